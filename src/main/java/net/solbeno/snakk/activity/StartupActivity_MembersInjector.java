/*
 * Fills the three injectable fields of a StartupActivity. injectMembers first runs the stored
 * AppCompatActivity injector, then sets startupHelper, mAppStateHelper and analyticsTrackerHelper
 * from their providers. StartupActivity calls this through its injector in onInject, before
 * readyApplication uses these fields.
 */
package net.solbeno.snakk.activity;

import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.solbeno.snakk.analytics.AnalyticsTrackerHelper;
import net.solbeno.snakk.api.config.helpers.StartupHelper;
import net.solbeno.snakk.helpers.AppStateHelper;

public final class StartupActivity_MembersInjector implements MembersInjector<StartupActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;

  private final Provider<StartupHelper> startupHelperProvider;

  private final Provider<AppStateHelper> mAppStateHelperProvider;

  private final Provider<AnalyticsTrackerHelper> analyticsTrackerHelperProvider;

  public StartupActivity_MembersInjector(MembersInjector<AppCompatActivity> supertypeInjector, Provider<StartupHelper> startupHelperProvider, Provider<AppStateHelper> mAppStateHelperProvider, Provider<AnalyticsTrackerHelper> analyticsTrackerHelperProvider) {  
    // These null checks only work with Java assertions enabled; otherwise a null provider surfaces
    // later, when get is called during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert startupHelperProvider != null;
    this.startupHelperProvider = startupHelperProvider;
    assert mAppStateHelperProvider != null;
    this.mAppStateHelperProvider = mAppStateHelperProvider;
    assert analyticsTrackerHelperProvider != null;
    this.analyticsTrackerHelperProvider = analyticsTrackerHelperProvider;
  }

  @Override
  public void injectMembers(StartupActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields come first; then each provider's get is called once per injection, so new
    // instances are handed out unless a provider is bound to share one.
    supertypeInjector.injectMembers(instance);
    instance.startupHelper = startupHelperProvider.get();
    instance.mAppStateHelper = mAppStateHelperProvider.get();
    instance.analyticsTrackerHelper = analyticsTrackerHelperProvider.get();
  }

  /**
   * Static factory taking the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<StartupActivity> create(MembersInjector<AppCompatActivity> supertypeInjector, Provider<StartupHelper> startupHelperProvider, Provider<AppStateHelper> mAppStateHelperProvider, Provider<AnalyticsTrackerHelper> analyticsTrackerHelperProvider) {  
      return new StartupActivity_MembersInjector(supertypeInjector, startupHelperProvider, mAppStateHelperProvider, analyticsTrackerHelperProvider);
  }
}
