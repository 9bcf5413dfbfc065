/*
 * Adapts LoggingModule.providesLogHandler to Dagger's Factory: get() takes a LogHandlerImpl from
 * its provider and returns it as LogHandler, failing on null.
 */
package net.solbeno.snakk.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.solbeno.snakk.log.LogHandler;
import net.solbeno.snakk.log.LogHandlerImpl;

public final class LoggingModule_ProvidesLogHandlerFactory implements Factory<LogHandler> {
  private final LoggingModule module;

  private final Provider<LogHandlerImpl> logHandlerProvider;

  public LoggingModule_ProvidesLogHandlerFactory(
      LoggingModule module, Provider<LogHandlerImpl> logHandlerProvider) {
    // These checks apply only with assertions enabled.
    assert module != null;
    this.module = module;
    assert logHandlerProvider != null;
    this.logHandlerProvider = logHandlerProvider;
  }

  @Override
  public LogHandler get() {
    // The module passes its argument straight through, so this factory creates no instance of its
    // own and caches nothing.
    LogHandler provided = module.providesLogHandler(logHandlerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LogHandler> create(
      LoggingModule module, Provider<LogHandlerImpl> logHandlerProvider) {
    return new LoggingModule_ProvidesLogHandlerFactory(module, logHandlerProvider);
  }
}
