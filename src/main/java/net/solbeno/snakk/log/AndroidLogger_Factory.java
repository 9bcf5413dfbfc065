/*
 * Builds AndroidLogger instances under the Dagger Factory contract. It keeps one provider for each
 * constructor dependency and asks all four for a value only when get runs. The static create
 * method is a shorthand for the constructor. The providers are passed to AndroidLogger in the
 * order client state, clock, log handler, preferences, which must match its constructor
 * parameters.
 */
package net.solbeno.snakk.log;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.solbeno.client.android.utils.AndroidClientState;
import net.solbeno.client.time.ZClock;
import net.solbeno.snakk.preferences.UppsalaPreferences;

public final class AndroidLogger_Factory implements Factory<AndroidLogger> {
  private final Provider<AndroidClientState> clientStateProvider;
  private final Provider<ZClock> zClockProvider;
  private final Provider<LogHandler> logHandlerProvider;
  private final Provider<UppsalaPreferences> uppsalaPreferencesProvider;

  public AndroidLogger_Factory(
      Provider<AndroidClientState> clientStateProvider, 
      Provider<ZClock> zClockProvider, 
      Provider<LogHandler> logHandlerProvider, 
      Provider<UppsalaPreferences> uppsalaPreferencesProvider) {  
    // These null checks are Java assert statements, so they run only when assertions are enabled;
    // otherwise a null provider is stored and fails later inside get.
    assert clientStateProvider != null;
    this.clientStateProvider = clientStateProvider;
    assert zClockProvider != null;
    this.zClockProvider = zClockProvider;
    assert logHandlerProvider != null;
    this.logHandlerProvider = logHandlerProvider;
    assert uppsalaPreferencesProvider != null;
    this.uppsalaPreferencesProvider = uppsalaPreferencesProvider;
  }

  @Override
  public AndroidLogger get() {  
    return new AndroidLogger(
        clientStateProvider.get(), 
        zClockProvider.get(), 
        logHandlerProvider.get(), 
        uppsalaPreferencesProvider.get());  }

  public static Factory<AndroidLogger> create(
      Provider<AndroidClientState> clientStateProvider, 
      Provider<ZClock> zClockProvider, 
      Provider<LogHandler> logHandlerProvider, 
      Provider<UppsalaPreferences> uppsalaPreferencesProvider) {  
    return new AndroidLogger_Factory(clientStateProvider, zClockProvider, logHandlerProvider, uppsalaPreferencesProvider);
  }
}
