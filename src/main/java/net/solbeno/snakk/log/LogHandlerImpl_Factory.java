/*
 * Supplies LogHandlerImpl instances under Dagger's Factory interface. It keeps a provider for the
 * logsink request factory, one for the scheduled executor and one for the config helper. Each get
 * call asks all three providers for a value and constructs a fresh handler, so every call yields a
 * new LogHandlerImpl with its own payload list and timer state.
 */
package net.solbeno.snakk.log;

import dagger.internal.Factory;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.api.factory.LogsinkApiRequestFactory;

public final class LogHandlerImpl_Factory implements Factory<LogHandlerImpl> {
  private final Provider<LogsinkApiRequestFactory> logsinkApiRequestFactoryProvider;
  private final Provider<ScheduledExecutorService> executorServiceProvider;
  private final Provider<ConfigHelper> configHelperProvider;

  public LogHandlerImpl_Factory(
      Provider<LogsinkApiRequestFactory> logsinkApiRequestFactoryProvider, 
      Provider<ScheduledExecutorService> executorServiceProvider, 
      Provider<ConfigHelper> configHelperProvider) {  
    // These assert statements run only with assertions enabled, so otherwise a null provider
    // surfaces as an exception inside get.
    assert logsinkApiRequestFactoryProvider != null;
    this.logsinkApiRequestFactoryProvider = logsinkApiRequestFactoryProvider;
    assert executorServiceProvider != null;
    this.executorServiceProvider = executorServiceProvider;
    assert configHelperProvider != null;
    this.configHelperProvider = configHelperProvider;
  }

  @Override
  public LogHandlerImpl get() {  
    return new LogHandlerImpl(logsinkApiRequestFactoryProvider.get(), executorServiceProvider.get(), configHelperProvider.get());  }

  public static Factory<LogHandlerImpl> create(
      Provider<LogsinkApiRequestFactory> logsinkApiRequestFactoryProvider, 
      Provider<ScheduledExecutorService> executorServiceProvider, 
      Provider<ConfigHelper> configHelperProvider) {  
    return new LogHandlerImpl_Factory(logsinkApiRequestFactoryProvider, executorServiceProvider, configHelperProvider);
  }
}
