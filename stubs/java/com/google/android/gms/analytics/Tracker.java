// Stand-in for the Google Analytics SDK's tracker: hits are only logged, nothing is sent.
package com.google.android.gms.analytics;

import java.util.Map;

import roboguice.util.Ln;

public class Tracker {

    public void enableAutoActivityTracking(boolean enabled) {
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    public void setScreenName(String screenName) {
    }

    public void send(Map<String, String> hit) {
        Ln.d("Analytics hit %s (not sent)", hit);
    }
}
