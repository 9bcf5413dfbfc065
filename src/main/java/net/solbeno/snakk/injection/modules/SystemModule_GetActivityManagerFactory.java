/*
 * Lets Dagger obtain an ActivityManager by calling SystemModule.getActivityManager with the
 * Context the provider yields at that moment. Both dependencies are fixed at construction. On each
 * get the Context is resolved first, then the module is called, and then the result is checked for
 * null.
 */
package net.solbeno.snakk.injection.modules;

import android.app.ActivityManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the ActivityManager system service of the Context its provider returns.
 */
public final class SystemModule_GetActivityManagerFactory implements Factory<ActivityManager> {
  private final SystemModule module;

  /**
   * This is a provider rather than a Context, so the Context is looked up only when an
   * ActivityManager is requested.
   */
  private final Provider<Context> contextProvider;

  public SystemModule_GetActivityManagerFactory(
      SystemModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityManager get() {
    ActivityManager provided = module.getActivityManager(contextProvider.get());
    // A null from the module throws here, so callers never see a null ActivityManager.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ActivityManager> create(
      SystemModule module, Provider<Context> contextProvider) {
    return new SystemModule_GetActivityManagerFactory(module, contextProvider);
  }
}
