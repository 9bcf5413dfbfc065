// Stand-in for the Appboy SDK's user; the stand-in Appboy has none, so nothing is stored.
package com.appboy;

public class AppboyUser {

    public boolean setCustomUserAttribute(String key, String value) {
        return false;
    }

    public boolean setCustomAttributeArray(String key, String[] values) {
        return false;
    }

    public String getUserId() {
        return null;
    }
}
