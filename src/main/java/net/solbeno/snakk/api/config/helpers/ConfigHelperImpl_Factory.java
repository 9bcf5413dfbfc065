/*
 * Supplies a new ConfigHelperImpl on every get call, through the single enum constant that create
 * returns.
 */
package net.solbeno.snakk.api.config.helpers;

import dagger.internal.Factory;

public enum ConfigHelperImpl_Factory implements Factory<ConfigHelperImpl> {
  INSTANCE;

  @Override
  public ConfigHelperImpl get() {
    return new ConfigHelperImpl();
  }

  public static Factory<ConfigHelperImpl> create() {
    return INSTANCE;
  }
}
