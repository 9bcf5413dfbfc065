/*
 * Dagger provider that exposes ConfigurationLoaderImpl under the ConfigurationLoader interface.
 * Each get() takes an implementation from its provider, lets ConfigModule.provideLoader return it
 * as the interface type, and throws if that result is null.
 */
package net.solbeno.snakk.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.solbeno.snakk.api.config.ConfigurationLoader;
import net.solbeno.snakk.api.config.ConfigurationLoaderImpl;

/**
 * Supplies ConfigurationLoader as the ConfigurationLoaderImpl from its provider, passed through
 * the module unchanged.
 */
public final class ConfigModule_ProvideLoaderFactory implements Factory<ConfigurationLoader> {
  private final ConfigModule module;

  private final Provider<ConfigurationLoaderImpl> configurationLoaderProvider;

  /**
   * Null arguments are caught here only when Java assertions are enabled.
   */
  public ConfigModule_ProvideLoaderFactory(
      ConfigModule module, Provider<ConfigurationLoaderImpl> configurationLoaderProvider) {
    assert module != null;
    this.module = module;
    assert configurationLoaderProvider != null;
    this.configurationLoaderProvider = configurationLoaderProvider;
  }

  @Override
  public ConfigurationLoader get() {
    // The implementation provider is called on every get(), so whether all callers share one
    // loader depends on how that provider is scoped.
    ConfigurationLoader provided = module.provideLoader(configurationLoaderProvider.get());
    // A null from a provider method that is not marked @Nullable is refused with a
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConfigurationLoader> create(
      ConfigModule module, Provider<ConfigurationLoaderImpl> configurationLoaderProvider) {
    return new ConfigModule_ProvideLoaderFactory(module, configurationLoaderProvider);
  }
}
