/*
 * Exposes ThreadModule.getDefaultLoopHandler to Dagger as a Factory of Handler. get calls the
 * module each time and refuses a null result.
 */
package net.solbeno.snakk.injection.modules;

import android.os.Handler;

import dagger.internal.Factory;

/**
 * Supplies a Handler on the main looper; each get() builds a new one.
 */
public final class ThreadModule_GetDefaultLoopHandlerFactory implements Factory<Handler> {
  private final ThreadModule module;

  public ThreadModule_GetDefaultLoopHandlerFactory(ThreadModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Handler get() {
    // Nothing is cached here, so callers receive whatever the module returns on each call.
    Handler provided = module.getDefaultLoopHandler();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Handler> create(ThreadModule module) {
    return new ThreadModule_GetDefaultLoopHandlerFactory(module);
  }
}
