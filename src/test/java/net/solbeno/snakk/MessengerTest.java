/*
 * Tests the Messenger flow. A PICK intent carrying Messenger's thread category and a query of
 * "cat" opens search results from the stub server. Tapping a result ends the activity with
 * RESULT_OK, a stream Uri to a copy of the image, and metadata that echoes the query back. A plain
 * ACTION_PICK for an image, without that thread category, opens the normal feed instead.
 */
package net.solbeno.snakk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.messenger.MessengerUtils;

import net.solbeno.snakk.stubserver.ApiServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 10: Messenger asks for an image for a query; the picked item goes back to it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MessengerTest {

    @Test
    public void pickedResultGoesBackToMessenger() throws Exception {
        // The app is booted before the server starts, so the application exists when `startServer`
        // reads api_base_url.
        Start.boot();
        ApiServer server = Start.startServer();
        try {
            // `Start.intent(null, "cat")` builds the PICK intent with the thread category and
            // metadata whose query is "cat".
            Activity activity = Start.launch(Start.intent(null, "cat"));
            List<String> screen = Start.screen(activity);
            assertTrue(screen.contains("[image] Sleepy cat") && screen.contains("[image] Grumpy cat"));
            // Items that don't match the query, such as the feed's pizza slice, are not listed.
            assertTrue(!screen.contains("[image] Pizza slice"));

            assertTrue(Start.tap(activity.getWindow().getDecorView(), "Grumpy cat"));
            Start.settle(activity);
            // Picking an item finishes the activity at once and hands the result back to the
            // caller.
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            Intent result = shadowOf(activity).getResultIntent();
            Uri image = result.getParcelableExtra(Intent.EXTRA_STREAM);
            // The returned Uri points to a file with exactly the bytes of the stub's green.png.
            assertArrayEquals(Files.readAllBytes(new File("stubs/data/images/green.png").toPath()),
                    Files.readAllBytes(new File(image.getPath()).toPath()));
            // The query from the incoming metadata comes back in the result's metadata.
            assertEquals("cat", new JSONObject(result.getStringExtra(MessengerUtils.EXTRA_METADATA)).getString("query"));

            // Another app's plain request for an image, without Messenger's thread, opens the feed.
            assertTrue(Start.screen(Start.launch(new Intent(Intent.ACTION_PICK).setType("image/*")))
                    .contains("Trending"));
        } finally {
            // The server is stopped in `finally` so that a failed assert does not leave it
            // running.
            server.stop();
        }
    }
}
