/*
 * Declares the dependency contract the app's screens and services draw on. Its getters hand out
 * shared objects such as the context, file, logging, client-state, preference, configuration and
 * request-factory helpers. The inject overloads fill the dependencies of two activities, five
 * fragments and one dialog fragment. Callers either pull an object through a getter or pass a
 * screen instance to inject.
 */
package net.solbeno.snakk.injection.components;

import android.content.Context;
import android.os.Handler;

import net.solbeno.client.android.utils.ClientInfo;
import net.solbeno.client.android.utils.ClientState;
import net.solbeno.snakk.activity.ControllerActivity;
import net.solbeno.snakk.activity.StartupActivity;
import net.solbeno.snakk.analytics.AnalyticsTrackerHelper;
import net.solbeno.snakk.api.config.ConfigurationLoader;
import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.api.factory.BrowseApiRequestFactory;
import net.solbeno.snakk.api.factory.CrashReportApiRequestFactory;
import net.solbeno.snakk.fragment.BiDirectListFragment;
import net.solbeno.snakk.fragment.CategoriesFragment;
import net.solbeno.snakk.fragment.DynamicCategoriesFragment;
import net.solbeno.snakk.fragment.FavoritesFragment;
import net.solbeno.snakk.fragment.SearchResultFragment;
import net.solbeno.snakk.fragment.dialog.MessageDialogFragment;
import net.solbeno.snakk.helpers.AppStateHelper;
import net.solbeno.snakk.helpers.AppboyHelper;
import net.solbeno.snakk.log.AndroidLogger;
import net.solbeno.snakk.log.LogHandler;
import net.solbeno.snakk.preferences.UppsalaPreferences;
import net.solbeno.snakk.utils.FileUtil;
import net.solbeno.snakk.utils.ResolveInfoHelper;

public interface Injector {
    /**
     * Every getter takes no arguments, so any input an object needs must already be held by
     * whatever implements this interface.
     */
    Context getContext();
    FileUtil getFileUtil();

    /**
     * Java picks the inject overload from the argument's compile-time type, so a screen must be
     * passed as its own declared class for its matching overload to be chosen.
     */
    void inject(StartupActivity startupActivity);
    void inject(ControllerActivity controllerActivity);

    void inject(CategoriesFragment categoriesFragment);
    void inject(DynamicCategoriesFragment dynamicCategoriesFragment);
    void inject(FavoritesFragment favoritesFragment);
    void inject(SearchResultFragment searchResultFragment);
    void inject(BiDirectListFragment biDirectListFragment);
    void inject(MessageDialogFragment messageDialogFragment);

    // Analytics
    AppStateHelper getAppStateHelper();
    AppboyHelper getAppboyHelper();
    AnalyticsTrackerHelper getAnalyticsTrackerHelper();

    // Handlers
    Handler getDefaultHandler();

    // Crash Report
    CrashReportApiRequestFactory getCrashReportApiRequestFactory();

    AndroidLogger getAndroidLogger();
    LogHandler getLogHandler();

    ClientState getClientState();
    ClientInfo getClientInfo();

    //Preferences
    UppsalaPreferences getUppsalaPreferences();

    //Config
    ConfigHelper getConfigHelper();
    ConfigurationLoader getConfigurationLoader();
    BrowseApiRequestFactory getBrowseApiRequestFactory();

    ResolveInfoHelper getResolveInfoHelper();
}
