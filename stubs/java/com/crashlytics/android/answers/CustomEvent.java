// Stand-in for the Answers SDK (Crashlytics): a named event; its attributes are dropped.
package com.crashlytics.android.answers;

public class CustomEvent {
    private final String mName;

    public CustomEvent(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        return this;
    }
}
