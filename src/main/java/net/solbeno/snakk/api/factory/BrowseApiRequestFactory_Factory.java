/*
 * Dagger provider that builds a BrowseApiRequestFactory on request. The constructor stores one
 * MembersInjector and six dependency providers. get() asks each provider for a value in
 * constructor-parameter order, passes the values to the BrowseApiRequestFactory constructor, and
 * then hands the new object to the members injector before returning it. create() is a static
 * shorthand for the constructor.
 */
package net.solbeno.snakk.api.factory;

import android.content.Context;
import android.os.Handler;

import com.google.api.client.http.HttpRequestFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import net.solbeno.snakk.api.factory.parsers.ObjectParserFactory;
import net.solbeno.snakk.preferences.UppsalaPreferences;

/**
 * Provider for BrowseApiRequestFactory. It keeps no instance, so every get() builds a fresh one.
 */
public final class BrowseApiRequestFactory_Factory implements Factory<BrowseApiRequestFactory> {
  private final MembersInjector<BrowseApiRequestFactory> membersInjector;
  /**
   * There is one provider per constructor argument, and each is asked again on every get().
   * Whether two instances share an argument therefore depends on how these providers are scoped.
   */
  private final Provider<Context> contextProvider;
  private final Provider<HttpRequestFactory> requestFactoryProvider;
  private final Provider<Handler> callbackHandlerProvider;
  private final Provider<ExecutorService> executorProvider;
  private final Provider<ObjectParserFactory> parserFactoryProvider;
  private final Provider<UppsalaPreferences> preferencesProvider;

  public BrowseApiRequestFactory_Factory(
      MembersInjector<BrowseApiRequestFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<HttpRequestFactory> requestFactoryProvider,
      Provider<Handler> callbackHandlerProvider,
      Provider<ExecutorService> executorProvider,
      Provider<ObjectParserFactory> parserFactoryProvider,
      Provider<UppsalaPreferences> preferencesProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null is stored and
    // shows up as a NullPointerException inside get().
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
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BrowseApiRequestFactory get() {
    // A provider that throws stops the build before the later providers are asked and before any
    // instance exists.
    BrowseApiRequestFactory instance =
        new BrowseApiRequestFactory(
            contextProvider.get(),
            requestFactoryProvider.get(),
            callbackHandlerProvider.get(),
            executorProvider.get(),
            parserFactoryProvider.get(),
            preferencesProvider.get());
    // Member injection runs after the constructor returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Takes the same arguments as the constructor but returns the Factory interface, so callers do
   * not depend on this concrete class.
   */
  public static Factory<BrowseApiRequestFactory> create(
      MembersInjector<BrowseApiRequestFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<HttpRequestFactory> requestFactoryProvider,
      Provider<Handler> callbackHandlerProvider,
      Provider<ExecutorService> executorProvider,
      Provider<ObjectParserFactory> parserFactoryProvider,
      Provider<UppsalaPreferences> preferencesProvider) {
    return new BrowseApiRequestFactory_Factory(
        membersInjector,
        contextProvider,
        requestFactoryProvider,
        callbackHandlerProvider,
        executorProvider,
        parserFactoryProvider,
        preferencesProvider);
  }
}
