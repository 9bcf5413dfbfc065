/*
 * Dagger provider that exposes ConfigHelperImpl under the ConfigHelper interface. On each get(),
 * it takes an implementation from its provider, passes it through ConfigModule.provideHelper, and
 * rejects a null result.
 */
package net.solbeno.snakk.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.api.config.helpers.ConfigHelperImpl;

/**
 * Supplies ConfigHelper as the ConfigHelperImpl from its provider, passed through the module
 * unchanged.
 */
public final class ConfigModule_ProvideHelperFactory implements Factory<ConfigHelper> {
  private final ConfigModule module;

  private final Provider<ConfigHelperImpl> configHelperProvider;

  /**
   * The null checks here run only with Java assertions enabled.
   */
  public ConfigModule_ProvideHelperFactory(
      ConfigModule module, Provider<ConfigHelperImpl> configHelperProvider) {
    assert module != null;
    this.module = module;
    assert configHelperProvider != null;
    this.configHelperProvider = configHelperProvider;
  }

  @Override
  public ConfigHelper get() {
    // The implementation provider is asked first and the module second, so scoping of the shared
    // helper is decided by configHelperProvider.
    ConfigHelper provided = module.provideHelper(configHelperProvider.get());
    // A null from the module is turned into a NullPointerException instead of being handed on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConfigHelper> create(
      ConfigModule module, Provider<ConfigHelperImpl> configHelperProvider) {
    return new ConfigModule_ProvideHelperFactory(module, configHelperProvider);
  }
}
