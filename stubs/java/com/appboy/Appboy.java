// Stand-in for the Appboy SDK: no sessions, no user, nothing is sent.
package com.appboy;

import android.app.Activity;
import android.content.Context;

import com.appboy.models.outgoing.AppboyProperties;

import roboguice.util.Ln;

public class Appboy implements IAppboy {
    private static final Appboy INSTANCE = new Appboy();

    public static Appboy getInstance(Context context) {
        return INSTANCE;
    }

    public static void setOutboundNetworkRequestsOffline(boolean offline) {
    }

    @Override
    public boolean openSession(Activity activity) {
        // No session is opened.
        return false;
    }

    @Override
    public boolean closeSession(Activity activity) {
        return false;
    }

    @Override
    public void changeUser(String userId) {
    }

    @Override
    public void requestInAppMessageRefresh() {
    }

    @Override
    public void logCustomEvent(String eventName, AppboyProperties properties) {
        Ln.d("Appboy event %s (not sent)", eventName);
    }

    @Override
    public AppboyUser getCurrentUser() {
        // There is no current user.
        return null;
    }
}
