/*
 * Tests the terms-of-use message and the states stored in UppsalaPreferences. One test walks the
 * launch against the stub server: the terms show, "Read the terms" opens a page, "Accept" stores
 * acceptance, and a relaunch skips the terms. The other test checks that only the state "1" counts
 * as accepted, that saving it sends a local broadcast, and how the states serialize to JSON.
 */
package net.solbeno.snakk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import net.solbeno.snakk.application.UppsalaApplication;
import net.solbeno.snakk.preferences.UppsalaPreferences;
import net.solbeno.snakk.stubserver.ApiServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 11: the config message (the terms) and the states its buttons store.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class TermsTest {

    @Test
    public void acceptedTermsAreNotShownAgain() throws Exception {
        // The preferences come from the booted application's injector, the same object the app
        // reads from.
        UppsalaPreferences preferences = ((UppsalaApplication) Start.boot()).getInjector().getUppsalaPreferences();
        ApiServer server = Start.startServer();
        // There is no @After in this class, so finally stops the server even when an assertion
        // fails.
        try {
            Activity activity = Start.launch(Start.intent(null, null));
            assertTrue(Start.screen(activity).contains("Terms of use"));

            assertTrue(Start.click(activity, "Read the terms"));
            // "Read the terms" starts another activity whose data URL ends in /info.
            assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("/info"));
            // After that page, the message is still shown and nothing has been accepted.
            Start.settle(activity);
            assertTrue(Start.screen(activity).contains("Terms of use"));
            assertFalse(preferences.isTosAccepted());

            assertTrue(Start.click(activity, "Accept"));
            Start.settle(activity);
            assertTrue(preferences.isTosAccepted());
            assertFalse(Start.screen(activity).contains("Terms of use"));

            // On a fresh launch the stored acceptance takes the app straight to the tabs.
            activity = Start.launch(Start.intent(null, null));
            assertTrue(Start.screen(activity).contains("Hot stuff"));
            assertFalse(Start.screen(activity).contains("Terms of use"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void messageStatesAndTermsAcceptance() throws Exception {
        Context app = Start.boot();
        UppsalaPreferences preferences = ((UppsalaApplication) app).getInjector().getUppsalaPreferences();
        // A one-element array lets the anonymous receiver change the count from inside its method.
        final int[] accepted = {0};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                accepted[0]++;
            }
        }, new IntentFilter("net.solbeno.snakk.ACTION_USER_ACCEPTED_TOS"));

        assertFalse(preferences.isTosAccepted());
        // Each of these states, including the empty string and "yes", must leave the terms
        // unaccepted. Only "1" below counts.
        for (String state : new String[] {"0", "-1", "", "yes"}) {
            preferences.saveMessageState(UppsalaPreferences.ACCEPT_TOS_MESSAGE, state);
            assertFalse(state, preferences.isTosAccepted());
        }
        preferences.saveMessageState(UppsalaPreferences.ACCEPT_TOS_MESSAGE, "1");
        assertTrue(preferences.isTosAccepted());
        // Idles the main looper so any queued local broadcasts are delivered before the count is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Broadcasts from all five saves would be delivered by the idle above, so a count of 1
        // means only the "1" save sent one.
        assertEquals(1, accepted[0]);

        preferences.saveMessageState("promo", "seen");
        JSONObject states = new JSONObject(preferences.getMessagesAsJson());
        // Exactly two keys: the loop's saves overwrote the accept_tos entry instead of adding new
        // ones.
        assertEquals(2, states.length());
        assertEquals("1", states.getString("accept_tos"));
        assertEquals("seen", states.getString("promo"));
    }
}
