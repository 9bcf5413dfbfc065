/*
 * Checks the favourites tab. It opens on its empty text, lists the image files placed in the app's
 * favorites directory once the update broadcast is sent, and opens the tapped one in an edit page.
 * Files are named Solbeno_snakk_ plus the id plus .jpg. That id is what the list shows and what
 * the opened page's item carries.
 */
package net.solbeno.snakk;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;

import net.solbeno.snakk.api.content.Item;
import net.solbeno.snakk.fragment.FavoritesFragment;
import net.solbeno.snakk.stubserver.ApiServer;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FavoritesTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** Job 8: the empty state, then the saved favourites (files as the item page writes them), a tap opens one. */
    @Test
    public void favoritesListSavedFilesAndOpenThem() throws Exception {
        Start.boot();
        server = Start.startServer();
        // Tab 2 of the launched activity is the favourites tab.
        Activity activity = Start.showTab(Start.launch(Start.intent(null, null)), 2);
        String empty = activity.getString(R.string.favorites_empty);
        assertTrue(Start.screen(activity).contains(empty));

        for (String id : new String[] {"1002", "1006"}) {
            // A PNG's bytes are copied under .jpg names; only the id in the name is checked below.
            FileUtils.copyFile(new File("stubs/data/images/orange.png"),
                    new File(activity.getExternalFilesDir("favorites"), "Solbeno_snakk_" + id + ".jpg"));
        }
        // The test relies on this local broadcast, with this action, to make the list read the
        // directory again.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("net.solbeno.snakk.UPDATE_FAVORITES"));
        Start.settle(activity);
        List<String> screen = Start.screen(activity);
        assertTrue(screen.containsAll(List.of("[image] 1002", "[image] 1006")));
        assertFalse(screen.contains(empty));

        assertTrue(Start.tap(activity, "1006"));
        Start.settle(activity);
        Fragment page = null;
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FavoritesFragment) {
                // The edit page is a child fragment of FavoritesFragment, found by its tag as
                // spelled here.
                page = fragment.getChildFragmentManager().findFragmentByTag("edit_iamge_fragment");
            }
        }
        assertTrue(page.isResumed());
        // The page's arguments carry the tapped Item as a Serializable under item; its id comes
        // from the file name.
        assertEquals("1006", ((Item) page.getArguments().getSerializable("item")).getId());
    }
}
