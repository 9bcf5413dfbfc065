/*
 * Contract the Google and Flurry trackers implement: start before tracking, stop to end.
 */
package net.solbeno.snakk.analytics;

public interface AnalyticsTracker {

  void start();

  void stop();

  void trackPage(String pageName);

  void trackEvent(String category, String action, String label);
}
