/*
 * Adapts DataModule.provideJacksonFactory to Dagger's Factory. create wraps the module, and each
 * get asks the module for a JacksonFactory and passes it on unless it is null.
 */
package net.solbeno.snakk.injection.modules;

import com.google.api.client.json.jackson2.JacksonFactory;

import dagger.internal.Factory;

/**
 * Supplies a JacksonFactory; each get() builds a new one.
 */
public final class DataModule_ProvideJacksonFactoryFactory implements Factory<JacksonFactory> {
  private final DataModule module;

  public DataModule_ProvideJacksonFactoryFactory(DataModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public JacksonFactory get() {
    JacksonFactory provided = module.provideJacksonFactory();
    // A null from the module throws a NullPointerException at once rather than reaching whoever
    // injected the JacksonFactory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<JacksonFactory> create(DataModule module) {
    return new DataModule_ProvideJacksonFactoryFactory(module);
  }
}
