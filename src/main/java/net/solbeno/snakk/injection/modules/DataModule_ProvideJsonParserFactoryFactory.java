/*
 * Adapts DataModule.provideJsonParserFactory to Dagger's Factory. get() pulls a JacksonFactory
 * from its provider, has the module wrap it in a new JsonObjectParserFactory and refuses a null
 * result.
 */
package net.solbeno.snakk.injection.modules;

import com.google.api.client.json.jackson2.JacksonFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.solbeno.snakk.api.factory.parsers.ObjectParserFactory;

public final class DataModule_ProvideJsonParserFactoryFactory implements Factory<ObjectParserFactory> {
  private final DataModule module;

  private final Provider<JacksonFactory> jacksonFactoryProvider;

  public DataModule_ProvideJsonParserFactoryFactory(
      DataModule module, Provider<JacksonFactory> jacksonFactoryProvider) {
    assert module != null;
    this.module = module;
    assert jacksonFactoryProvider != null;
    this.jacksonFactoryProvider = jacksonFactoryProvider;
  }

  @Override
  public ObjectParserFactory get() {
    // No caching: each get() builds a new parser factory around whatever JacksonFactory the
    // provider returns at that moment.
    ObjectParserFactory provided = module.provideJsonParserFactory(jacksonFactoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Returns a new instance built from the same two arguments as the constructor.
   */
  public static Factory<ObjectParserFactory> create(
      DataModule module, Provider<JacksonFactory> jacksonFactoryProvider) {
    return new DataModule_ProvideJsonParserFactoryFactory(module, jacksonFactoryProvider);
  }
}
