/*
 * Tests the Find tab, opened as tab 1 of a freshly launched activity against the stub server. The
 * helpers find the page in front inside CategoriesFragment's child container, type into its search
 * bar, press enter to search, pick an overflow-menu item from the popup's ListView, and search a
 * view tree for the first view of a type. Each test reads the screen as a list of texts through
 * Start.screen. It compares those lists across taps, searches, menu picks and back presses. The
 * server is started before and stopped after each test.
 */
package net.solbeno.snakk;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import net.solbeno.snakk.fragment.CategoriesFragment;
import net.solbeno.snakk.preferences.UppsalaPreferences;
import net.solbeno.snakk.stubserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Find tab: categories, search, the image-with-text switch and back. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FindTest {

    private ApiServer server;
    private Activity activity;

    @Before
    public void openFind() throws Exception {
        Start.boot();
        server = Start.startServer();
        activity = Start.showTab(Start.launch(Start.intent(null, null)), 1);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The Find tab's page in front: the category grid or the results. */
    private View page() {
        // The page is looked up on each call because taps and searches swap the fragment in
        // fragment_container. Without a CategoriesFragment it returns null.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CategoriesFragment) {
                return fragment.getChildFragmentManager().findFragmentById(R.id.fragment_container).getView();
            }
        }
        return null;
    }

    private List<String> type(String text) throws Exception {
        EditText input = (EditText) page().findViewById(R.id.search_bar_text);
        // The bar is focused before the text is set. The returned screen holds what the bar shows
        // for this text, which the tests use to see history suggestions.
        input.requestFocus();
        input.setText(text);
        Start.settle(activity);
        return Start.screen(activity);
    }

    /** Types a query and presses the keyboard's search key. */
    private List<String> search(String query) throws Exception {
        // The list from type is not needed. The enter key-down sent to the bar then runs the
        // search.
        type(query).clear();
        page().findViewById(R.id.search_bar_text).dispatchKeyEvent(
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Start.settle(activity);
        return Start.screen(activity);
    }

    /** Opens the search bar's overflow menu and picks the item with the given title. */
    private void menu(String title) throws Exception {
        page().findViewById(R.id.search_bar_overflow_menu).performClick();
        // The popup appears on the main looper, so the looper is idled before the latest popup
        // window is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView(), ListView.class);
        // Every item whose title equals the given one is clicked, using the ListView's child at
        // the same index.
        for (int i = 0; i < list.getCount(); i++) {
            if (((MenuItem) list.getItemAtPosition(i)).getTitle().equals(title)) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
            }
        }
        Start.settle(activity);
    }

    /**
     * Depth first, the view itself before its children. Returns null when nothing in the tree
     * matches.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Job 3: the config's categories (the promoted one has its own card); a tap shows its results; home goes back. */
    @Test
    public void categoryShowsItsResults() throws Exception {
        List<String> grid = Start.screen(activity);
        assertTrue(grid.containsAll(List.of("[image] Animals", "[image] Food", "[image] Nature")));
        assertTrue(Start.tap(activity, "Animals"));
        Start.settle(activity);
        List<String> results = Start.screen(activity);
        assertTrue(results.containsAll(List.of("Animals", "[image] Sleepy cat", "[image] Happy dog")));
        assertFalse(results.contains("[image] Food"));
        // left_action is the bar's home button; going back must restore exactly the grid seen
        // before.
        page().findViewById(R.id.left_action).performClick();
        Start.settle(activity);
        assertEquals(grid, Start.screen(activity));
    }

    /** Job 4: results and the empty text from the server, history by prefix, clearing it, the info page. */
    @Test
    public void searchUsesServerAndHistory() throws Exception {
        // Without the image-with-text switch, the results for cat leave out Cat says hi;
        // imageWithTextSwitchReloads shows it coming back.
        List<String> results = search("cat");
        assertTrue(results.containsAll(List.of("[image] Sleepy cat", "[image] Grumpy cat")));
        assertFalse(results.contains("[image] Cat says hi"));
        assertTrue(search("zebra").contains("No images found for zebra"));
        // History is matched by prefix: c brings back cat but not zebra, though both were
        // searched.
        List<String> typed = type("c");
        assertTrue(typed.contains("cat"));
        assertFalse(typed.contains("zebra"));

        menu("Clear search history");
        assertEquals("Search history cleared", ShadowToast.getTextOfLatestToast());
        // Once the history is cleared, even ca no longer suggests cat.
        assertFalse(type("ca").contains("cat"));

        menu("App information");
        assertTrue(Start.screen(activity).contains("App information"));
        WebView page = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WebView.class);
        // The info page is a WebView in a dialog, loading the API base URL with /info appended.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + "/info",
                shadowOf(page).getLastLoadedUrl());
    }

    /** Job 5: the switch is kept as a preference and the results reload with the images with text. */
    @Test
    public void imageWithTextSwitchReloads() throws Exception {
        search("cat");
        // The switch is on the results page; after settle both the stored preference and the
        // results have changed.
        page().findViewById(R.id.image_with_text_switch).performClick();
        Start.settle(activity);
        // A new UppsalaPreferences reads the stored value, so this checks that the switch
        // persisted.
        assertTrue(new UppsalaPreferences(activity, null).isImageTextEnabled());
        assertTrue(Start.screen(activity).containsAll(
                List.of("[image] Sleepy cat", "[image] Cat says hi", "[image] Grumpy cat")));
    }

    /** Job 17: back pops the category's results, then warns on the root screen, then closes. */
    @Test
    public void backPopsThenWarnsThenCloses() throws Exception {
        List<String> grid = Start.screen(activity);
        Start.tap(activity, "Food");
        Start.settle(activity);
        activity.onBackPressed();
        Start.settle(activity);
        assertEquals(grid, Start.screen(activity));
        // The first back press only pops the results and shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        // On the root screen, back warns instead of finishing.
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A second press right after the warning finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
