/*
 * A Dagger factory that builds a new ResolveInfoHelper on each get(), taking the context and
 * preferences from their providers.
 */
package net.solbeno.snakk.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.solbeno.snakk.preferences.UppsalaPreferences;

public final class ResolveInfoHelper_Factory implements Factory<ResolveInfoHelper> {
  private final Provider<Context> contextProvider;
  private final Provider<UppsalaPreferences> preferencesProvider;

  public ResolveInfoHelper_Factory(
      Provider<Context> contextProvider,
      Provider<UppsalaPreferences> preferencesProvider) {  
    // These checks run only when Java assertions are enabled, and otherwise null providers are
    // stored without complaint.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ResolveInfoHelper get() {
    // The providers are asked again on every call, so each helper gets whatever they return at
    // that moment.
    return new ResolveInfoHelper(contextProvider.get(), preferencesProvider.get());
  }

  public static Factory<ResolveInfoHelper> create(
      Provider<Context> contextProvider,
      Provider<UppsalaPreferences> preferencesProvider) {
    return new ResolveInfoHelper_Factory(contextProvider, preferencesProvider);
  }
}
