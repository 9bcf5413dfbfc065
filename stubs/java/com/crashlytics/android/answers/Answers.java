// Stand-in for the Answers SDK (Crashlytics): events are only logged, nothing is sent.
package com.crashlytics.android.answers;

import roboguice.util.Ln;

public class Answers {
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
        Ln.d("Answers event %s (not sent)", event.getName());
    }
}
