/*
 * Builds AppStateHelperImpl instances for dagger by taking each constructor argument from its own
 * javax.inject Provider.
 */
package net.solbeno.snakk.helpers;

import android.net.ConnectivityManager;
import android.os.Handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.log.AndroidLogger;
import net.solbeno.snakk.preferences.UppsalaPreferences;

public final class AppStateHelperImpl_Factory implements Factory<AppStateHelperImpl> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;
  private final Provider<Handler> handlerProvider;
  private final Provider<ConfigHelper> configHelperProvider;
  private final Provider<UppsalaPreferences> preferencesProvider;
  private final Provider<AndroidLogger> androidLoggerProvider;

  public AppStateHelperImpl_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<Handler> handlerProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<UppsalaPreferences> preferencesProvider,
      Provider<AndroidLogger> androidLoggerProvider) {
    // These asserts reject null providers only when assertions are enabled; otherwise a null is
    // stored and fails later in get().
    assert connectivityManagerProvider != null;
    this.connectivityManagerProvider = connectivityManagerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert configHelperProvider != null;
    this.configHelperProvider = configHelperProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert androidLoggerProvider != null;
    this.androidLoggerProvider = androidLoggerProvider;
  }

  /**
   * Each call asks every provider again and constructs a new AppStateHelperImpl; the factory
   * itself keeps no instance.
   */
  @Override
  public AppStateHelperImpl get() {
    // Arguments are passed in constructor order: connectivity manager, handler, config helper,
    // preferences, logger.
    return new AppStateHelperImpl(
        connectivityManagerProvider.get(),
        handlerProvider.get(),
        configHelperProvider.get(),
        preferencesProvider.get(),
        androidLoggerProvider.get());
  }

  /**
   * Static equivalent of the constructor, returned as the dagger Factory interface type.
   */
  public static Factory<AppStateHelperImpl> create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<Handler> handlerProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<UppsalaPreferences> preferencesProvider,
      Provider<AndroidLogger> androidLoggerProvider) {
    return new AppStateHelperImpl_Factory(
        connectivityManagerProvider,
        handlerProvider,
        configHelperProvider,
        preferencesProvider,
        androidLoggerProvider);
  }
}
