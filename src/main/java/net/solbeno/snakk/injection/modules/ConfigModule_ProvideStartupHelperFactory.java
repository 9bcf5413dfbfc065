/*
 * Dagger provider that exposes StartupHelperImpl under the StartupHelper interface. On every
 * get(), it fetches an implementation, routes it through ConfigModule.provideStartupHelper, and
 * refuses a null result with a NullPointerException.
 */
package net.solbeno.snakk.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.solbeno.snakk.api.config.helpers.StartupHelper;
import net.solbeno.snakk.api.config.helpers.StartupHelperImpl;

/**
 * Supplies StartupHelper as the StartupHelperImpl from its provider, passed through the module
 * unchanged.
 */
public final class ConfigModule_ProvideStartupHelperFactory implements Factory<StartupHelper> {
  private final ConfigModule module;

  private final Provider<StartupHelperImpl> startupHelperProvider;

  /**
   * The asserts guard against null providers only when Java assertions are enabled.
   */
  public ConfigModule_ProvideStartupHelperFactory(
      ConfigModule module, Provider<StartupHelperImpl> startupHelperProvider) {
    assert module != null;
    this.module = module;
    assert startupHelperProvider != null;
    this.startupHelperProvider = startupHelperProvider;
  }

  @Override
  public StartupHelper get() {
    // startupHelperProvider is asked anew on each call, so its scoping decides whether callers
    // share one helper.
    StartupHelper provided = module.provideStartupHelper(startupHelperProvider.get());
    // A null from the module is refused here, since the provider method is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<StartupHelper> create(
      ConfigModule module, Provider<StartupHelperImpl> startupHelperProvider) {
    return new ConfigModule_ProvideStartupHelperFactory(module, startupHelperProvider);
  }
}
