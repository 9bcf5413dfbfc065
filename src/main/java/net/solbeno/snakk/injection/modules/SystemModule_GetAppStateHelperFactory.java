/*
 * Adapts SystemModule.getAppStateHelper to Dagger's Factory. It keeps the module and five
 * providers, one per helper input. get() pulls the connectivity manager, handler, config helper,
 * preferences and logger in that order and passes them to the module, which builds a new
 * AppStateHelperImpl. A null result is rejected.
 */
package net.solbeno.snakk.injection.modules;

import android.net.ConnectivityManager;
import android.os.Handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.helpers.AppStateHelper;
import net.solbeno.snakk.log.AndroidLogger;
import net.solbeno.snakk.preferences.UppsalaPreferences;

public final class SystemModule_GetAppStateHelperFactory
    implements Factory<AppStateHelper> {
  private final SystemModule module;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<UppsalaPreferences> preferencesProvider;

  private final Provider<AndroidLogger> androidLoggerProvider;

  public SystemModule_GetAppStateHelperFactory(
      SystemModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<Handler> handlerProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<UppsalaPreferences> preferencesProvider,
      Provider<AndroidLogger> androidLoggerProvider) {
    // All six checks run only with Java assertions enabled; otherwise a null argument is stored
    // and the error appears on get().
    assert module != null;
    this.module = module;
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

  @Override
  public AppStateHelper get() {
    // Providers are queried afresh on each call and nothing is stored, so each get() returns a
    // distinct helper; a null connectivity manager from its provider is passed on unchecked.
    AppStateHelper provided =
        module.getAppStateHelper(
            connectivityManagerProvider.get(),
            handlerProvider.get(),
            configHelperProvider.get(),
            preferencesProvider.get(),
            androidLoggerProvider.get());
    // Only the module's own return value is checked for null, not its inputs.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static form of the constructor, with parameters in the same order.
   */
  public static Factory<AppStateHelper> create(
      SystemModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<Handler> handlerProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<UppsalaPreferences> preferencesProvider,
      Provider<AndroidLogger> androidLoggerProvider) {
    return new SystemModule_GetAppStateHelperFactory(
        module,
        connectivityManagerProvider,
        handlerProvider,
        configHelperProvider,
        preferencesProvider,
        androidLoggerProvider);
  }
}
