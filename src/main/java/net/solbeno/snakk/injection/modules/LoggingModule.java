/*
 * Wires logging: LogHandlerImpl is exposed as the LogHandler, and a new AndroidLogger is built
 * from client state, clock, that handler and preferences.
 */
package net.solbeno.snakk.injection.modules;

import net.solbeno.client.android.utils.AndroidClientState;
import net.solbeno.client.time.ZClock;
import net.solbeno.snakk.log.AndroidLogger;
import net.solbeno.snakk.log.LogHandler;
import net.solbeno.snakk.log.LogHandlerImpl;
import net.solbeno.snakk.preferences.UppsalaPreferences;

public class LoggingModule {

    public LogHandler providesLogHandler(LogHandlerImpl captureLogHandler) {
        return captureLogHandler;
    }

    public AndroidLogger providesAndroidLogger(AndroidClientState clientState, ZClock clock,
                                               LogHandler eventSink, UppsalaPreferences preferences) {

        // The argument order must match the AndroidLogger constructor: state, clock, sink,
        // preferences.
        return new AndroidLogger(clientState, clock, eventSink, preferences);
    }

}
