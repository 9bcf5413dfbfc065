/*
 * Tracks whether the network is reachable, whether an activity is in the foreground, and how long
 * the app is used, storing session counts and active-time totals in UppsalaPreferences and
 * reporting resume and suspend events through AndroidLogger. Activity resume and pause open and
 * close a measured span, and while it is open a timer adds the elapsed time to the stored total
 * once a minute. Every addition goes through calculateSessionTimeElapsed, whose shared marker
 * makes each stretch of time count once.
 */
package net.solbeno.snakk.helpers;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

import net.solbeno.log.SessionInfo;
import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.log.AndroidLogger;
import net.solbeno.snakk.preferences.UppsalaPreferences;

public class AppStateHelperImpl implements AppStateHelper {
    /**
     * Used in onAppResume when no config is loaded, so a resume more than 300,000 ms after the
     * last recorded pause counts as a new session.
     */
    protected static final int FALLBACK_SESSION_TIMEOUT = 5 * 60 * 1000; // 5 minutes
    protected static final int TOTAL_ACTIVE_TIME_UPDATE_INTERVAL = 60 * 1000; // 1 minute

    protected final ConnectivityManager mConnectivityManager;

    /**
     * Non-null only while a span is open; sessionPaused cancels and clears it so that
     * sessionResumed can start a new one.
     */
    protected Timer mTotalActiveTimeUpdateTimer;
    protected Handler defaultHandler;
    protected final ConfigHelper mConfigHelper;
    protected final UppsalaPreferences mUppsalaPreferences;
    protected final AndroidLogger mAndroidLogger;
    protected boolean  mActivityVisible;
    protected long resumeTimestamp;

    public AppStateHelperImpl(ConnectivityManager connectivityManager,
                              Handler handler,
                              ConfigHelper configHelper,
                              UppsalaPreferences uppsalaPreferences,
                              AndroidLogger androidLogger) {
        mConnectivityManager = connectivityManager;
        defaultHandler = handler;
        mConfigHelper = configHelper;
        mUppsalaPreferences = uppsalaPreferences;
        mAndroidLogger = androidLogger;
    }

    @Override
    public boolean isConnected() {
        // Stays false when there is no ConnectivityManager or no active network.
        boolean ret = false;

        if (mConnectivityManager != null) {
            final NetworkInfo activeNetwork = mConnectivityManager.getActiveNetworkInfo();

            ret = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        }

        return ret;
    }

    @Override
    public boolean isActivityVisible() {
        return mActivityVisible;
    }

    @Override
    public void onActivityResumed() {
        sessionResumed();
        mActivityVisible = true;
    }

    @Override
    public void onActivityPaused() {
        sessionPaused();
        mActivityVisible = false;
    }

    @Override
    public void onAppResume() {
        long now = currentTimeMillis();
        // Both the resume timestamp and the elapsed-time marker start at now, so time before this
        // resume is not added to the total.
        resumeTimestamp = lastTimeTotalActiveTimeWasIncreased = now;

        int sessionTimeout = FALLBACK_SESSION_TIMEOUT;
        if (mConfigHelper.hasConfig()) {
            sessionTimeout = (mConfigHelper.getConfig().getSessionTimeout());
        }

        // Example: with a 300,000 ms timeout, a last pause at 1,000,000 and now at 1,400,000,
        // 1,100,000 > 1,000,000, so the count goes up; a resume at 1,200,000 gives 900,000 and
        // continues the old session.
        if (now - sessionTimeout > mUppsalaPreferences.getLastAppPause()) {
            mUppsalaPreferences.increaseSessionCount();
        }

        mAndroidLogger.appResumeEvent(getSessionInfo());
    }

    @Override
    public void onAppSuspend() {
        // The time since onAppResume is passed in milliseconds, narrowed to int.
        mAndroidLogger.appSuspendEvent(getSessionInfo(), (int) ((currentTimeMillis() - resumeTimestamp)));
    }

    protected long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    protected void sessionResumed() {
        mUppsalaPreferences.setLastAppStart(currentTimeMillis());

        // The null check stops repeated resumes from starting a second timer.
        if (mTotalActiveTimeUpdateTimer == null) {
            startTotalActiveTimeUpdateTimer(TOTAL_ACTIVE_TIME_UPDATE_INTERVAL);
        }
    }

    protected void sessionPaused() {
        if (mTotalActiveTimeUpdateTimer != null) {
            mTotalActiveTimeUpdateTimer.cancel();
            mTotalActiveTimeUpdateTimer = null;
        }

        // onAppResume compares against this pause time to decide whether a new session began.
        mUppsalaPreferences.setLastAppPause(currentTimeMillis());
        mUppsalaPreferences.increaseTotalActiveTime(calculateSessionTimeElapsed());
    }

    /**
     * @param interval -- the update interval
     */
    protected void startTotalActiveTimeUpdateTimer(int interval) {
        final Runnable timerRunnable = new Runnable() {
            @Override
            public void run() {
                mUppsalaPreferences.increaseTotalActiveTime(calculateSessionTimeElapsed());
            }
        };

        // The task runs on the Timer's own thread and only posts the update, so the preference
        // write happens on defaultHandler's thread.
        final TimerTask timerTask =  new TimerTask() {
            @Override
            public void run() {
                defaultHandler.post(timerRunnable);
            }
        };
        mTotalActiveTimeUpdateTimer = new Timer("total-active-time-updater");
        // The first run comes one interval after scheduling, and later runs repeat every interval
        // until sessionPaused cancels the timer.
        mTotalActiveTimeUpdateTimer.schedule(timerTask, interval, interval);
    }

    protected long lastTimeTotalActiveTimeWasIncreased;
    protected long calculateSessionTimeElapsed() {
        long sessionTimeElapsed = 0;
        long currentTimestamp = currentTimeMillis();

        // A marker of 0 means none has been set yet, so the first call only sets it and returns 0.
        if (lastTimeTotalActiveTimeWasIncreased > 0) {
            sessionTimeElapsed = currentTimestamp - lastTimeTotalActiveTimeWasIncreased;
        }

        // Example: a marker at 10,000 and now at 70,000 returns 60,000 and moves the marker to
        // 70,000, so the next call measures only from there.
        lastTimeTotalActiveTimeWasIncreased = currentTimestamp;

        return sessionTimeElapsed;
    }

    protected SessionInfo getSessionInfo() {
        int sessionNumber = (int) mUppsalaPreferences.getSessionCount();
        // This call also advances the marker, so the next elapsed measurement starts from here.
        // The elapsed span is added to the total so it is not lost.
        mUppsalaPreferences.increaseTotalActiveTime(calculateSessionTimeElapsed());
        // Values are whole seconds, e.g. 90500 ms becomes 90.
        int currentActiveTime = (int) ((currentTimeMillis() - resumeTimestamp) / 1000);
        int totalActiveTime = (int) (mUppsalaPreferences.getTotalActiveTime() / 1000);

        SessionInfo sessionInfo = new SessionInfo().setSessionNumber(sessionNumber)
                .setCurrentActiveTime(currentActiveTime)
                .setTotalActiveTime(totalActiveTime);
        return sessionInfo;
    }

}
