/*
 * Adapts DataModule.provideEmptyParserFactory to Dagger's Factory interface. The component calls
 * create once with the module, then calls get whenever it needs an ObjectParserFactory, and get
 * forwards to the module.
 */
package net.solbeno.snakk.injection.modules;

import dagger.internal.Factory;

import net.solbeno.snakk.api.factory.parsers.ObjectParserFactory;

/**
 * Supplies the empty ObjectParserFactory; each get() builds a new one.
 */
public final class DataModule_ProvideEmptyParserFactoryFactory
    implements Factory<ObjectParserFactory> {
  private final DataModule module;

  public DataModule_ProvideEmptyParserFactoryFactory(DataModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ObjectParserFactory get() {
    ObjectParserFactory provided = module.provideEmptyParserFactory();
    // The module method is not marked @Nullable, so a null result throws here and the caller never
    // receives it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ObjectParserFactory> create(DataModule module) {
    return new DataModule_ProvideEmptyParserFactoryFactory(module);
  }
}
