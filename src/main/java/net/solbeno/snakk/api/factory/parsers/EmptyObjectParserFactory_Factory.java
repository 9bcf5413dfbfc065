/*
 * Single-instance enum Dagger Factory. create() always returns INSTANCE, but each get() builds a
 * new, stateless EmptyObjectParserFactory.
 */
package net.solbeno.snakk.api.factory.parsers;

import dagger.internal.Factory;

public enum EmptyObjectParserFactory_Factory implements Factory<EmptyObjectParserFactory> {
  INSTANCE;

  @Override
  public EmptyObjectParserFactory get() {
    return new EmptyObjectParserFactory();
  }

  public static Factory<EmptyObjectParserFactory> create() {
    return INSTANCE;
  }
}
