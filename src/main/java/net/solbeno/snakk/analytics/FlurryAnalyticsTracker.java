/*
 * Sends pages and events to Flurry. The constructor turns off Flurry logging and initialises the
 * agent at once. start and stop open and close a session, guarded by mIsFlurryEnabled, so repeated
 * calls are no-ops. Tracking calls are dropped unless a session is open.
 */
package net.solbeno.snakk.analytics;

import android.content.Context;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public class FlurryAnalyticsTracker implements AnalyticsTracker {

  protected Context mContext;
  /**
   * True only between start and stop.
   */
  protected boolean mIsFlurryEnabled;

  public FlurryAnalyticsTracker(Context context) {
    mContext = context;

    FlurryAgent.setLogEnabled(false);
    FlurryAgent.init(mContext, "YOUR_FLURRY_API_KEY");
  }

  public boolean isFlurryAnalyticsEnabled() {
    return mIsFlurryEnabled;
  }

  @Override
  public void start() {
    if (!mIsFlurryEnabled) {
      FlurryAgent.onStartSession(mContext);
      mIsFlurryEnabled = true;
    }
  }

  @Override
  public void stop() {
    if (isFlurryAnalyticsEnabled()) {
      FlurryAgent.onEndSession(mContext);
      mIsFlurryEnabled = false;
    }
  }

  @Override
  public void trackPage(final String pageName) {
    if (isFlurryAnalyticsEnabled()) {
      // A page is sent both as a page view and as an event named after the page.
      FlurryAgent.onPageView();
      FlurryAgent.logEvent(pageName);
    }
  }

  @Override
  public void trackEvent(String category, String action, String label) {
    if (!isFlurryAnalyticsEnabled()) {
      return;
    }
    // The label becomes the Flurry event name, and category and action travel as parameters; a
    // repeated key would overwrite the earlier value in the map.
    Map<String, String> eventParams = new HashMap<>();
    eventParams.put("category", category);
    eventParams.put("action", action);
    FlurryAgent.logEvent(label, eventParams);
  }
}
