/*
 * Dagger Factory that builds SearchSuggestionApiRequestFactory instances. It keeps one Provider
 * per constructor argument, including ConfigHelper, plus a MembersInjector. Each get() takes a
 * value from every Provider, constructs the factory and then applies member injection to it.
 * create() simply calls the constructor. The factory caches nothing, so each get() call yields a
 * new SearchSuggestionApiRequestFactory.
 */
package net.solbeno.snakk.api.factory;

import android.content.Context;
import android.os.Handler;

import com.google.api.client.http.HttpRequestFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.api.factory.parsers.ObjectParserFactory;
import net.solbeno.snakk.utils.DefaultClientInfo;

public final class SearchSuggestionApiRequestFactory_Factory
    implements Factory<SearchSuggestionApiRequestFactory> {
  /**
   * Injects fields and methods into an instance that is already constructed, which is why get()
   * can only call it after the constructor.
   */
  private final MembersInjector<SearchSuggestionApiRequestFactory> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<HttpRequestFactory> requestFactoryProvider;
  private final Provider<Handler> callbackHandlerProvider;
  private final Provider<ExecutorService> executorProvider;
  private final Provider<ObjectParserFactory> parserFactoryProvider;
  private final Provider<DefaultClientInfo> clientInfoProvider;
  /**
   * Supplies the ConfigHelper. This is the only dependency beyond those that
   * LogsinkApiRequestFactory_Factory also takes.
   */
  private final Provider<ConfigHelper> configHelperProvider;

  public SearchSuggestionApiRequestFactory_Factory(
      MembersInjector<SearchSuggestionApiRequestFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<HttpRequestFactory> requestFactoryProvider,
      Provider<Handler> callbackHandlerProvider,
      Provider<ExecutorService> executorProvider,
      Provider<ObjectParserFactory> parserFactoryProvider,
      Provider<DefaultClientInfo> clientInfoProvider,
      Provider<ConfigHelper> configHelperProvider) {
    // The asserts take effect only when Java assertions are enabled. If they are not, a null
    // argument is stored, and get() later fails with a NullPointerException.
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
    assert configHelperProvider != null;
    this.configHelperProvider = configHelperProvider;
  }

  @Override
  public SearchSuggestionApiRequestFactory get() {
    // Providers are called in constructor-argument order, once per get(). Whether each returned
    // object is shared or new depends on that Provider's binding.
    SearchSuggestionApiRequestFactory instance =
        new SearchSuggestionApiRequestFactory(
            contextProvider.get(),
            requestFactoryProvider.get(),
            callbackHandlerProvider.get(),
            executorProvider.get(),
            parserFactoryProvider.get(),
            clientInfoProvider.get(),
            configHelperProvider.get());
    // This must run after construction because it works on the finished instance. Injected members
    // become available only once it returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that returns a new Factory around the given Providers. No values are
   * resolved until get() is called.
   */
  public static Factory<SearchSuggestionApiRequestFactory> create(
      MembersInjector<SearchSuggestionApiRequestFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<HttpRequestFactory> requestFactoryProvider,
      Provider<Handler> callbackHandlerProvider,
      Provider<ExecutorService> executorProvider,
      Provider<ObjectParserFactory> parserFactoryProvider,
      Provider<DefaultClientInfo> clientInfoProvider,
      Provider<ConfigHelper> configHelperProvider) {
    return new SearchSuggestionApiRequestFactory_Factory(
        membersInjector,
        contextProvider,
        requestFactoryProvider,
        callbackHandlerProvider,
        executorProvider,
        parserFactoryProvider,
        clientInfoProvider,
        configHelperProvider);
  }
}
