/*
 * Supplies AppboyHelper instances to dagger, building each from a context, config helper and
 * preferences taken from javax.inject Providers.
 */
package net.solbeno.snakk.helpers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.preferences.UppsalaPreferences;

public final class AppboyHelper_Factory implements Factory<AppboyHelper> {
  private final Provider<Context> contextProvider;
  private final Provider<ConfigHelper> configHelperProvider;
  private final Provider<UppsalaPreferences> preferencesProvider;

  public AppboyHelper_Factory(
      Provider<Context> contextProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<UppsalaPreferences> preferencesProvider) {
    // Null providers are caught here only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configHelperProvider != null;
    this.configHelperProvider = configHelperProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Every call reads fresh values from the three providers and returns a new AppboyHelper.
   */
  @Override
  public AppboyHelper get() {
    return new AppboyHelper(
        contextProvider.get(), configHelperProvider.get(), preferencesProvider.get());
  }

  public static Factory<AppboyHelper> create(
      Provider<Context> contextProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<UppsalaPreferences> preferencesProvider) {
    // Static shortcut to the constructor, typed as the dagger Factory interface.
    return new AppboyHelper_Factory(contextProvider, configHelperProvider, preferencesProvider);
  }
}
