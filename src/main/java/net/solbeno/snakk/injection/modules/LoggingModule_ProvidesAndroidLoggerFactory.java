/*
 * Adapts LoggingModule.providesAndroidLogger to Dagger's Factory. It stores the module plus one
 * provider for each of the four logger inputs. get() pulls all four in order, has the module build
 * a new AndroidLogger and throws if the result is null.
 */
package net.solbeno.snakk.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.solbeno.client.android.utils.AndroidClientState;
import net.solbeno.client.time.ZClock;
import net.solbeno.snakk.log.AndroidLogger;
import net.solbeno.snakk.log.LogHandler;
import net.solbeno.snakk.preferences.UppsalaPreferences;

public final class LoggingModule_ProvidesAndroidLoggerFactory
    implements Factory<AndroidLogger> {
  private final LoggingModule module;

  private final Provider<AndroidClientState> clientStateProvider;

  private final Provider<ZClock> zClockProvider;

  private final Provider<LogHandler> logHandlerProvider;

  private final Provider<UppsalaPreferences> preferencesProvider;

  public LoggingModule_ProvidesAndroidLoggerFactory(
      LoggingModule module,
      Provider<AndroidClientState> clientStateProvider,
      Provider<ZClock> zClockProvider,
      Provider<LogHandler> logHandlerProvider,
      Provider<UppsalaPreferences> preferencesProvider) {
    // These null checks apply only when Java assertions are enabled; with them off, a null module
    // or provider surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert clientStateProvider != null;
    this.clientStateProvider = clientStateProvider;
    assert zClockProvider != null;
    this.zClockProvider = zClockProvider;
    assert logHandlerProvider != null;
    this.logHandlerProvider = logHandlerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AndroidLogger get() {
    // Every call builds a new logger and queries the providers again, so any sharing of state,
    // clock or handler comes from those providers.
    AndroidLogger provided =
        module.providesAndroidLogger(
            clientStateProvider.get(),
            zClockProvider.get(),
            logHandlerProvider.get(),
            preferencesProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Takes the same arguments as the constructor, in the same order.
   */
  public static Factory<AndroidLogger> create(
      LoggingModule module,
      Provider<AndroidClientState> clientStateProvider,
      Provider<ZClock> zClockProvider,
      Provider<LogHandler> logHandlerProvider,
      Provider<UppsalaPreferences> preferencesProvider) {
    return new LoggingModule_ProvidesAndroidLoggerFactory(
        module, clientStateProvider, zClockProvider, logHandlerProvider, preferencesProvider);
  }
}
