// Stand-in for the Crashlytics SDK: exceptions are only logged, nothing is reported.
package com.crashlytics.android;

import roboguice.util.Ln;

public class Crashlytics {

    public static void logException(Throwable throwable) {
        Ln.w(throwable, "Non-fatal exception (not reported)");
    }
}
