/*
 * Adapts ConfigModule.getClientInfo to Dagger's Factory: get() takes a DefaultClientInfo from its
 * provider, passes it through the module and returns it as ClientInfo.
 */
package net.solbeno.snakk.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.solbeno.client.android.utils.ClientInfo;
import net.solbeno.snakk.utils.DefaultClientInfo;

public final class ConfigModule_GetClientInfoFactory implements Factory<ClientInfo> {
  private final ConfigModule module;

  private final Provider<DefaultClientInfo> clientInfoProvider;

  public ConfigModule_GetClientInfoFactory(
      ConfigModule module, Provider<DefaultClientInfo> clientInfoProvider) {
    // These assertions run only when enabled at runtime.
    assert module != null;
    this.module = module;
    assert clientInfoProvider != null;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public ClientInfo get() {
    ClientInfo provided = module.getClientInfo(clientInfoProvider.get());
    // The module returns its argument, so a null from the provider reaches this check unchanged
    // and becomes a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ClientInfo> create(
      ConfigModule module, Provider<DefaultClientInfo> clientInfoProvider) {
    return new ConfigModule_GetClientInfoFactory(module, clientInfoProvider);
  }
}
