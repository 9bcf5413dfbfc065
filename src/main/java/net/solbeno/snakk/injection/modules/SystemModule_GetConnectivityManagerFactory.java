/*
 * Supplies Dagger with the ConnectivityManager that SystemModule.getConnectivityManager returns
 * for the current Context. The factory holds the module and a Context provider. Each get pulls a
 * Context from the provider, hands it to the module and returns the result after a null check.
 */
package net.solbeno.snakk.injection.modules;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the ConnectivityManager system service of the Context its provider returns.
 */
public final class SystemModule_GetConnectivityManagerFactory
    implements Factory<ConnectivityManager> {
  private final SystemModule module;

  /**
   * This provider is queried anew on every get, so an unscoped provider may pass a different
   * Context on each call.
   */
  private final Provider<Context> contextProvider;

  public SystemModule_GetConnectivityManagerFactory(
      SystemModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    ConnectivityManager provided = module.getConnectivityManager(contextProvider.get());
    // The module method is not @Nullable, so a null result ends in a NullPointerException instead
    // of being returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConnectivityManager> create(
      SystemModule module, Provider<Context> contextProvider) {
    return new SystemModule_GetConnectivityManagerFactory(module, contextProvider);
  }
}
