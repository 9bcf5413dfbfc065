/*
 * Dagger Factory for JsonObjectParserFactory. It holds a JacksonFactory Provider and, on every
 * get(), builds a new parser factory around whatever that Provider returns. create() wraps the
 * constructor.
 */
package net.solbeno.snakk.api.factory.parsers;

import com.google.api.client.json.jackson2.JacksonFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonObjectParserFactory_Factory implements Factory<JsonObjectParserFactory> {
  private final Provider<JacksonFactory> jacksonFactoryProvider;

  public JsonObjectParserFactory_Factory(Provider<JacksonFactory> jacksonFactoryProvider) {
    // This check runs only when assertions are enabled. Otherwise a null Provider is stored and
    // fails when get() is called.
    assert jacksonFactoryProvider != null;
    this.jacksonFactoryProvider = jacksonFactoryProvider;
  }

  @Override
  public JsonObjectParserFactory get() {
    return new JsonObjectParserFactory(jacksonFactoryProvider.get());
  }

  public static Factory<JsonObjectParserFactory> create(
      Provider<JacksonFactory> jacksonFactoryProvider) {
    return new JsonObjectParserFactory_Factory(jacksonFactoryProvider);
  }
}
