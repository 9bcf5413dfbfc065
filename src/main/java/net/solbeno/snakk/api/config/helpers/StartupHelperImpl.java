/*
 * Coordinates one configuration load for any number of readyApplication callers. The first caller
 * starts the load, and later callers only join the pending queue. When the loader reports back,
 * trackers are initialized on success, every queued callback is notified, and the queue is emptied
 * so that a later call starts a new load.
 */
package net.solbeno.snakk.api.config.helpers;

import java.util.LinkedList;

import net.solbeno.snakk.analytics.AnalyticsTrackerHelper;
import net.solbeno.snakk.api.config.ConfigurationLoader;
import net.solbeno.snakk.api.response.ConfigApiResponse;

public class StartupHelperImpl implements ConfigurationLoader.OnConfigLoadedListener, StartupHelper {

    protected final ConfigurationLoader configLoader;
    protected final AnalyticsTrackerHelper mTrackerHelper;
    /**
     * Callbacks waiting on the current load; a non-empty list means a load is already pending.
     * Accessed under the object's monitor.
     */
    protected LinkedList<OnApplicationReadyCallback> mCallbacks;

    public StartupHelperImpl(ConfigurationLoader configLoader, AnalyticsTrackerHelper trackerHelper) {
        this.configLoader = configLoader;
        mCallbacks = new LinkedList<OnApplicationReadyCallback>();
        mTrackerHelper = trackerHelper;
    }

    @Override
    public void readyApplication(OnApplicationReadyCallback callback) {
        synchronized (this) {
            mCallbacks.add(callback);

            if (mCallbacks.size() > 1) {
                // don't re-do operations if we have requests in queue already
                return;
            }
        }
        // Runs outside the lock, so the load call does not block other threads that are queuing
        // callbacks.
        configLoader.loadConfigWithCallback(this);
    }

    @Override
    public void onConfigLoaded(ConfigApiResponse config) {
        mTrackerHelper.initTrackers(config);
        synchronized (this) {
            for (OnApplicationReadyCallback callback : mCallbacks) {
                callback.onApplicationReady();
            }
            mCallbacks.clear();
        }
    }

    @Override
    public void onConfigNotLoaded(String errorMessage) {
        synchronized (this) {
            for (OnApplicationReadyCallback callback : mCallbacks) {
                callback.onApplicationNotReady(errorMessage);
            }
            mCallbacks.clear();
        }
    }
}
