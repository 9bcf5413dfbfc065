package net.solbeno.snakk.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Sends screen views and events to Google Analytics. start creates a fresh Tracker from the shared
 * GoogleAnalytics instance and marks the tracker running. stop drops the Tracker and clears the
 * flag. trackPage and trackEvent send nothing while not running. Before sending, each name is
 * normalised by getAnalyticsFormat, and any experiment value is attached as custom dimension 1.
 */
public class GoogleAnalyticsTracker implements AnalyticsTracker {

  protected final String experiment;
  protected final Context context;
  protected final String propertyID;
  /**
   * Guards every send, because tracker is null before start and after stop.
   */
  protected boolean isRunning;
  protected Tracker tracker;

  public GoogleAnalyticsTracker(Context context, String experiment) {
    this.context = context;
    this.propertyID = "YOUR_GA_PROPERTY_ID";
    this.experiment = experiment;
  }

  protected GoogleAnalytics getInstance() {
    return GoogleAnalytics.getInstance(context);
  }

  protected void setRunning(boolean bool) {
    this.isRunning = bool;
  }

  protected void initTracker() {
    GoogleAnalytics analytics = getInstance();
    tracker = analytics.newTracker(propertyID);
  }

  public String getAnalyticsFormat(String inputString) {
    // Replaces "&" before spaces, so "Share & Save/Now" becomes "Share and Save/Now", then
    // "Share_and_Save_Now", then "share_and_save_now".
    String outputString = StringUtils.replace(inputString, "&", "and");
    outputString = StringUtils.replace(outputString, " ", "_");
    outputString = StringUtils.replace(outputString, "/", "_");
    outputString = outputString.toLowerCase();
    return outputString;
  }

  @Override
  public void start() {
    // start always builds a new Tracker, even if already running; the flag is false while it is
    // set up.
    setRunning(false);
    initTracker();
    // Automatic activity tracking is off, so screen views come only from explicit trackPage calls.
    tracker.enableAutoActivityTracking(false);
    tracker.enableAdvertisingIdCollection(true);
    setRunning(true);
  }

  @Override
  public void stop() {
    if (isRunning) {
      tracker = null;
      setRunning(false);
    }
  }

  @Override
  public void trackPage(final String pageName) {
    final String screenName = getAnalyticsFormat(pageName);

    // A page name that formats to an empty string sends no hit.
    if (isRunning && screenName.length() != 0) {
      // Send a screen view.
      tracker.setScreenName(screenName);

      HitBuilders.AppViewBuilder appViewBuilder = new HitBuilders.AppViewBuilder();

      if (experiment != null) {
        // Index 1 must match the custom dimension that holds the experiment on the Google
        // Analytics side.
        appViewBuilder.setCustomDimension(1, experiment);
      }

      Map<String, String> appViewBuilderBuild = appViewBuilder.build();
      tracker.send(appViewBuilderBuild);
    }
  }

  @Override
  public void trackEvent(String category, String action, String label) {
    if (isRunning) {
      // All three fields get the same normalisation as screen names before sending.
      String trackedCategory = getAnalyticsFormat(category);
      String trackedAction = getAnalyticsFormat(action);
      String trackedLabel = getAnalyticsFormat(label);

      HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder()
          .setCategory(trackedCategory)
          .setAction(trackedAction)
          .setLabel(trackedLabel);

      if (experiment != null) {
        eventBuilder.setCustomDimension(1, experiment);
      }

      Map<String, String> builtEvent = eventBuilder.build();
      tracker.send(builtEvent);
    }
  }
}
