/*
 * Checks how the app gets its config: at start-up through a launched activity, on resume, and
 * directly through ConfigurationLoader.loadConfigWithCallback. Each test boots the app and starts
 * the stub server first, and stops the server after. Back-off and freshness are driven by editing
 * preferences instead of waiting. backoff_start lives in the default preferences;
 * configuration_loaded and configuration_version_code live in the loader's own preferences. load
 * turns the callback into a return value. restarted builds a second injector on the same
 * application to play the part of a restarted process.
 */
package net.solbeno.snakk;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import net.solbeno.log.ConfigTrigger;
import net.solbeno.snakk.api.config.ConfigurationLoader;
import net.solbeno.snakk.api.response.ConfigApiResponse;
import net.solbeno.snakk.application.UppsalaApplication;
import net.solbeno.snakk.injection.components.DaggerInjector;
import net.solbeno.snakk.injection.components.Injector;
import net.solbeno.snakk.injection.modules.ApplicationModule;
import net.solbeno.snakk.stubserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
import java.util.List;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 13, config refresh and back-off, and the rules of ConfigurationLoaderImpl's cache.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ConfigLoaderTest {

    /**
     * Both fields are set in setUp for every test; the server is stopped in tearDown.
     */
    private UppsalaApplication app;
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        app = (UppsalaApplication) Start.boot();
        server = Start.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void backOffHoldsTheStartUntilItsPeriodPassesThenTheConfigIsRefreshedWhileResumed() throws Exception {
        // With back-off on, the first launch's config request fails and the screen shows the error
        // text instead of the feed.
        server.setBackoff(60);
        Activity activity = Start.launch(Start.intent(null, null));
        assertTrue(Start.screen(activity).contains("Error loading app config"));
        // The server answers again, but the app asks it nothing until the minute has passed.
        server.setBackoff(0);
        assertFalse(Start.screen(Start.launch(Start.intent(null, null))).contains("Hot stuff"));
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(app);
        // Moving backoff_start 61 back puts the period of 60 behind it, so the next launch loads
        // the config and shows Hot stuff.
        settings.edit().putLong("backoff_start", settings.getLong("backoff_start", 0) - 61).commit();
        activity = Start.launch(Start.intent(null, null));
        assertTrue(Start.screen(activity).contains("Hot stuff"));

        // Resumed an hour after its config was cached, the app loads it anew.
        SharedPreferences cache = app.getInjector().getUppsalaPreferences().getConfigurationLoaderPreferences();
        // A load time of 0 makes the stored config older than any refresh period.
        cache.edit().putLong("configuration_loaded", 0).commit();
        // Pause then resume runs the lifecycle the refresh is checked on. settle lets the reload
        // finish before the load time is read back.
        getInstrumentation().callActivityOnPause(activity);
        getInstrumentation().callActivityOnResume(activity);
        Start.settle(activity);
        // A time above 0 shows that a fresh load was written.
        assertTrue(cache.getLong("configuration_loaded", 0) > 0);
    }

    @Test
    public void storedConfigServesWhileFreshAndOfThisVersionAndForcedReloadsGoOut() throws Exception {
        Injector injector = app.getInjector();
        ConfigurationLoader loader = injector.getConfigurationLoader();
        // The first load goes to the server and stores the config.
        assertNotNull(load(loader));
        // From here on, a load that asks the server fails.
        server.setBackoff(3600);
        // This load still succeeds under back-off, so the config loaded above is reused without
        // asking the server.
        assertNotNull(load(loader));
        // forceNextReload makes the next load go to the server. Under back-off that fails, so load
        // returns null.
        loader.forceNextReload(ConfigTrigger.APP_MESSAGE);
        assertNull(load(loader));
        // A failed forced load leaves the next one forced too.
        assertNull(load(loader));

        // A restarted app starts from the stored config, unless it is a refresh period old or
        // from another version.
        assertNotNull(load(restarted()));
        // These are the preferences the restarted loaders read. The load time is set 3600 * 1000
        // ms, one hour, back, so the stored config counts as stale and the load has to go to the
        // server.
        SharedPreferences cache = injector.getUppsalaPreferences().getConfigurationLoaderPreferences();
        cache.edit().putLong("configuration_loaded", System.currentTimeMillis() - 3600 * 1000).commit();
        assertNull(load(restarted()));
        // A fresh time but a version code one below the running app's makes the stored config
        // another version's, so it is refused too.
        cache.edit().putLong("configuration_loaded", System.currentTimeMillis())
                .putInt("configuration_version_code", injector.getClientInfo().getVersionCode() - 1).commit();
        assertNull(load(restarted()));
    }

    /**
     * A new injector from a new ApplicationModule on the same app gives a loader that is a
     * different object from the test's. It shares with that loader only what the app stores.
     */
    private ConfigurationLoader restarted() {
        return DaggerInjector.builder().applicationModule(new ApplicationModule(app)).build()
                .getConfigurationLoader();
    }

    /** The loaded config, or null when it couldn't be loaded. */
    private static ConfigApiResponse load(ConfigurationLoader loader) throws InterruptedException {
        // Either callback adds one entry, null for a failure, so the first entry is the outcome.
        // await must see an entry or the assertion fails.
        final List<ConfigApiResponse> outcome = new ArrayList<>();
        loader.loadConfigWithCallback(new ConfigurationLoader.OnConfigLoadedListener() {
            @Override
            public void onConfigLoaded(ConfigApiResponse config) {
                outcome.add(config);
            }

            @Override
            public void onConfigNotLoaded(String message) {
                outcome.add(null);
            }
        });
        assertTrue(Start.await(() -> !outcome.isEmpty()));
        return outcome.get(0);
    }
}
