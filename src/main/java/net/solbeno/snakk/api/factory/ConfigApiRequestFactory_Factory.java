/*
 * Dagger provider that builds a ConfigApiRequestFactory on request. It holds a MembersInjector and
 * eight dependency providers. get() resolves each provider once per call, in the order the
 * constructor declares its parameters, builds the factory from those values, and then runs member
 * injection on it. create() only forwards its arguments to the constructor.
 */
package net.solbeno.snakk.api.factory;

import android.content.Context;
import android.os.Handler;

import com.google.api.client.http.HttpRequestFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import net.solbeno.client.android.utils.ClientState;
import net.solbeno.snakk.api.factory.parsers.ObjectParserFactory;
import net.solbeno.snakk.preferences.UppsalaPreferences;
import net.solbeno.snakk.utils.DefaultClientInfo;

/**
 * Provider for ConfigApiRequestFactory. It keeps no instance, so every get() builds a fresh one.
 */
public final class ConfigApiRequestFactory_Factory implements Factory<ConfigApiRequestFactory> {
  private final MembersInjector<ConfigApiRequestFactory> membersInjector;
  /**
   * The first five providers feed the dependencies that every request factory shares through
   * BaseApiRequestFactory.
   */
  private final Provider<Context> contextProvider;
  private final Provider<HttpRequestFactory> requestFactoryProvider;
  private final Provider<Handler> callbackHandlerProvider;
  private final Provider<ExecutorService> executorProvider;
  private final Provider<ObjectParserFactory> parserFactoryProvider;
  /**
   * These three providers supply clientInfo, clientState and preferences, which
   * ConfigApiRequestFactory keeps in addition to the base dependencies.
   */
  private final Provider<DefaultClientInfo> clientInfoProvider;
  private final Provider<ClientState> clientStateProvider;
  private final Provider<UppsalaPreferences> preferencesProvider;

  public ConfigApiRequestFactory_Factory(
      MembersInjector<ConfigApiRequestFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<HttpRequestFactory> requestFactoryProvider,
      Provider<Handler> callbackHandlerProvider,
      Provider<ExecutorService> executorProvider,
      Provider<ObjectParserFactory> parserFactoryProvider,
      Provider<DefaultClientInfo> clientInfoProvider,
      Provider<ClientState> clientStateProvider,
      Provider<UppsalaPreferences> preferencesProvider) {
    // Each null check is active only when Java assertions are enabled. Without them, a null
    // provider is accepted here and fails later with a NullPointerException when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert requestFactoryProvider != null;
    this.requestFactoryProvider = requestFactoryProvider;
    assert callbackHandlerProvider != null;
    this.callbackHandlerProvider = callbackHandlerProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert parserFactoryProvider != null;
    this.parserFactoryProvider = parserFactoryProvider;
    assert clientInfoProvider != null;
    this.clientInfoProvider = clientInfoProvider;
    assert clientStateProvider != null;
    this.clientStateProvider = clientStateProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ConfigApiRequestFactory get() {
    // Every provider is called anew on each get(), so two factories share a dependency only if
    // that provider returns the same object each time. If any provider throws, no instance is
    // built.
    ConfigApiRequestFactory instance =
        new ConfigApiRequestFactory(
            contextProvider.get(),
            requestFactoryProvider.get(),
            callbackHandlerProvider.get(),
            executorProvider.get(),
            parserFactoryProvider.get(),
            clientInfoProvider.get(),
            clientStateProvider.get(),
            preferencesProvider.get());
    // Member injection runs after the constructor returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point with the constructor's exact parameter list. The result is typed as Factory
   * so that callers need only the interface.
   */
  public static Factory<ConfigApiRequestFactory> create(
      MembersInjector<ConfigApiRequestFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<HttpRequestFactory> requestFactoryProvider,
      Provider<Handler> callbackHandlerProvider,
      Provider<ExecutorService> executorProvider,
      Provider<ObjectParserFactory> parserFactoryProvider,
      Provider<DefaultClientInfo> clientInfoProvider,
      Provider<ClientState> clientStateProvider,
      Provider<UppsalaPreferences> preferencesProvider) {
    return new ConfigApiRequestFactory_Factory(
        membersInjector,
        contextProvider,
        requestFactoryProvider,
        callbackHandlerProvider,
        executorProvider,
        parserFactoryProvider,
        clientInfoProvider,
        clientStateProvider,
        preferencesProvider);
  }
}
