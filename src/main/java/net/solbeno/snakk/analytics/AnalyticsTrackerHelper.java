/*
 * Fans analytics calls out to a list of trackers chosen by the server config. initTrackers stops
 * and drops any current trackers, then builds one per recognised name in the config. The new
 * trackers are not started, so startTracking must follow initTrackers before pages or events are
 * recorded. Each other public method logs the call and forwards it to every tracker in list order.
 */
package net.solbeno.snakk.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.solbeno.snakk.api.response.ConfigApiResponse;

import roboguice.util.Ln;

public class AnalyticsTrackerHelper {
  private static final String ANALYTICS_GOOGLE = "ga";
  private static final String ANALYTICS_FLURRY = "flurry";

  protected final Context mContext;
  /**
   * Empty until initTrackers runs, so every forwarding method does nothing before that.
   */
  protected ArrayList<AnalyticsTracker> mAnalyticsTrackers = new ArrayList<>();

  public AnalyticsTrackerHelper(Context context) {
    mContext = context;
  }

  public void startTracking() {
    Ln.v("Starting to track analytics");
    for (AnalyticsTracker trackerFactory : mAnalyticsTrackers) {
      trackerFactory.start();
    }
  }

  public void stopTracking() {
    Ln.v("Stopping to track analytics");
    for (AnalyticsTracker trackerFactory : mAnalyticsTrackers) {
      trackerFactory.stop();
    }
  }

  public void trackPageEvent(String event) {
    Ln.v("Tracking page event for %s", event);
    for (AnalyticsTracker trackerFactory : mAnalyticsTrackers) {
      trackerFactory.trackPage(event);
    }
  }

  public void trackEvent(String category, String action, String label) {
    Ln.v("Tracking event for category %s, action %s and label %s", category, action, label);
    for (AnalyticsTracker trackerFactory : mAnalyticsTrackers) {
      trackerFactory.trackEvent(category, action, label);
    }
  }

  /**
   * Stops each old tracker before clearing the list, so none keeps a session open after it is
   * replaced.
   */
  protected void maybeResetTrackers() {
    if (mAnalyticsTrackers.size() > 0) {
      for (AnalyticsTracker trackerFactory : mAnalyticsTrackers) {
        trackerFactory.stop();
      }
      mAnalyticsTrackers.clear();
    }
  }

  public void initTrackers(ConfigApiResponse configApiResponse) {
    // "Experiment" only affects certain analytics partners, like GA
    maybeResetTrackers();

    List<String> trackers = configApiResponse.getTrackers();

    // Names other than "ga" and "flurry" are ignored, and a name listed twice adds two trackers,
    // which then get every call twice.
    for (String tracker : trackers) {
      if (tracker.equals(ANALYTICS_GOOGLE)) {

        // The experiment value goes only to the Google tracker, which sends it as a custom
        // dimension.
        GoogleAnalyticsTracker trackerFactory =
            new GoogleAnalyticsTracker(mContext, configApiResponse.getExperiment());

        mAnalyticsTrackers.add(trackerFactory);
      } else if (tracker.equals(ANALYTICS_FLURRY)) {
        FlurryAnalyticsTracker trackerFactory = new FlurryAnalyticsTracker(mContext);

        mAnalyticsTrackers.add(trackerFactory);
      }
    }
  }
}
