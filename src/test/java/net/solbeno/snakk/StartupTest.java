/*
 * Robolectric tests that drive the app's launch path against a local stub API server and read each
 * resulting screen as a list of strings. Each test boots the app with Start.boot before it starts
 * a server or launches an intent. The tests cover a normal start, the offline dialog with Retry
 * and Exit, deep links that arrive before the config or with no server, and config failures. The
 * server field is shared with stop(), which shuts the server down after each test.
 */
package net.solbeno.snakk;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.sun.net.httpserver.HttpExchange;

import net.solbeno.snakk.activity.ControllerActivity;
import net.solbeno.snakk.activity.StartupActivity;
import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.application.UppsalaApplication;
import net.solbeno.snakk.stubserver.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartupTest {

    /**
     * Holds the server a test started so that stop() can shut it down; it stays null until a test
     * starts one.
     */
    private ApiServer server;

    @After
    public void stop() {
        // A test that fails before it starts a server leaves the field null.
        if (server != null) {
            server.stop();
        }
    }

    /** Starts a server made to answer otherwise, where Start.startServer would start the plain one. */
    private void serve(ApiServer apiServer) throws IOException {
        server = apiServer;
        // Listens on the port of the api_base_url resource so the app's requests reach this
        // server.
        server.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort());
    }

    /**
     * Takes one of the AlertDialog.BUTTON_* constants, where positive is Retry and negative is
     * Exit. It then idles the main looper so the click's handlers run before the test reads the
     * screen.
     */
    private static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launcher -> config from the server -> the three tabs, on the config's default section (Favorites). */
    @Test
    public void startOpensTabsOnDefaultSection() throws Exception {
        Start.boot();
        // The instance initializer edits the catalogue before the server starts. Index 2 is
        // zero-based, so it picks the third tab: Hot stuff 0, Find 1, Favorites 2.
        serve(new ApiServer() {{
            catalogue.getAsJsonObject("wallpaper").addProperty("default_section", 2);
        }});
        Activity activity = Start.launch(Start.intent(null, null));
        List<String> screen = Start.screen(activity);
        assertTrue(activity instanceof ControllerActivity);
        // The first three screen entries are the tab titles, in order.
        assertEquals(Arrays.asList("Hot stuff", "Find", "Favorites"), screen.subList(0, 3));
        // The empty-favorites text shows that the default section's content is on screen, not just
        // its tab.
        assertTrue(screen.contains(activity.getString(R.string.favorites_empty)));
    }

    /** Offline: Retry and Exit; Retry stays on the dialog while offline and goes on once the network is back. */
    @Test
    public void offlineOffersRetry() throws Exception {
        Start.boot();
        server = Start.startServer();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the real network info so it can be restored later in the test.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network makes the app see itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity activity = Start.launch(Start.intent(null, null));
        assertEquals(Arrays.asList("--- dialog ---", "Connection problem", "No internet connection", "Exit", "Retry"),
                Start.screen(activity));
        click(AlertDialog.BUTTON_POSITIVE);
        // Retry is clicked while still offline, so the same offline dialog must come back.
        Start.settle(activity);
        assertTrue(Start.screen(activity).contains("No internet connection"));
        shadowOf(connectivity).setActiveNetworkInfo(network);
        click(AlertDialog.BUTTON_POSITIVE);
        // Once the network is restored, Retry gets past startup and the settled activity is the
        // controller.
        assertTrue(Start.settle(activity) instanceof ControllerActivity);
    }

    /** A link that comes before the config, while the app isn't in front, opens once it is. */
    @Test
    public void linkBeforeConfigOpensOnResume() throws Exception {
        Start.boot();
        server = Start.startServer();
        // Only create() is called, so the activity is never started or resumed: the app is not in
        // front.
        ActivityController<ControllerActivity> controller = Robolectric.buildActivity(ControllerActivity.class,
                Start.intent("snakk://browse/wallpaper/my_lists", null)).create();
        ConfigHelper config = ((UppsalaApplication) controller.get().getApplication()).getInjector().getConfigHelper();
        // The config loads in the background, so the test waits for it instead of idling once.
        assertTrue(Start.await(config::hasConfig));
        shadowOf(Looper.getMainLooper()).idle();
        // The second link arrives through newIntent while the activity is still stopped. This is
        // the link expected to open.
        controller.newIntent(Start.intent("snakk://browse/wallpaper/dynamic_categories/food", null));
        // Start, resume and visible bring the activity to the front, where the pending link is
        // handled.
        List<String> screen = Start.screen(Start.settle(controller.start().resume().visible().get()));
        assertTrue(screen.contains("Food"));
        assertTrue(screen.contains("[image] Pizza slice"));
    }

    /** A link with no config yet and no server: Retry and Exit; Retry opens the link once the server answers. */
    @Test
    public void linkWithoutConfigOffersRetry() throws Exception {
        Start.boot();
        // No server is running yet, so the config request for the link fails.
        Activity activity = Start.launch(Start.intent("snakk://browse/wallpaper/dynamic_categories/food", null));
        assertEquals(Arrays.asList("--- dialog ---", "Connection problem", "Error loading app config", "Exit", "Retry"),
                Start.screen(activity));
        // The server starts before Retry is clicked, so the retried config load succeeds.
        server = Start.startServer();
        click(AlertDialog.BUTTON_POSITIVE);
        List<String> screen = Start.screen(Start.settle(activity));
        assertTrue(screen.contains("Food"));
        assertTrue(screen.contains("[image] Pizza slice"));
    }

    /** Config failure: the server's fallback text, or the fixed text when no server answers; only Exit. */
    @Test
    public void configFailureShowsFallbackAndExits() throws Exception {
        Start.boot();
        // With no server but a working network, the dialog offers only Exit, unlike the offline
        // case.
        Activity activity = Start.launch(Start.intent(null, null));
        assertEquals(Arrays.asList("--- dialog ---", "Connection problem", "Error loading app config", "Exit"),
                Start.screen(activity));
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());

        // Offline first: once the network is back, Retry's failure replaces the offline text and Retry.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The launch is offline, so the dialog offers Retry. The network comes back before Retry
        // is clicked, but with no server the retry fails and the dialog changes to the config
        // error with only Exit.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity = Start.launch(Start.intent(null, null));
        shadowOf(connectivity).setActiveNetworkInfo(network);
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("--- dialog ---", "Connection problem", "Error loading app config", "Exit"),
                Start.screen(Start.settle(activity)));

        // This server answers 400 only for the appconfig path and passes every other request to
        // the normal handling.
        serve(new ApiServer() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                if (exchange.getRequestURI().getPath().endsWith("/appconfig")) {
                    sendError(exchange, 400, "Bad config request");
                    // The exchange is closed here because this branch bypasses super.handle.
                    exchange.close();
                } else {
                    super.handle(exchange);
                }
            }
        });
        activity = Start.launch(Start.intent(null, null));
        // A config rejected by the server keeps the app on StartupActivity.
        assertTrue(activity instanceof StartupActivity);
        assertTrue(Start.screen(activity).contains(
                "Snakk can't load its settings right now. Please try again in a little while."));
    }
}
