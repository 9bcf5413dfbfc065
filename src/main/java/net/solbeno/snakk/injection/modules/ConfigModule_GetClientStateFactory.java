/*
 * Adapts ConfigModule.getClientState to Dagger's Factory: get() asks its provider for an
 * AndroidClientState and returns it, through the module, typed as ClientState.
 */
package net.solbeno.snakk.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.solbeno.client.android.utils.AndroidClientState;
import net.solbeno.client.android.utils.ClientState;

public final class ConfigModule_GetClientStateFactory implements Factory<ClientState> {
  private final ConfigModule module;

  private final Provider<AndroidClientState> clientStateProvider;

  public ConfigModule_GetClientStateFactory(
      ConfigModule module, Provider<AndroidClientState> clientStateProvider) {
    assert module != null;
    this.module = module;
    assert clientStateProvider != null;
    this.clientStateProvider = clientStateProvider;
  }

  @Override
  public ClientState get() {
    // Each call asks the provider again; whether the same state comes back depends on that
    // provider, not on this class.
    ClientState provided = module.getClientState(clientStateProvider.get());
    // Enforces the non-null contract, so a null state fails here instead of in callers.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ClientState> create(
      ConfigModule module, Provider<AndroidClientState> clientStateProvider) {
    return new ConfigModule_GetClientStateFactory(module, clientStateProvider);
  }
}
