/*
 * Lets Dagger construct DeepLinkUtil through its @Inject constructor. The factory keeps one
 * provider per constructor argument, and on each get it resolves all three in parameter order and
 * passes them to the constructor.
 */
package net.solbeno.snakk.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.helpers.AppboyHelper;

/**
 * Each get() builds a new DeepLinkUtil from what the providers return at that moment.
 */
public final class DeepLinkUtil_Factory implements Factory<DeepLinkUtil> {
  /**
   * Providers are held instead of values, so nothing is resolved when the factory is built, only
   * when get runs.
   */
  private final Provider<Context> contextProvider;
  private final Provider<AppboyHelper> appboyHelperProvider;
  private final Provider<ConfigHelper> configHelperProvider;

  public DeepLinkUtil_Factory(
      Provider<Context> contextProvider,
      Provider<AppboyHelper> appboyHelperProvider,
      Provider<ConfigHelper> configHelperProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appboyHelperProvider != null;
    this.appboyHelperProvider = appboyHelperProvider;
    assert configHelperProvider != null;
    this.configHelperProvider = configHelperProvider;
  }

  @Override
  public DeepLinkUtil get() {
    // Every provider is called even though the constructor keeps only the ConfigHelper, so Context
    // and AppboyHelper must still be bindable in the component.
    return new DeepLinkUtil(
        contextProvider.get(), appboyHelperProvider.get(), configHelperProvider.get());
  }

  /**
   * This is the entry point the component uses. Besides wrapping the providers, it only asserts,
   * when assertions are enabled, that none of them is null.
   */
  public static Factory<DeepLinkUtil> create(
      Provider<Context> contextProvider,
      Provider<AppboyHelper> appboyHelperProvider,
      Provider<ConfigHelper> configHelperProvider) {
    return new DeepLinkUtil_Factory(contextProvider, appboyHelperProvider, configHelperProvider);
  }
}
