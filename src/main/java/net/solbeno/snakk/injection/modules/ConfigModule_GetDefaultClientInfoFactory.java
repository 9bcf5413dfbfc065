/*
 * Dagger provider that, on each get(), first resolves a Context and then lets ConfigModule build
 * the DefaultClientInfo from it, rejecting a null result.
 */
package net.solbeno.snakk.injection.modules;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.solbeno.snakk.utils.DefaultClientInfo;

/**
 * Supplies DefaultClientInfo, built by ConfigModule.getDefaultClientInfo from the Context its
 * provider returns.
 */
public final class ConfigModule_GetDefaultClientInfoFactory implements Factory<DefaultClientInfo> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  /**
   * The asserts apply only when Java assertions are enabled.
   */
  public ConfigModule_GetDefaultClientInfoFactory(
      ConfigModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultClientInfo get() {
    // Both the Context provider and the module are called on every get(), so whether callers share
    // one DefaultClientInfo depends on them, not on this class.
    DefaultClientInfo provided = module.getDefaultClientInfo(contextProvider.get());
    // The module method is not marked @Nullable, so a null is turned into a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DefaultClientInfo> create(
      ConfigModule module, Provider<Context> contextProvider) {
    return new ConfigModule_GetDefaultClientInfoFactory(module, contextProvider);
  }
}
