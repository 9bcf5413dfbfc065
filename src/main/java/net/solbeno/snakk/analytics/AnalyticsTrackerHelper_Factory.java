/*
 * Builds an AnalyticsTrackerHelper on each get call, taking its Context from the injected
 * provider. The null check on the provider is an assert, so it runs only when assertions are
 * enabled.
 */
package net.solbeno.snakk.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsTrackerHelper_Factory implements Factory<AnalyticsTrackerHelper> {
  private final Provider<Context> contextProvider;

  public AnalyticsTrackerHelper_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsTrackerHelper get() {
    // Each call makes a new helper with its own empty tracker list.
    return new AnalyticsTrackerHelper(contextProvider.get());
  }

  public static Factory<AnalyticsTrackerHelper> create(Provider<Context> contextProvider) {
    return new AnalyticsTrackerHelper_Factory(contextProvider);
  }
}
