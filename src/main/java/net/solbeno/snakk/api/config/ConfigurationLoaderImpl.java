/*
 * Loads configuration and keeps it fresh. A request first reuses the in-memory copy if it is still
 * valid; otherwise a background task tries the copy stored in shared preferences and then the
 * config API, saving what the API returns. Only one load runs at a time, gated by loadInProgress
 * under the object lock, and each load that reaches a result ends in postSuccessToListeners or
 * postFailureToListeners. These clear the gate, notify listeners on the callback handler and may
 * schedule the next refresh, which is this object's own run() forcing a fresh API load.
 */
package net.solbeno.snakk.api.config;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;

import com.google.api.client.json.jackson2.JacksonFactory;

import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import net.solbeno.client.android.utils.ClientInfo;
import net.solbeno.log.ConfigTrigger;
import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.api.factory.ConfigApiRequestFactory;
import net.solbeno.snakk.api.report.ErrorReporter;
import net.solbeno.snakk.api.response.ConfigApiResponse;
import net.solbeno.snakk.api.util.ApiException;
import net.solbeno.snakk.api.util.BackOffSettings;
import net.solbeno.snakk.log.AndroidLogger;
import net.solbeno.snakk.preferences.UppsalaPreferences;

import roboguice.util.Ln;

/**
 * Implements Runnable so the executor can schedule the object itself as the periodic refresh task.
 */
public class ConfigurationLoaderImpl implements Runnable, ConfigurationLoader {
  
  protected static final String PREF_KEY_CONFIG = "configuration";
  protected static final String PREF_KEY_CONFIG_TIMESTAMP = "configuration_loaded";
  protected static final String PREF_KEY_CONFIG_VERSION_CODE = "configuration_version_code";
  protected static final BackOffSettings DEFAULT_BACK_OFF_SETTING = BackOffSettings.FEW_RETRIES; 
  protected final Context mContext;
  protected final ClientInfo clientInfo;
  protected final UppsalaPreferences preferences;
  protected final ErrorReporter errorReporter;
  protected final ConfigApiRequestFactory apiRequestFactory;
  protected final ScheduledExecutorService executorService;
  protected final Handler callbackHandler;
  protected final JacksonFactory jacksonFactory;
  protected final ConfigHelper configHelper;
  
  /**
   * Each result notifies a snapshot of this set, so listeners may remove themselves while being
   * called.
   */
  private final HashSet<OnConfigLoadedListener> listeners;
  /**
   * The reason passed with the next API request. It is kept from the first forceNextReload or set
   * in readConfigFromPrefereces, and cleared only after a successful API load.
   */
  protected ConfigTrigger configTrigger;
  protected ConfigApiResponse lastConfigApiResponse;
  protected int configVersionCode;
  protected long configLoadedTimestamp;
  /**
   * Set from the start of a load until a result is posted; while it is set, further load requests
   * return at once.
   */
  protected boolean loadInProgress;
  /**
   * When set, both the in-memory and the stored copy are skipped and the API is called; only a
   * successful API load clears it.
   */
  protected boolean forceReload;
  protected boolean enableSceduledRefresh;
  /**
   * Pending refresh task, or null when none is scheduled; both scheduling paths require null, so
   * at most one is kept.
   */
  private ScheduledFuture<?> scheduledFuture;
  protected final AndroidLogger androidLogger;

  public ConfigurationLoaderImpl(Context context,
                                 ClientInfo clientInfo,
                                 UppsalaPreferences preferences,
                                 ErrorReporter errorReporter,
                                 ConfigApiRequestFactory apiRequestFactory,
                                 ScheduledExecutorService executorService,
                                 Handler callbackHandler,
                                 ConfigHelper configHelper,
                                 AndroidLogger androidLogger,
                                 JacksonFactory jacksonFactory) {
    super();
    mContext = context;
    this.clientInfo = clientInfo;
    this.preferences = preferences;
    this.errorReporter = errorReporter;
    this.apiRequestFactory = apiRequestFactory;
    this.executorService = executorService;
    this.callbackHandler = callbackHandler;
    this.jacksonFactory = jacksonFactory;
    this.androidLogger = androidLogger;
    this.configHelper = configHelper;

    /**
     * Keep simple variables in easy to vet state.
     */
    listeners = new HashSet<ConfigurationLoader.OnConfigLoadedListener>();
    lastConfigApiResponse = null;
    // With no response in memory, verifyConfiguration rejects the in-memory copy, so the first
    // load goes to preferences or the API.
    configVersionCode = -1;
    configLoadedTimestamp = 0;
    loadInProgress = false;
    forceReload = false;
    enableSceduledRefresh = false;
  }
  
  public synchronized void addOnConfigLoadedListener(OnConfigLoadedListener listener) {
    listeners.add(listener);
  }
  
  public synchronized boolean removeOnConfigLoadedListener(OnConfigLoadedListener listener) {
    return listeners.remove(listener);
  }
  
  @Override
  public synchronized void setEnableScheduledRefresh(final boolean enable) {
    // Calls with the current value change nothing; only a switch from off to on or on to off acts.
    if (enableSceduledRefresh != enable) {
      enableSceduledRefresh = enable;
      // Scheduling is skipped while a load runs, because that load's posting step calls
      // scheduleRefresh, which then sees the flag set.
      if (enable && !loadInProgress && scheduledFuture == null) {
        final long refresh = configHelper.getConfigRefresh();
        // Age is measured from the stored timestamp, which is 0 if nothing was saved, so the age
        // becomes the whole clock value. Example: a refresh of 600000 ms and an age of 200000 ms
        // schedule run() in 400000 ms; an age of 700000 ms loads now.
        final long sinceLoaded = currentTimeMillis() - readConfigurationLoadedTimestampFromSharedPreferences();
        if (sinceLoaded >= refresh) {
          // if config needs loading
          forceNextReload(ConfigTrigger.APP_REFRESH);
          // Calling back into synchronized methods here is allowed because Java monitors are
          // reentrant.
          loadConfigInBackground();
        } else {
          Ln.d("Config refresh scheduled");
          scheduledFuture = executorService.schedule(this, refresh - sinceLoaded, TimeUnit.MILLISECONDS);
        }
      } else if (!enable && scheduledFuture != null) {
        // false lets a refresh that is already running finish; only a pending one is stopped.
        scheduledFuture.cancel(false);
        scheduledFuture = null;
        Ln.d("Config Refresh cancelled.");
      }
    }
  }
  
  @Override
  public void loadConfigInBackground() {
    loadConfigInBackgroundInternal(DEFAULT_BACK_OFF_SETTING);
  }
  
  @Override
  public void loadConfigWithCallback(final OnConfigLoadedListener callback) {
    loadConfigWithCallback(callback, DEFAULT_BACK_OFF_SETTING);
  }
  
  @Override
  public synchronized void loadConfigWithCallback(final OnConfigLoadedListener callback, final BackOffSettings backOffSettings) {
    // The wrapper removes itself before forwarding, so the caller's callback fires for one result
    // only. If a load is already running, the wrapper still registers and gets that load's result,
    // and the given back-off settings go unused.
    this.addOnConfigLoadedListener(new OnConfigLoadedListener() {

      @Override
      public void onConfigLoaded(ConfigApiResponse config) {
        removeOnConfigLoadedListener(this);
        callback.onConfigLoaded(config);
      }

      @Override
      public void onConfigNotLoaded(final String response) {
        removeOnConfigLoadedListener(this);
        callback.onConfigNotLoaded(response);
      }
    });
    loadConfigInBackgroundInternal(backOffSettings);
  }
  
  @Override
  public synchronized void forceNextReload(final ConfigTrigger configTrigger) {
    // The first trigger wins until a successful API load clears it; later triggers are only
    // logged, but every call still sets forceReload.
    if (this.configTrigger == null) {
      this.configTrigger = configTrigger;
    } else {
      Ln.v("Dropping trigger " + configTrigger + ", already triggered by: " + this.configTrigger);
    }
    forceReload = true;
  }

  protected synchronized void loadConfigInBackgroundInternal(final BackOffSettings backOffSettings) {
    /**
     * If load is already in progress, do nothing.
     */
    if (loadInProgress) return;

    loadInProgress = true;
    // A pending refresh is dropped because this load schedules a new one when it posts its result.
    if (scheduledFuture != null) {
      scheduledFuture.cancel(false);
      scheduledFuture = null;
    }
    
    // A valid in-memory copy is posted straight away, without preferences or network; listeners
    // still receive it on the callback handler.
    if (!forceReload && verifyConfiguration(lastConfigApiResponse, configLoadedTimestamp, configVersionCode)) {
      postSuccessToListeners(lastConfigApiResponse);
    } else {
      executorService.execute(new Runnable() {
        public void run() {
          ConfigurationLoaderImpl.this.loadWithBackoff(backOffSettings);
        }
      });
    }
  }

  /**
   * Runs on the executor thread. On failure, the result string of a second request, or null if
   * that request throws, goes to the listeners' failure callbacks.
   */
  protected void loadWithBackoff(BackOffSettings backOffSettings) {
    final boolean success = loadConfigurationBlocking(backOffSettings);
    
    if (success) {
      postSuccessToListeners(lastConfigApiResponse);
    } else {
      String response = null;
      try {
        response = apiRequestFactory.newZwizzArmyKnifeApiRequest().run();
      } catch (Exception e) {
        e.printStackTrace();
      }
      postFailureToListeners(response);
    }
  }
  
  /**
   * Checks if config read from preferences is valid and takes that if valid.
   * @return true if valid config was read from preferences
   */
  private boolean readConfigFromPrefereces() {
    // If it was found in preferences, then we're good.
    boolean loaded = false;
    
    /**
     * Reload was forced, return.
     */
    synchronized (this) {
      // A forced reload skips the stored copy so the API is asked.
      if (forceReload) return loaded;
    }

    final ConfigApiResponse configuration = readConfigurationFromSharedPreferences();
    final long configurationLoadedTimestamp = readConfigurationLoadedTimestampFromSharedPreferences();
    final int configurationVersionCode = readConfigurationVersionCodeFromSharedPreferences();
    // A stored copy is adopted only if it passes the same check as the in-memory one: present,
    // same app version code, and younger than its own refresh period.
    if (verifyConfiguration(configuration, configurationLoadedTimestamp, configurationVersionCode)) {
      lastConfigApiResponse = configuration;
      configLoadedTimestamp = configurationLoadedTimestamp;
      configVersionCode = configurationVersionCode;
      loaded = true;
    } else {
      synchronized (this) {
        // An explicit trigger is kept; otherwise the reason is startup if nothing was loaded in
        // memory yet, else refresh.
        if (configTrigger == null) {
          if (lastConfigApiResponse == null) {
            configTrigger = ConfigTrigger.APP_STARTUP; 
          } else {
            configTrigger = ConfigTrigger.APP_REFRESH;
          }
        }
      }
    }
    return loaded;
  }

  protected boolean loadConfigurationBlocking(BackOffSettings backOffSettings) {
    /**
     * Find and re-validate the configuration in our preferences. If that one is invalid,
     * load it from our API and store it locally.
     *
     * The only thing we have in this method that can fail is the Api.
     */
    boolean success = true;
    if (!readConfigFromPrefereces()) {
      try {
        // Blocks until the API call completes or fails, using the given back-off settings.
        final ConfigApiResponse configuration = apiRequestFactory.newConfigApiRequest(configTrigger, backOffSettings).run();
        final long configurationLoadedTimestamp = currentTimeMillis();
        final int configurationVersionCode = clientInfo.getVersionCode();
   
        // A failed save is only logged; the new configuration is still used in memory.
        if (!saveConfigurationToSharedPreferences(configuration, configurationLoadedTimestamp, configurationVersionCode)) {
          Ln.e("Unable to save config to preferences DB.");
        }

        // Because forceReload and configTrigger are cleared only here, a failed API call leaves
        // both set, so the next attempt again skips the stored copy and reuses the same trigger.
        synchronized (this) {
          lastConfigApiResponse = configuration;
          configLoadedTimestamp = configurationLoadedTimestamp;
          configVersionCode = configurationVersionCode;
          forceReload = false;
          configTrigger = null;
        }

      } catch (ApiException e) {
        if (!e.isAlreadyLogged()) {
          errorReporter.send(e);
        }
        Ln.v("Could not load config from api");
        Ln.d(e);
        success = false;
      }
    }
    return success;
  }

  protected boolean verifyConfiguration(final ConfigApiResponse configuration,
                                        final long configurationLoadedTimestamp,
                                        final int configurationVersionCode) {
    // Valid means present, stored under the running app's version code, and younger than the
    // refresh period carried by the configuration itself. Example: loaded 1000000 ms ago with a
    // 3600000 ms period is valid; a different app version code rejects it whatever its age.
    return configuration != null
        && configurationVersionCode == clientInfo.getVersionCode()
        && currentTimeMillis() - configurationLoadedTimestamp < configuration.getConfigRefresh();
  }

  protected boolean saveConfigurationToSharedPreferences(final ConfigApiResponse configuration,
                                                      final long configurationLoadedTimestamp,
                                                      final int versionCode) {
    boolean saved = false;
    final SharedPreferences.Editor preferenceEditor = preferences.getConfigurationLoaderPreferences().edit();
    try {
      final String configurationString = jacksonFactory.toString(configuration);
      // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
      // true means the write was queued, not that it reached disk.
      preferenceEditor.putString(PREF_KEY_CONFIG, configurationString)
                      .putLong(PREF_KEY_CONFIG_TIMESTAMP, configurationLoadedTimestamp)
                      .putInt(PREF_KEY_CONFIG_VERSION_CODE, versionCode).apply();
      saved = true;
    } catch (NullPointerException npe) {
      errorReporter.send(npe);
      Ln.d("Unknown NPE when saving config to preferences.");
      Ln.d(npe);
    } catch (IOException e) {
      errorReporter.send(e.getCause() != null ? e.getCause().toString() : e.toString());
      Ln.v("Could not encode configuration to json when storing local copy");
      Ln.d(e);
    } catch (IllegalArgumentException e) {
      errorReporter.send(e.getCause() != null ? e.getCause().toString() : e.toString());
      Ln.v("Illegal type error when encoding configuration to json while storing local copy");
      Ln.d(e);
    }
    return saved;
  }

  protected ConfigApiResponse readConfigurationFromSharedPreferences() {
    // The empty default marks a missing entry, which yields null; a value that fails to decode is
    // reported and also yields null.
    final String configurationString = preferences.getConfigurationLoaderPreferences().getString(PREF_KEY_CONFIG, "");
    ConfigApiResponse response = null;
    if ("".equals(configurationString)) {
    } else { 
      try {
        response = jacksonFactory.fromString(configurationString, ConfigApiResponse.class);
      } catch (IOException e) {
        errorReporter.send(e.getCause() != null ? e.getCause().toString() : e.toString());
        Ln.v("Could not decode configuration from stored local copy");
        Ln.d(e);
      } catch (IllegalArgumentException e) {
        errorReporter.send(e.getCause() != null ? e.getCause().toString() : e.toString());
        Ln.v("Illegal type error when decoding configuration from stored local copy");
        Ln.d(e);
      }
    }
    return response;
  }

  protected long readConfigurationLoadedTimestampFromSharedPreferences() {
    // 0 when no timestamp was stored.
    return preferences.getConfigurationLoaderPreferences().getLong(PREF_KEY_CONFIG_TIMESTAMP, 0);
  }

  protected int readConfigurationVersionCodeFromSharedPreferences() {
    // -1 when no version code was stored.
    return preferences.getConfigurationLoaderPreferences().getInt(PREF_KEY_CONFIG_VERSION_CODE, -1);
  }

  protected synchronized void postSuccessToListeners(final ConfigApiResponse configuration) {
    // The gate is cleared first so a listener, or the refresh scheduled below, can start another
    // load.
    loadInProgress = false;
    // The copy is taken under the lock, so later add or remove calls, including self-removal by
    // one-shot wrappers, do not change this round.
    final LinkedList<OnConfigLoadedListener> listeners = new LinkedList<OnConfigLoadedListener>(this.listeners);
    // The helper and logger are updated on the current thread before listeners run on the callback
    // handler.
    configHelper.onConfigLoaded(configuration);
    androidLogger.updateWithConfig(configuration);
    if (listeners.size() > 0) {
      callbackHandler.post(new Runnable() {
        public void run() {
          for (OnConfigLoadedListener listener : listeners) {
            listener.onConfigLoaded(configuration);
          }
        }
      });
    }
    scheduleRefresh();
  }

  protected synchronized void postFailureToListeners(final String response) {
    loadInProgress = false;
    // Unlike success, the failure round is posted even with no listeners, and the helper is told
    // before the snapshot is taken.
    configHelper.onConfigNotLoaded(response);
    final LinkedList<OnConfigLoadedListener> listeners = new LinkedList<OnConfigLoadedListener>(this.listeners);
    callbackHandler.post(new Runnable() {
      public void run() {
        for (OnConfigLoadedListener listener : listeners) {
          listener.onConfigNotLoaded(response);
        }
      }
    });
    // After a failure, a refresh is scheduled only if the helper still holds a configuration;
    // otherwise nothing retries until another load is requested.
    if (configHelper.hasConfig()) {
      scheduleRefresh();
    }
  }

  /**
   * Every age check reads the clock through this method, so overriding it controls time for all of
   * them.
   */
  protected long currentTimeMillis() {
    return System.currentTimeMillis();
  }
  
  @Override
  public synchronized void run() {
    // Cleared first so that loadConfigInBackgroundInternal does not cancel this running task and
    // scheduleRefresh can schedule the next one.
    scheduledFuture = null;
    forceNextReload(ConfigTrigger.APP_REFRESH);
    loadConfigInBackground();
  }

  private synchronized void scheduleRefresh() {
    // A refresh period of zero or less from the helper schedules nothing.
    if (enableSceduledRefresh && scheduledFuture == null) {
      final long refreshMs = configHelper.getConfigRefresh(); 
      if (refreshMs > 0) {
        Ln.d("Config refresh scheduled");
        scheduledFuture = executorService.schedule(this, refreshMs, TimeUnit.MILLISECONDS);
        // The broadcast goes out only when a new refresh is scheduled, not on every load, and
        // stays within the app's process.
        Intent intent = new Intent("net.solbeno.snakk.ACTION_CONFIG_REFRESHED");
        LocalBroadcastManager.getInstance(mContext.getApplicationContext()).sendBroadcast(intent);
      }
    }
  }
}
