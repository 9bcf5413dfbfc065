/*
 * Static helpers that wrap messages, counters and events into Payload objects and build ClickInfo
 * values, leaving any field unset when it is given a sentinel value.
 */
package net.solbeno.snakk.log;

import net.solbeno.log.ClickInfo;
import net.solbeno.log.Counter;
import net.solbeno.log.Event;
import net.solbeno.log.Layout;
import net.solbeno.log.Level;
import net.solbeno.log.Message;
import net.solbeno.log.Payload;

public class LogHelper {
    private LogHelper() {
    }

    /**
     * The narrowing casts wrap out-of-range values: position 40000 becomes -25536, and columns 300
     * becomes 44.
     */
    public static ClickInfo createClickInfo(int position, Layout layout, int columns) {
        return createClickInfo((short) position, layout, (byte) columns);
    }

    public static ClickInfo createClickInfo(short position, Layout layout, byte columns) {
        ClickInfo clickInfo = new ClickInfo();
        if (position != -1) {
            clickInfo.setPosition(position);
        }
        if (layout != null) {
            clickInfo.setLayout((byte) layout.getValue());
        }
        if (columns > 0) {
            clickInfo.setColumns(columns);
        }
        return clickInfo;
    }

    /**
     * A message payload copies the message's own level, while counters and events always use the
     * fixed COUNT and EVENT levels.
     */
    public static Payload toPayload(Message message) {
        return new Payload().setLevel(message.getLevel()).setMessage(message);
    }

    public static Payload toPayload(Counter counter) {
        return new Payload().setLevel((byte)Level.COUNT.getValue()).setCounter(counter);
    }

    public static Payload toPayload(Event event) {
        return new Payload().setLevel((byte)Level.EVENT.getValue()).setEvent(event);
    }
}
