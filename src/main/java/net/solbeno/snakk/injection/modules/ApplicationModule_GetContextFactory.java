/*
 * Dagger provider that returns ApplicationModule's Context each time get() is called.
 */
package net.solbeno.snakk.injection.modules;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Supplies the Context held by ApplicationModule.
 */
public final class ApplicationModule_GetContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_GetContextFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    // The module is asked again on every call. A null result becomes a NullPointerException here
    // instead of reaching the object that needed the Context.
    Context provided = module.getContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(ApplicationModule module) {
    return new ApplicationModule_GetContextFactory(module);
  }
}
