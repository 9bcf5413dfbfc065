/*
 * Fills the injectable fields of a ControllerActivity from providers handed in through create or
 * the constructor. The constructor stores one injector for AppCompatActivity's own fields plus
 * eight providers. injectMembers runs that injector on the instance first, then assigns each
 * activity field from its provider's get. Every call to injectMembers calls get again, so whether
 * the activity receives a shared or a new object depends on how each provider is bound.
 */
package net.solbeno.snakk.activity;

import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.solbeno.snakk.analytics.AnalyticsTrackerHelper;
import net.solbeno.snakk.api.config.ConfigurationLoader;
import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.helpers.AppStateHelper;
import net.solbeno.snakk.helpers.AppboyHelper;
import net.solbeno.snakk.preferences.UppsalaPreferences;
import net.solbeno.snakk.utils.DeepLinkUtil;
import net.solbeno.snakk.utils.ResolveInfoHelper;

public final class ControllerActivity_MembersInjector implements MembersInjector<ControllerActivity> {
  /**
   * Fills the fields declared by AppCompatActivity itself; it is run on the same instance before
   * this class sets any ControllerActivity field.
   */
  private final MembersInjector<AppCompatActivity> supertypeInjector;

  private final Provider<ConfigHelper> mConfigHelperProvider;

  private final Provider<ConfigurationLoader> mConfigurationLoaderProvider;

  private final Provider<AppStateHelper> mAppStateHelperProvider;

  private final Provider<AnalyticsTrackerHelper> mAnalyticsTrackerHelperProvider;

  private final Provider<UppsalaPreferences> mUppsalaPreferencesProvider;

  private final Provider<AppboyHelper> mAppboyHelperProvider;

  private final Provider<ResolveInfoHelper> mResolveInfoHelperProvider;

  private final Provider<DeepLinkUtil> mDeepLinkUtilProvider;

  public ControllerActivity_MembersInjector(MembersInjector<AppCompatActivity> supertypeInjector, Provider<ConfigHelper> mConfigHelperProvider, Provider<ConfigurationLoader> mConfigurationLoaderProvider, Provider<AppStateHelper> mAppStateHelperProvider, Provider<AnalyticsTrackerHelper> mAnalyticsTrackerHelperProvider, Provider<UppsalaPreferences> mUppsalaPreferencesProvider, Provider<AppboyHelper> mAppboyHelperProvider, Provider<ResolveInfoHelper> mResolveInfoHelperProvider, Provider<DeepLinkUtil> mDeepLinkUtilProvider) {  
    // These checks run only when Java assertions are enabled; without them a null provider is
    // stored silently and first fails when injectMembers calls get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mConfigHelperProvider != null;
    this.mConfigHelperProvider = mConfigHelperProvider;
    assert mConfigurationLoaderProvider != null;
    this.mConfigurationLoaderProvider = mConfigurationLoaderProvider;
    assert mAppStateHelperProvider != null;
    this.mAppStateHelperProvider = mAppStateHelperProvider;
    assert mAnalyticsTrackerHelperProvider != null;
    this.mAnalyticsTrackerHelperProvider = mAnalyticsTrackerHelperProvider;
    assert mUppsalaPreferencesProvider != null;
    this.mUppsalaPreferencesProvider = mUppsalaPreferencesProvider;
    assert mAppboyHelperProvider != null;
    this.mAppboyHelperProvider = mAppboyHelperProvider;
    assert mResolveInfoHelperProvider != null;
    this.mResolveInfoHelperProvider = mResolveInfoHelperProvider;
    assert mDeepLinkUtilProvider != null;
    this.mDeepLinkUtilProvider = mDeepLinkUtilProvider;
  }

  @Override
  public void injectMembers(ControllerActivity instance) {
    // Rejects a null target up front with a clear message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, then the subclass fields below, so every field is set
    // before the activity uses it.
    supertypeInjector.injectMembers(instance);
    // Fields are assigned directly, so they must stay visible to this class in the same package.
    // Each provider is read once per injection.
    instance.mConfigHelper = mConfigHelperProvider.get();
    instance.mConfigurationLoader = mConfigurationLoaderProvider.get();
    instance.mAppStateHelper = mAppStateHelperProvider.get();
    instance.mAnalyticsTrackerHelper = mAnalyticsTrackerHelperProvider.get();
    instance.mUppsalaPreferences = mUppsalaPreferencesProvider.get();
    instance.mAppboyHelper = mAppboyHelperProvider.get();
    instance.mResolveInfoHelper = mResolveInfoHelperProvider.get();
    instance.mDeepLinkUtil = mDeepLinkUtilProvider.get();
  }

  /**
   * Static factory with the same arguments and order as the constructor; it returns the injector
   * under its MembersInjector interface.
   */
  public static MembersInjector<ControllerActivity> create(MembersInjector<AppCompatActivity> supertypeInjector, Provider<ConfigHelper> mConfigHelperProvider, Provider<ConfigurationLoader> mConfigurationLoaderProvider, Provider<AppStateHelper> mAppStateHelperProvider, Provider<AnalyticsTrackerHelper> mAnalyticsTrackerHelperProvider, Provider<UppsalaPreferences> mUppsalaPreferencesProvider, Provider<AppboyHelper> mAppboyHelperProvider, Provider<ResolveInfoHelper> mResolveInfoHelperProvider, Provider<DeepLinkUtil> mDeepLinkUtilProvider) {  
      return new ControllerActivity_MembersInjector(supertypeInjector, mConfigHelperProvider, mConfigurationLoaderProvider, mAppStateHelperProvider, mAnalyticsTrackerHelperProvider, mUppsalaPreferencesProvider, mAppboyHelperProvider, mResolveInfoHelperProvider, mDeepLinkUtilProvider);
  }
}
