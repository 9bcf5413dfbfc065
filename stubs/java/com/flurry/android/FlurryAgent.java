// Stand-in for the Flurry SDK: no sessions, events are only logged, nothing is sent.
package com.flurry.android;

import android.content.Context;

import java.util.Map;

import roboguice.util.Ln;

public class FlurryAgent {

    public static void setLogEnabled(boolean enabled) {
    }

    /**
     * Ignores its arguments; Flurry's init starts the agent with this key.
     */
    public static void init(Context context, String apiKey) {
    }

    public static void onStartSession(Context context) {
    }

    public static void onEndSession(Context context) {
    }

    public static void onPageView() {
    }

    public static void logEvent(String eventId) {
        Ln.d("Flurry event %s (not sent)", eventId);
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        Ln.d("Flurry event %s %s (not sent)", eventId, parameters);
    }
}
