/*
 * Adapts ConfigModule.getAndroidClientState to Dagger's Factory interface. It holds the module and
 * one provider per argument. get() pulls each argument from its provider, calls the module and
 * rejects a null result.
 */
package net.solbeno.snakk.injection.modules;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.solbeno.client.android.utils.AndroidClientState;
import net.solbeno.client.android.utils.ClientInfo;
import net.solbeno.snakk.preferences.UppsalaPreferences;

public final class ConfigModule_GetAndroidClientStateFactory
    implements Factory<AndroidClientState> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<UppsalaPreferences> uppsalaPreferencesProvider;

  public ConfigModule_GetAndroidClientStateFactory(
      ConfigModule module,
      Provider<Context> contextProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<UppsalaPreferences> uppsalaPreferencesProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null module or provider
    // is stored and fails later, inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert clientInfoProvider != null;
    this.clientInfoProvider = clientInfoProvider;
    assert uppsalaPreferencesProvider != null;
    this.uppsalaPreferencesProvider = uppsalaPreferencesProvider;
  }

  @Override
  public AndroidClientState get() {
    // Nothing is cached: every get() fetches context, client info and preferences again and calls
    // the module again, producing a new client state each time.
    AndroidClientState provided =
        module.getAndroidClientState(
            contextProvider.get(), clientInfoProvider.get(), uppsalaPreferencesProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to calling the constructor with the same arguments.
   */
  public static Factory<AndroidClientState> create(
      ConfigModule module,
      Provider<Context> contextProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<UppsalaPreferences> uppsalaPreferencesProvider) {
    return new ConfigModule_GetAndroidClientStateFactory(
        module, contextProvider, clientInfoProvider, uppsalaPreferencesProvider);
  }
}
