/*
 * Adapts HttpModule.provideHttpRequestFactory to Dagger's Factory. get() takes an initializer from
 * its provider and has the module build a request factory on a new transport, rejecting a null
 * result.
 */
package net.solbeno.snakk.injection.modules;

import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.http.HttpRequestInitializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpModule_ProvideHttpRequestFactoryFactory
    implements Factory<HttpRequestFactory> {
  private final HttpModule module;

  private final Provider<HttpRequestInitializer> initializerProvider;

  public HttpModule_ProvideHttpRequestFactoryFactory(
      HttpModule module, Provider<HttpRequestInitializer> initializerProvider) {
    // These checks run only with assertions enabled.
    assert module != null;
    this.module = module;
    assert initializerProvider != null;
    this.initializerProvider = initializerProvider;
  }

  @Override
  public HttpRequestFactory get() {
    // The module creates its transport inside the call, so each get() yields a factory on its own
    // transport.
    HttpRequestFactory provided = module.provideHttpRequestFactory(initializerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HttpRequestFactory> create(
      HttpModule module, Provider<HttpRequestInitializer> initializerProvider) {
    return new HttpModule_ProvideHttpRequestFactoryFactory(module, initializerProvider);
  }
}
