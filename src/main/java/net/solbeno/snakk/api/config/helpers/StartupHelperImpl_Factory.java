/*
 * Builds a new StartupHelperImpl on each get call. The configuration loader and tracker helper are
 * drawn from the two providers at that moment, not when the factory is created.
 */
package net.solbeno.snakk.api.config.helpers;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.solbeno.snakk.analytics.AnalyticsTrackerHelper;
import net.solbeno.snakk.api.config.ConfigurationLoader;

public final class StartupHelperImpl_Factory implements Factory<StartupHelperImpl> {
  private final Provider<ConfigurationLoader> configLoaderProvider;
  private final Provider<AnalyticsTrackerHelper> trackerHelperProvider;

  public StartupHelperImpl_Factory(
      Provider<ConfigurationLoader> configLoaderProvider,
      Provider<AnalyticsTrackerHelper> trackerHelperProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider fails
    // later, when get dereferences it.
    assert configLoaderProvider != null;
    this.configLoaderProvider = configLoaderProvider;
    assert trackerHelperProvider != null;
    this.trackerHelperProvider = trackerHelperProvider;
  }

  @Override
  public StartupHelperImpl get() {
    return new StartupHelperImpl(configLoaderProvider.get(), trackerHelperProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static Factory<StartupHelperImpl> create(
      Provider<ConfigurationLoader> configLoaderProvider,
      Provider<AnalyticsTrackerHelper> trackerHelperProvider) {
    return new StartupHelperImpl_Factory(configLoaderProvider, trackerHelperProvider);
  }
}
