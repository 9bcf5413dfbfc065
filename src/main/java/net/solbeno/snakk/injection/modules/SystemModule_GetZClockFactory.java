/*
 * Wraps SystemModule.getZClock for Dagger. create stores the module, and get returns its clock,
 * throwing a NullPointerException if the module returns null.
 */
package net.solbeno.snakk.injection.modules;

import dagger.internal.Factory;

import net.solbeno.client.time.ZClock;

/**
 * Supplies the UTC system clock from SystemModule.getZClock.
 */
public final class SystemModule_GetZClockFactory implements Factory<ZClock> {
  private final SystemModule module;

  public SystemModule_GetZClockFactory(SystemModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ZClock get() {
    // Each get asks the module again, so whether the same clock comes back depends on getZClock.
    ZClock provided = module.getZClock();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ZClock> create(SystemModule module) {
    return new SystemModule_GetZClockFactory(module);
  }
}
