/*
 * A Dagger factory that builds ConfigurationLoaderImpl from ten providers, one for each
 * constructor parameter. The providers are stored when the factory is made. Each get() call asks
 * every provider for a value and passes the values on in the constructor's parameter order, so
 * each call creates a new loader. Sharing one loader must therefore come from scoping outside this
 * class. The static create method is another way to reach the same constructor.
 */
package net.solbeno.snakk.api.config;

import android.content.Context;
import android.os.Handler;

import com.google.api.client.json.jackson2.JacksonFactory;

import dagger.internal.Factory;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import net.solbeno.client.android.utils.ClientInfo;
import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.api.factory.ConfigApiRequestFactory;
import net.solbeno.snakk.api.report.ErrorReporter;
import net.solbeno.snakk.log.AndroidLogger;
import net.solbeno.snakk.preferences.UppsalaPreferences;

public final class ConfigurationLoaderImpl_Factory implements Factory<ConfigurationLoaderImpl> {
  /**
   * The providers are held rather than their values, so dependencies are resolved only when get()
   * runs and again on each later call.
   */
  private final Provider<Context> contextProvider;
  private final Provider<ClientInfo> clientInfoProvider;
  private final Provider<UppsalaPreferences> preferencesProvider;
  private final Provider<ErrorReporter> errorReporterProvider;
  private final Provider<ConfigApiRequestFactory> apiRequestFactoryProvider;
  private final Provider<ScheduledExecutorService> executorServiceProvider;
  private final Provider<Handler> callbackHandlerProvider;
  private final Provider<ConfigHelper> configHelperProvider;
  private final Provider<AndroidLogger> androidLoggerProvider;
  private final Provider<JacksonFactory> jacksonFactoryProvider;

  public ConfigurationLoaderImpl_Factory(Provider<Context> contextProvider,
      Provider<ClientInfo> clientInfoProvider, Provider<UppsalaPreferences> preferencesProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<ConfigApiRequestFactory> apiRequestFactoryProvider,
      Provider<ScheduledExecutorService> executorServiceProvider,
      Provider<Handler> callbackHandlerProvider, Provider<ConfigHelper> configHelperProvider,
      Provider<AndroidLogger> androidLoggerProvider,
      Provider<JacksonFactory> jacksonFactoryProvider) {
    // These null checks run only when assertions are enabled in the JVM. With assertions off, a
    // null provider is accepted here and the failure shows up in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert clientInfoProvider != null;
    this.clientInfoProvider = clientInfoProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert errorReporterProvider != null;
    this.errorReporterProvider = errorReporterProvider;
    assert apiRequestFactoryProvider != null;
    this.apiRequestFactoryProvider = apiRequestFactoryProvider;
    assert executorServiceProvider != null;
    this.executorServiceProvider = executorServiceProvider;
    assert callbackHandlerProvider != null;
    this.callbackHandlerProvider = callbackHandlerProvider;
    assert configHelperProvider != null;
    this.configHelperProvider = configHelperProvider;
    assert androidLoggerProvider != null;
    this.androidLoggerProvider = androidLoggerProvider;
    assert jacksonFactoryProvider != null;
    this.jacksonFactoryProvider = jacksonFactoryProvider;
  }

  @Override
  public ConfigurationLoaderImpl get() {
    // The arguments follow the constructor's parameter order, in which the helper comes before the
    // logger and the JSON factory. Each provider's get() is called once per loader built.
    return new ConfigurationLoaderImpl(
        contextProvider.get(),
        clientInfoProvider.get(),
        preferencesProvider.get(),
        errorReporterProvider.get(),
        apiRequestFactoryProvider.get(),
        executorServiceProvider.get(),
        callbackHandlerProvider.get(),
        configHelperProvider.get(),
        androidLoggerProvider.get(),
        jacksonFactoryProvider.get());
  }

  /**
   * Returns the new factory typed as the Factory interface. Each call makes a separate factory
   * over the given providers, with the same assertion checks as the constructor.
   */
  public static Factory<ConfigurationLoaderImpl> create(Provider<Context> contextProvider,
      Provider<ClientInfo> clientInfoProvider, Provider<UppsalaPreferences> preferencesProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<ConfigApiRequestFactory> apiRequestFactoryProvider,
      Provider<ScheduledExecutorService> executorServiceProvider,
      Provider<Handler> callbackHandlerProvider, Provider<ConfigHelper> configHelperProvider,
      Provider<AndroidLogger> androidLoggerProvider,
      Provider<JacksonFactory> jacksonFactoryProvider) {
    return new ConfigurationLoaderImpl_Factory(
        contextProvider,
        clientInfoProvider,
        preferencesProvider,
        errorReporterProvider,
        apiRequestFactoryProvider,
        executorServiceProvider,
        callbackHandlerProvider,
        configHelperProvider,
        androidLoggerProvider,
        jacksonFactoryProvider);
  }
}
