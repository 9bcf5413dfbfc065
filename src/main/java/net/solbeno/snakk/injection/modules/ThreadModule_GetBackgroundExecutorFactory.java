/*
 * Builds the ExecutorService that Dagger injects as the background executor by passing the
 * ScheduledExecutorService from its provider to ThreadModule.getBackgroundExecutor. The scheduled
 * pool is resolved on every get. Whether background work shares one pool therefore rests on how
 * that provider is scoped, not on this class.
 */
package net.solbeno.snakk.injection.modules;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

/**
 * Supplies the background executor, which is the scheduled executor from its provider.
 */
public final class ThreadModule_GetBackgroundExecutorFactory implements Factory<ExecutorService> {
  private final ThreadModule module;

  /**
   * Only the provider is stored, so no scheduled executor is resolved until get is first called.
   */
  private final Provider<ScheduledExecutorService> scheduledExecutorServiceProvider;

  public ThreadModule_GetBackgroundExecutorFactory(
      ThreadModule module, Provider<ScheduledExecutorService> scheduledExecutorServiceProvider) {
    assert module != null;
    this.module = module;
    assert scheduledExecutorServiceProvider != null;
    this.scheduledExecutorServiceProvider = scheduledExecutorServiceProvider;
  }

  @Override
  public ExecutorService get() {
    // The scheduled executor is fetched first and the module decides what to return from it. A
    // null result throws a NullPointerException.
    ExecutorService provided = module.getBackgroundExecutor(scheduledExecutorServiceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ExecutorService> create(
      ThreadModule module, Provider<ScheduledExecutorService> scheduledExecutorServiceProvider) {
    return new ThreadModule_GetBackgroundExecutorFactory(module, scheduledExecutorServiceProvider);
  }
}
