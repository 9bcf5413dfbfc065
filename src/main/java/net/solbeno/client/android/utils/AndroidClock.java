/*
 * Produces ZInstant readings from the system wall-clock milliseconds, a settable adjustment and
 * the time zone's offset at that moment. One lazily created instance using the default time zone
 * is shared through systemUTC.
 */
package net.solbeno.client.android.utils;

import java.util.TimeZone;

import net.solbeno.client.time.ZClock;
import net.solbeno.client.time.ZInstant;

public class AndroidClock implements ZClock {

    private static ZClock systemUtcInstance = null;

	private long clockAdjustment;
	private final TimeZone timeZone;

	private AndroidClock(long clockAdjustment, TimeZone timeZone) {
		this.clockAdjustment = clockAdjustment;
		this.timeZone = timeZone;
	}

	private AndroidClock() {
	    this(0, TimeZone.getDefault());
    }

    @Override
    public ZInstant instant() {
        final long millis = System.currentTimeMillis();
        // The offset is looked up for this exact instant, so daylight-saving changes show up
        // reading by reading.
        final int tzOffset = timeZone.getOffset(millis);

        return new ZInstant(millis, clockAdjustment, tzOffset);
    }

    @Override
    public void setClockAdjustment(final long adjustment) {
        // This applies to every later instant() call; on the shared systemUTC instance it reaches
        // all of its users.
        this.clockAdjustment = adjustment;
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized ZClock systemUTC() {
        if (systemUtcInstance == null) {
            systemUtcInstance = new AndroidClock();
        }
        return systemUtcInstance;
    }
}
