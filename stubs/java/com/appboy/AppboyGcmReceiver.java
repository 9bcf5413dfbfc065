// Stand-in for the Appboy SDK's push receiver: receives nothing.
package com.appboy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AppboyGcmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
