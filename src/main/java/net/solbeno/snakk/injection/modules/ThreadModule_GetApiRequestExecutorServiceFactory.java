package net.solbeno.snakk.injection.modules;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

/**
 * Supplies the API request pool; each get() builds a new pool, so callers share one only through a
 * scoped provider.
 */
public final class ThreadModule_GetApiRequestExecutorServiceFactory
    implements Factory<ExecutorService> {
  private final ThreadModule module;

  public ThreadModule_GetApiRequestExecutorServiceFactory(ThreadModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    ExecutorService provided = module.getApiRequestExecutorService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ExecutorService> create(ThreadModule module) {
    return new ThreadModule_GetApiRequestExecutorServiceFactory(module);
  }
}
