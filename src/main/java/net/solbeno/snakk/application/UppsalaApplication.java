/*
 * Application subclass that, on creation, wraps the current default uncaught-exception handler in
 * a crash-report handler, starts Crashlytics through Fabric, and then sets up the Facebook SDK and
 * app-event logging. The dependency injector is built lazily on first request and shared from then
 * on. The exception handler setup is the first thing to request it, so the injector exists before
 * onCreate returns. Memory-pressure callbacks are passed on to Glide so that its in-memory image
 * cache shrinks or clears.
 */
package net.solbeno.snakk.application;

import android.annotation.TargetApi;
import android.support.multidex.MultiDexApplication;

import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import io.fabric.sdk.android.Fabric;

import net.solbeno.snakk.api.report.CrashReportExceptionHandler;
import net.solbeno.snakk.api.response.ConfigApiResponse;
import net.solbeno.snakk.injection.components.DaggerInjector;
import net.solbeno.snakk.injection.components.Injector;
import net.solbeno.snakk.injection.modules.ApplicationModule;

public class UppsalaApplication extends MultiDexApplication {
    protected Injector injector;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first so the injector is built and the crash handler is in place before Fabric and
        // the SDKs start.
        initExceptionHandler();
        Fabric.with(this, new Crashlytics());
        initSDKs();
    }

    protected void initSDKs() {
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(this);
    }

    public ConfigApiResponse getConfig() {
        return getInjector().getConfigHelper().getConfig();
    }

    /**
     * Synchronized so that concurrent first calls build only one injector. That single component
     * then serves getConfig and initExceptionHandler.
     */
    public synchronized Injector getInjector() {
        if (injector == null) {
            injector = DaggerInjector.builder().applicationModule(new ApplicationModule(this)).build();
        }
        return injector;
    }

    protected void initExceptionHandler() {
        // The handler in place before this call is handed to the wrapper and then replaced by it.
        Thread.UncaughtExceptionHandler exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.UncaughtExceptionHandler crashHandler = new CrashReportExceptionHandler(exceptionHandler,
                getInjector().getCrashReportApiRequestFactory(), getInjector().getLogHandler());
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }

    @Override
    @TargetApi(14)
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Glide.get(this).trimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }

}
