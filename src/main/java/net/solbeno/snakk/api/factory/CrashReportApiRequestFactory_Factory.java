/*
 * Dagger provider that builds a CrashReportApiRequestFactory on request. It keeps a
 * MembersInjector and eight dependency providers. get() asks each provider for a value in
 * parameter order, constructs the factory from them, and then applies member injection to the
 * result. create() wraps the constructor and returns the Factory interface.
 */
package net.solbeno.snakk.api.factory;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;

import com.google.api.client.http.HttpRequestFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import net.solbeno.client.android.utils.ClientState;
import net.solbeno.snakk.api.factory.parsers.ObjectParserFactory;
import net.solbeno.snakk.utils.DefaultClientInfo;

/**
 * Provider for CrashReportApiRequestFactory. It keeps no instance, so every get() builds a fresh
 * one.
 */
public final class CrashReportApiRequestFactory_Factory
    implements Factory<CrashReportApiRequestFactory> {
  private final MembersInjector<CrashReportApiRequestFactory> membersInjector;
  /**
   * These five providers supply what BaseApiRequestFactory holds for every request factory.
   */
  private final Provider<Context> contextProvider;
  private final Provider<HttpRequestFactory> requestFactoryProvider;
  private final Provider<Handler> callbackHandlerProvider;
  private final Provider<ExecutorService> executorProvider;
  private final Provider<ObjectParserFactory> parserFactoryProvider;
  /**
   * These three providers supply clientInfo, clientState and activityManager, the fields
   * CrashReportApiRequestFactory adds for its reports.
   */
  private final Provider<DefaultClientInfo> clientInfoProvider;
  private final Provider<ClientState> clientStateProvider;
  private final Provider<ActivityManager> activityManagerProvider;

  public CrashReportApiRequestFactory_Factory(
      MembersInjector<CrashReportApiRequestFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<HttpRequestFactory> requestFactoryProvider,
      Provider<Handler> callbackHandlerProvider,
      Provider<ExecutorService> executorProvider,
      Provider<ObjectParserFactory> parserFactoryProvider,
      Provider<DefaultClientInfo> clientInfoProvider,
      Provider<ClientState> clientStateProvider,
      Provider<ActivityManager> activityManagerProvider) {
    // These null checks take effect only when Java assertions are enabled. Otherwise a null
    // provider is kept and causes a NullPointerException at its first use in get().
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
    assert activityManagerProvider != null;
    this.activityManagerProvider = activityManagerProvider;
  }

  @Override
  public CrashReportApiRequestFactory get() {
    // All eight providers are queried on each call, so whether instances share a dependency
    // depends on how each provider is scoped. Any provider that throws ends the call before a
    // factory exists.
    CrashReportApiRequestFactory instance =
        new CrashReportApiRequestFactory(
            contextProvider.get(),
            requestFactoryProvider.get(),
            callbackHandlerProvider.get(),
            executorProvider.get(),
            parserFactoryProvider.get(),
            clientInfoProvider.get(),
            clientStateProvider.get(),
            activityManagerProvider.get());
    // Member injection runs after the constructor returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shorthand that passes its arguments straight to the constructor and returns the Factory
   * interface type.
   */
  public static Factory<CrashReportApiRequestFactory> create(
      MembersInjector<CrashReportApiRequestFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<HttpRequestFactory> requestFactoryProvider,
      Provider<Handler> callbackHandlerProvider,
      Provider<ExecutorService> executorProvider,
      Provider<ObjectParserFactory> parserFactoryProvider,
      Provider<DefaultClientInfo> clientInfoProvider,
      Provider<ClientState> clientStateProvider,
      Provider<ActivityManager> activityManagerProvider) {
    return new CrashReportApiRequestFactory_Factory(
        membersInjector,
        contextProvider,
        requestFactoryProvider,
        callbackHandlerProvider,
        executorProvider,
        parserFactoryProvider,
        clientInfoProvider,
        clientStateProvider,
        activityManagerProvider);
  }
}
