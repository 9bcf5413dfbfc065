package net.solbeno.snakk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import net.solbeno.log.Event;
import net.solbeno.log.EventType;
import net.solbeno.log.Payload;
import net.solbeno.log.PayloadList;
import net.solbeno.snakk.stubserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 12 and 16: the app's broadcast receivers (connectivity, push, install referrer).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ReceiversTest {

    private Application app;
    private ApiServer server;

    @Before
    public void start() throws Exception {
        // Boot first, so the lazily created app has its device id before the server and receivers
        // are used.
        app = Start.boot();
        server = Start.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void snackbarShowsWhileTheNetworkIsGone() throws Exception {
        Activity activity = Start.launch(Start.intent(null, null));
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network info is kept so it can be restored later in the test.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        assertFalse(Start.screen(activity).contains("No internet connection"));

        // With no active network, the receiver is expected to show the message once the broadcast
        // is handled.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // `settle` runs the receiver and any posted work before the screen is read.
        Start.settle(activity);
        assertTrue(Start.screen(activity).contains("No internet connection"));

        // Restoring the saved info and broadcasting again removes the message.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Start.settle(activity);
        assertFalse(Start.screen(activity).contains("No internet connection"));
    }

    @Test
    public void openedPushStartsTheAppOnItsLinkAndReferrerIsLogged() throws Exception {
        // A referrer with a stray percent sign can't be decoded and is dropped.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source%3Dads%26utm_campaign%3D50%off"));
        // Decodes to utm_source=newsletter&utm_campaign=spring, giving source "newsletter" and
        // campaign "spring".
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source%3Dnewsletter%26utm_campaign%3Dspring"));
        // The opened-push broadcast carries a browse link to the food category.
        app.sendBroadcast(new Intent("net.solbeno.snakk.intent.APPBOY_NOTIFICATION_OPENED")
                .putExtra("uri", "snakk://browse/wallpaper/dynamic_categories/food"));
        // Idling the main looper delivers all three broadcasts in the order they were sent.
        shadowOf(Looper.getMainLooper()).idle();

        // The push receiver starts the activity from the application, so the intent is read from
        // the app's shadow and launched.
        Activity activity = Start.launch(shadowOf(app).getNextStartedActivity());
        List<String> screen = Start.screen(activity);
        assertTrue(screen.contains("Food"));
        // Only the food category's items show, so the pizza slice appears and the ice cream cone
        // does not.
        assertTrue(screen.contains("[image] Pizza slice") && !screen.contains("[image] Ice cream cone"));

        Event referral = null;
        // Scans every recorded batch; if several REFERRED_INSTALL events arrived, the last one
        // found is kept.
        for (PayloadList payloads : server.logs) {
            for (Payload payload : payloads.getPayloads()) {
                if (payload.isSetEvent() && payload.getEvent().getType() == EventType.REFERRED_INSTALL.getValue()) {
                    referral = payload.getEvent();
                }
            }
        }
        assertNotNull(referral);
        // Only the decodable referrer is expected, so its source and campaign are the ones
        // checked.
        assertEquals("newsletter", referral.getReferrerSource());
        assertEquals("spring", referral.getReferrerCampaign());
    }
}
