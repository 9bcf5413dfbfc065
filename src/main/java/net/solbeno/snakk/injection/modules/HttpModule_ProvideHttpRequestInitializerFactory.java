/*
 * Adapts HttpModule.provideHttpRequestInitializer to Dagger's Factory: get() takes a
 * DefaultApiRequestInitializer from its provider and returns that same object typed as
 * HttpRequestInitializer.
 */
package net.solbeno.snakk.injection.modules;

import com.google.api.client.http.HttpRequestInitializer;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.solbeno.snakk.api.util.DefaultApiRequestInitializer;

public final class HttpModule_ProvideHttpRequestInitializerFactory
    implements Factory<HttpRequestInitializer> {
  private final HttpModule module;

  private final Provider<DefaultApiRequestInitializer> initializerProvider;

  public HttpModule_ProvideHttpRequestInitializerFactory(
      HttpModule module, Provider<DefaultApiRequestInitializer> initializerProvider) {
    assert module != null;
    this.module = module;
    assert initializerProvider != null;
    this.initializerProvider = initializerProvider;
  }

  @Override
  public HttpRequestInitializer get() {
    // The module returns its argument, so the result's identity and lifetime are whatever the
    // provider gives.
    HttpRequestInitializer provided =
        module.provideHttpRequestInitializer(initializerProvider.get());
    // A null initializer from the provider is turned into a NullPointerException here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HttpRequestInitializer> create(
      HttpModule module, Provider<DefaultApiRequestInitializer> initializerProvider) {
    return new HttpModule_ProvideHttpRequestInitializerFactory(module, initializerProvider);
  }
}
