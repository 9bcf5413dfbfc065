package net.solbeno.snakk.injection.modules;

import dagger.internal.Factory;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Supplies the scheduled background pool; each get() builds a new pool, so callers share one only
 * through a scoped provider.
 */
public final class ThreadModule_GetScheduledExecutorFactory
    implements Factory<ScheduledExecutorService> {
  private final ThreadModule module;

  public ThreadModule_GetScheduledExecutorFactory(ThreadModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ScheduledExecutorService get() {
    ScheduledExecutorService provided = module.getScheduledExecutor();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ScheduledExecutorService> create(ThreadModule module) {
    return new ThreadModule_GetScheduledExecutorFactory(module);
  }
}
