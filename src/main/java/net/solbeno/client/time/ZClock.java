/*
 * Source of ZInstant readings whose adjustment callers can change.
 */
package net.solbeno.client.time;

public interface ZClock {

  public ZInstant instant();
  
  public void setClockAdjustment(long adjustment);
}
