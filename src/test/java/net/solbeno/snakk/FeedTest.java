/*
 * Checks the featured feed on the first tab against the stub server. One test scrolls the grid to
 * fetch a second page, uses the skip-to-top button and calls the list fragment's refresh. The
 * other places a shared file before launch, then checks the recent-shares row and the promoted
 * category's row with its view-all cell. Timing comes from settling the activity or idling the
 * main looper for set durations. Each test starts its server and the server is stopped after.
 */
package net.solbeno.snakk;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import net.solbeno.snakk.fragment.BiDirectListFragment;
import net.solbeno.snakk.stubserver.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the featured feed of the "Hot stuff" tab. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FeedTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** The server's first page, the second page on scrolling down, skip to top, pull to refresh. */
    @Test
    public void feedPagesSkipsToTopAndRefreshes() throws Exception {
        Start.boot();
        server = Start.startServer();
        Activity activity = Start.launch(Start.intent(null, null));
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        View top = activity.findViewById(R.id.forceScroll);
        assertTrue(Start.screen(activity).contains("[image] Pizza slice"));

        // The first page holds 50 items, as the count after refresh shows, so position 51 exists
        // only after this scroll has fetched the second page.
        list.scrollBy(0, 600);
        Start.settle(activity);
        list.scrollToPosition(51);
        Start.settle(activity);
        assertTrue(Start.screen(activity).contains("[image] Waterfall"));

        // A short upward scroll brings up the skip-to-top button; 300 ms of idling lets it show.
        list.scrollBy(0, -100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(top.isShown());
        top.performClick();
        // Three seconds covers the scroll back to the top, after which the button hides again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(top.isShown());
        assertEquals(0, ((GridLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());

        // The swipe's listener: past the last page the refresh brings the first page back in place.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BiDirectListFragment) {
                ((BiDirectListFragment) fragment).onRefresh();
            }
        }
        Start.settle(activity);
        // After the refresh only the first page is left: 50 items.
        assertEquals(50, list.getAdapter().getItemCount());
    }

    /** The recent-shares row (files shared before), the promoted category's card and its "view all". */
    @Test
    public void recentSharesAndPromoCard() throws Exception {
        Application app = Start.boot();
        // An empty file named like a shared item, created before launch, gives the recent-shares
        // row its one entry.
        new File(app.getExternalFilesDir("shared"), "Solbeno_snakk_1003.jpg").createNewFile();
        server = Start.startServer();
        Activity activity = Start.launch(Start.intent(null, null));
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // Adapter position 0 is the recent-shares row and position 1 the promotion; each has its
        // own nested horizontal list.
        View recent = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Recent shares", ((TextView) recent.findViewById(R.id.headerTitle)).getText().toString());
        assertEquals(1, ((RecyclerView) recent.findViewById(R.id.nestedRecyclerView)).getAdapter().getItemCount());

        View promo = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Summer", ((TextView) promo.findViewById(R.id.headerTitle)).getText().toString());
        RecyclerView promoItems = (RecyclerView) promo.findViewById(R.id.nestedRecyclerView);
        // Position 5 holds the view-all cell at the row's end. Scrolling there first makes its
        // view holder exist.
        promoItems.scrollToPosition(5);
        Start.settle(activity);
        View viewAll = promoItems.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.view_all);
        assertTrue(viewAll.isShown());
        viewAll.performClick();
        // The click starts an activity with a browse link for the summer category instead of
        // changing the screen in place.
        assertEquals(Uri.parse("snakk://browse/wallpaper/dynamic_categories/summer"),
                shadowOf(activity).getNextStartedActivity().getData());
    }
}
