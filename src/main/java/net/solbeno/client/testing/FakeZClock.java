/*
 * Test clock that gives set readings: time moves only through tick, and each instant call builds a
 * ZInstant from the stored millis, adjustment and time zone.
 */
package net.solbeno.client.testing;

import java.util.TimeZone;

import net.solbeno.client.time.ZClock;
import net.solbeno.client.time.ZInstant;

public class FakeZClock implements ZClock {

  private long currentTimeMillis;
  private long currentAdjustment;
  private TimeZone currentTimezone;

  public FakeZClock() {
    // Starts at the real current time with zero adjustment and the UTC zone.
    this(System.currentTimeMillis(), 0, TimeZone.getTimeZone("Z"));
  }

  public FakeZClock(long timestamp) {
    this(timestamp, 0, TimeZone.getTimeZone("Z"));
  }

  public FakeZClock(long timestamp, long adjustment) {
    this(timestamp, adjustment, TimeZone.getTimeZone("Z"));
  }
  
  public FakeZClock(long timestamp, long adjustment, TimeZone zone) {
    currentTimeMillis = timestamp;
    currentAdjustment = adjustment;
    currentTimezone = zone;
  }
  
  /**
   * A negative value moves the clock backwards.
   */
  public synchronized void tick(long millis) {
    currentTimeMillis += millis;
  }

  public synchronized void setTimeZone(TimeZone zone) {
    currentTimezone = zone;
  }

  @Override
  public ZInstant instant() {
    // The offset is taken at the current millis, so in a zone with daylight saving it can change
    // after tick.
    return new ZInstant(currentTimeMillis, currentAdjustment, 
        currentTimezone.getOffset(currentTimeMillis));
  }

  @Override
  public void setClockAdjustment(long adjustment) {
    currentAdjustment = adjustment;
  }
}
