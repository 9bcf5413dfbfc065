/*
 * Builds UppsalaPreferences for Dagger injection from a context provider and a JacksonFactory
 * provider. Each get call asks both providers again and returns a new instance, so nothing is
 * cached here; create is a static shortcut for the constructor. The null assertions only run when
 * Java assertions are enabled.
 */
package net.solbeno.snakk.preferences;

import android.content.Context;

import com.google.api.client.json.jackson2.JacksonFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UppsalaPreferences_Factory implements Factory<UppsalaPreferences> {
  private final Provider<Context> contextProvider;
  private final Provider<JacksonFactory> jacksonFactoryProvider;

  public UppsalaPreferences_Factory(
      Provider<Context> contextProvider, Provider<JacksonFactory> jacksonFactoryProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert jacksonFactoryProvider != null;
    this.jacksonFactoryProvider = jacksonFactoryProvider;
  }

  @Override
  public UppsalaPreferences get() {
    return new UppsalaPreferences(contextProvider.get(), jacksonFactoryProvider.get());
  }

  public static Factory<UppsalaPreferences> create(
      Provider<Context> contextProvider, Provider<JacksonFactory> jacksonFactoryProvider) {
    return new UppsalaPreferences_Factory(contextProvider, jacksonFactoryProvider);
  }
}
