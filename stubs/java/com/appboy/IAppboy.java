// Stand-in for the Appboy SDK: the calls the app makes on its instance.
package com.appboy;

import android.app.Activity;

import com.appboy.models.outgoing.AppboyProperties;

public interface IAppboy {

    boolean openSession(Activity activity);

    boolean closeSession(Activity activity);

    void changeUser(String userId);

    void requestInAppMessageRefresh();

    void logCustomEvent(String eventName, AppboyProperties properties);

    AppboyUser getCurrentUser();
}
