/*
 * Fills the injected fields of a BaseThumbListFragment. The BaseListFragment injector runs first
 * and handles the inherited fields. Then each of six providers is asked once, and its result is
 * written into the matching protected field in declaration order. The type parameter only mirrors
 * the fragment's item type; the injection steps are the same for every item type.
 */
package net.solbeno.snakk.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.solbeno.snakk.adapter.AdapterItem;
import net.solbeno.snakk.analytics.AnalyticsTrackerHelper;
import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.data.DataSourceFactory;
import net.solbeno.snakk.helpers.AppStateHelper;
import net.solbeno.snakk.helpers.AppboyHelper;
import net.solbeno.snakk.log.AndroidLogger;

public final class BaseThumbListFragment_MembersInjector<GenericItem extends AdapterItem> implements MembersInjector<BaseThumbListFragment<GenericItem>> {
  /**
   * Handles the fields declared above this class, and always runs before this class's own fields
   * are assigned.
   */
  private final MembersInjector<BaseListFragment> supertypeInjector;
  private final Provider<DataSourceFactory> mItemDataSourceFactoryProvider;
  private final Provider<AndroidLogger> mAndroidLoggerProvider;
  private final Provider<AppStateHelper> mAppStateHelperProvider;
  private final Provider<ConfigHelper> mConfigHelperProvider;
  private final Provider<AnalyticsTrackerHelper> mAnalyticsTrackerHelperProvider;
  private final Provider<AppboyHelper> mAppboyHelperProvider;

  public BaseThumbListFragment_MembersInjector(
      MembersInjector<BaseListFragment> supertypeInjector,
      Provider<DataSourceFactory> mItemDataSourceFactoryProvider,
      Provider<AndroidLogger> mAndroidLoggerProvider,
      Provider<AppStateHelper> mAppStateHelperProvider,
      Provider<ConfigHelper> mConfigHelperProvider,
      Provider<AnalyticsTrackerHelper> mAnalyticsTrackerHelperProvider,
      Provider<AppboyHelper> mAppboyHelperProvider) {  
    // The non-null checks apply only with assertions enabled; without them a null provider fails
    // on first injection instead of at construction.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mItemDataSourceFactoryProvider != null;
    this.mItemDataSourceFactoryProvider = mItemDataSourceFactoryProvider;
    assert mAndroidLoggerProvider != null;
    this.mAndroidLoggerProvider = mAndroidLoggerProvider;
    assert mAppStateHelperProvider != null;
    this.mAppStateHelperProvider = mAppStateHelperProvider;
    assert mConfigHelperProvider != null;
    this.mConfigHelperProvider = mConfigHelperProvider;
    assert mAnalyticsTrackerHelperProvider != null;
    this.mAnalyticsTrackerHelperProvider = mAnalyticsTrackerHelperProvider;
    assert mAppboyHelperProvider != null;
    this.mAppboyHelperProvider = mAppboyHelperProvider;
  }

  @Override
  public void injectMembers(BaseThumbListFragment<GenericItem> instance) {  
    // A null instance is rejected up front, before any provider is asked or any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Supertype fields are filled before the subclass fields, so everything the parent injectors
    // set is already in place when these assignments run.
    supertypeInjector.injectMembers(instance);
    instance.mItemDataSourceFactory = mItemDataSourceFactoryProvider.get();
    instance.mAndroidLogger = mAndroidLoggerProvider.get();
    instance.mAppStateHelper = mAppStateHelperProvider.get();
    instance.mConfigHelper = mConfigHelperProvider.get();
    instance.mAnalyticsTrackerHelper = mAnalyticsTrackerHelperProvider.get();
    instance.mAppboyHelper = mAppboyHelperProvider.get();
  }

  /**
   * Static factory equivalent to the constructor; the item type parameter is inferred from the
   * call site.
   */
  public static <GenericItem extends AdapterItem> MembersInjector<BaseThumbListFragment<GenericItem>> create(
      MembersInjector<BaseListFragment> supertypeInjector,
      Provider<DataSourceFactory> mItemDataSourceFactoryProvider,
      Provider<AndroidLogger> mAndroidLoggerProvider,
      Provider<AppStateHelper> mAppStateHelperProvider,
      Provider<ConfigHelper> mConfigHelperProvider,
      Provider<AnalyticsTrackerHelper> mAnalyticsTrackerHelperProvider,
      Provider<AppboyHelper> mAppboyHelperProvider) {  
      return new BaseThumbListFragment_MembersInjector<GenericItem>(
        supertypeInjector, mItemDataSourceFactoryProvider, mAndroidLoggerProvider, mAppStateHelperProvider, mConfigHelperProvider, mAnalyticsTrackerHelperProvider, mAppboyHelperProvider);
  }
}
