/*
 * Supplies platform services: a UTC clock, the activity and connectivity managers looked up from
 * the context, and an AppStateHelperImpl built from connectivity, a handler, config, preferences
 * and the logger.
 */
package net.solbeno.snakk.injection.modules;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;

import net.solbeno.client.android.utils.AndroidClock;
import net.solbeno.client.time.ZClock;
import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.helpers.AppStateHelper;
import net.solbeno.snakk.helpers.AppStateHelperImpl;
import net.solbeno.snakk.log.AndroidLogger;
import net.solbeno.snakk.preferences.UppsalaPreferences;

public class SystemModule {

    /**
     * Returns the client library's system clock set to UTC.
     */
    public ZClock getZClock() {
        return AndroidClock.systemUTC();
    }

    public ActivityManager getActivityManager(Context context) {
        // getSystemService may return null when the service is unavailable, and the cast passes
        // that null through.
        return (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    public ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public AppStateHelper getAppStateHelper(ConnectivityManager connectivityManager, Handler handler, ConfigHelper configHelper,
                                            UppsalaPreferences preferences, AndroidLogger logger) {
        // A new helper is built on every call.
        return new AppStateHelperImpl(connectivityManager, handler, configHelper, preferences, logger);
    }
}
