/*
 * Immutable reading of a time in milliseconds, kept with a separate adjustment and time zone
 * offset.
 */
package net.solbeno.client.time;

public final class ZInstant {
  
  private final long millis;
  private final long adjustment;
  private final int tzOffset;
  
  public ZInstant(long millis, long adjustment, int tzOffset) {
    this.millis = millis;
    this.adjustment = adjustment;
    this.tzOffset = tzOffset;
  }
  
  public long millis() {
    return millis;
  }
  
  /**
   * For example, millis 1000 with adjustment -200 gives 800; millis() still returns 1000.
   */
  public long adjustedMillis() {
    return millis + adjustment;
  }
  
  public long adjustment() {
    return adjustment;
  }
  
  public int tzOffset() {
    return tzOffset;
  }

}
