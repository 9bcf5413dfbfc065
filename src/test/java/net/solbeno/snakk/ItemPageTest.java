/*
 * Robolectric tests of the item page, the dialog that opens when the "Pizza slice" thumbnail in
 * the launcher feed is tapped. Before each test the app is booted with storage permission, the
 * stub server is started, the feed is launched, the thumbnail is tapped, and the shown dialog is
 * kept in `page`. Each test then drives the page's toolbar, either through its visible buttons
 * (`tap`) or through its menu directly (`press`), and settles the activity after each step so that
 * posted work and server round trips finish. The first test covers loading, saving, reporting and
 * favouriting the image; the second covers removing a favourite, text and drawing edits, undo, and
 * the prompt before unsaved edits are discarded.
 */
package net.solbeno.snakk;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.view.menu.ActionMenuItemView;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.solbeno.snakk.stubserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 6: the item page that tapping a featured item opens.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(shadows = Start.MediaScanner.class)
public class ItemPageTest {

    /**
     * Each test starts its own server on the port taken from api_base_url, so `stopServer` stops
     * it after every test.
     */
    private ApiServer server;
    private Activity activity;
    /**
     * The item page dialog; every toolbar and view lookup in the tests goes through it.
     */
    private Dialog page;

    @Before
    public void openPage() throws Exception {
        // The permission is granted before anything launches, because the download test expects
        // the image to be written to the public Pictures directory.
        shadowOf(Start.boot()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server = Start.startServer();
        // With both arguments null, `Start.intent` builds the launcher's MAIN intent, so the feed
        // is the first screen.
        activity = Start.launch(Start.intent(null, null));
        // `tap` returns false when no visible thumbnail has this label, so a feed that failed to
        // load stops the test here.
        assertTrue(Start.tap(activity.getWindow().getDecorView(), "Pizza slice"));
        // The dialog is shown from posted work, so the main looper must run until it is quiet
        // before the latest dialog is read.
        Start.settle(activity);
        page = ShadowDialog.getLatestDialog();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void imageLoadsDownloadsReportsAndFavourites() throws Exception {
        // A non-null drawable shows that the item's image reached the page's image view.
        assertNotNull(((ImageView) page.findViewById(R.id.imageView)).getDrawable());

        tap(R.id.action_download);
        // The saved file must match the stub's yellow.png byte for byte, so the download writes
        // the fetched bytes without re-encoding them. The 1003 in the file name is the item's id,
        // which the report subject also carries.
        assertEquals("Image saved to your pictures", ShadowToast.getTextOfLatestToast());
        byte[] image = Files.readAllBytes(new File("stubs/data/images/yellow.png").toPath());
        assertArrayEquals(image, Files.readAllBytes(new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Snakk/Solbeno_snakk_1003.jpg").toPath()));

        // `action_info` is not among the visible buttons in any of the lists asserted below, so it
        // is run through the menu instead of being tapped.
        press(R.id.action_info);
        // `Start.click` searches the top dialog first, so this "Continue" is the confirmation's
        // button.
        assertTrue(Start.click(activity, "Continue"));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        // The report opens as a mailto link whose subject names the item's id.
        assertTrue(mail.getDataString().startsWith("mailto:app-support@mail.example?subject=ITEM REPORT [ID:1003]"));

        // The message slides in and fades away again while the app runs on; a tap on it opens the
        // favorites (job 9: the link it starts resolves).
        final List<TextView> shown = new ArrayList<>();
        ((ViewGroup) page.findViewById(R.id.mainContainer)).setOnHierarchyChangeListener(
                new ViewGroup.OnHierarchyChangeListener() {
                    public void onChildViewAdded(View parent, View child) {
                        // Every view added to the container is recorded. The cast expects the
                        // message to be a TextView.
                        shown.add((TextView) child);
                    }

                    // Removals are ignored, so the list still holds the message after it fades
                    // away.
                    public void onChildViewRemoved(View parent, View child) {
                    }
                });
        tap(R.id.action_favorites);
        // Exactly one view is added by the first favourite tap: the message itself.
        assertEquals(1, shown.size());
        assertEquals("Added to favorites. Tap to see them.", shown.get(0).getText().toString());
        shown.get(0).performClick();
        // Tapping the message closes the item page before the favourites screen is started.
        assertFalse(page.isShowing());
        // `launch` resolves the started intent to the app's own activity and settles it before the
        // screen is read.
        List<String> favourites = Start.screen(Start.launch(shadowOf(activity).getNextStartedActivity()));
        assertTrue(favourites.contains("[image] 1003"));
        // The favourites screen labels the image by its id "1003", not by its feed label.
        assertFalse(favourites.contains("[image] Pizza slice"));
    }

    @Test
    public void favouriteRemovalAndEditsAskBeforeDiscarding() throws Exception {
        // The favourite copy goes into the app's external "favorites" files directory under the
        // same name that the download uses.
        File favourite = new File(activity.getExternalFilesDir("favorites"), "Solbeno_snakk_1003.jpg");
        // The first tap adds the favourite, the second asks before removing it, and the third adds
        // it back, so the edits below run on a favourited image.
        tap(R.id.action_favorites);
        assertTrue(favourite.exists());
        tap(R.id.action_favorites);
        assertTrue(Start.screen(activity).contains("Remove this image from your favorites?"));
        assertTrue(Start.click(activity, "Remove"));
        assertFalse(favourite.exists());
        tap(R.id.action_favorites);
        assertTrue(favourite.exists());

        tap(R.id.action_text);
        // In text mode the toolbar shows only the text and done buttons.
        assertEquals(Arrays.asList(R.id.action_text, R.id.action_done), buttons());
        ((TextView) page.findViewById(R.id.textView)).setText("Hello");
        tap(R.id.action_done);
        assertTrue(Start.screen(activity).contains("Hello"));

        tap(R.id.action_draw);
        // Draw mode shows undo before draw, and done last.
        assertEquals(Arrays.asList(R.id.action_undo, R.id.action_draw, R.id.action_done), buttons());
        View strip = page.findViewById(R.id.colorPicker_View);
        // The colour strip is visible only while draw mode is on.
        assertEquals(View.VISIBLE, strip.getVisibility());
        // A third of the way down the strip is blue.
        touch(strip, MotionEvent.ACTION_UP, strip.getHeight() / 3f);
        // The strokes go to the editing view, but they are checked on the image view through
        // `drawn()`.
        View drawing = page.findViewById(R.id.editImageView);
        // `touch` uses the same value for x and y, so this stroke runs diagonally from (10, 10) to
        // (50, 50).
        touch(drawing, MotionEvent.ACTION_DOWN, 10);
        touch(drawing, MotionEvent.ACTION_MOVE, 50);
        touch(drawing, MotionEvent.ACTION_UP, 50);
        Canvas canvas = drawn();
        // One recorded path means the down, move and up events formed a single stroke.
        assertEquals(1, shadowOf(canvas).getPathPaintHistoryCount());
        assertEquals(Color.BLUE, shadowOf(canvas).getDrawnPathPaint(0).getColor());
        tap(R.id.action_undo);
        // `drawn()` renders onto a fresh canvas each time, so a count of zero means undo removed
        // the stroke.
        assertEquals(0, shadowOf(drawn()).getPathPaintHistoryCount());
        tap(R.id.action_done);
        // After done, the normal buttons return: draw, text, download and favourites, in that
        // order.
        assertEquals(Arrays.asList(R.id.action_draw, R.id.action_text, R.id.action_download, R.id.action_favorites),
                buttons());
        // No toast appeared during this whole test, so neither favouriting nor editing raised one.
        assertNull(ShadowToast.getLatestToast());

        page.findViewById(R.id.close_button).performClick();
        Start.settle(activity);
        // Closing with unsaved edits keeps the page open and shows a prompt instead.
        assertTrue(page.isShowing());
        assertTrue(Start.screen(activity).contains("Discard your changes to this image?"));
        assertTrue(Start.click(activity, "Discard"));
        Start.settle(activity);
        // The page closes only after "Discard" is chosen.
        assertFalse(page.isShowing());
    }

    private void press(int item) throws Exception {
        // `performIdentifierAction` runs the item's action whether or not a button shows it. The
        // assert fails if the menu has no such item.
        assertTrue(((Toolbar) page.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0));
        Start.settle(activity);
    }

    /** Taps the toolbar's shown button for this item, as a person does. */
    private void tap(int item) throws Exception {
        // Positions in `buttons()` and `shown()` match because both come from the same walk of the
        // toolbar, so `at` picks the right view. A hidden item gives -1 and fails the test.
        int at = buttons().indexOf(item);
        assertTrue(at >= 0);
        shown().get(at).performClick();
        Start.settle(activity);
    }

    /** The items of the toolbar's shown buttons, left to right. */
    private List<Integer> buttons() {
        List<Integer> items = new ArrayList<>();
        for (ActionMenuItemView button : shown()) {
            items.add(button.getItemData().getItemId());
        }
        return items;
    }

    /**
     * Walks the toolbar's direct children and, inside each ActionMenuView, collects only the shown
     * ActionMenuItemViews in child order. Items in the overflow menu are not collected.
     */
    private List<ActionMenuItemView> shown() {
        List<ActionMenuItemView> buttons = new ArrayList<>();
        Toolbar toolbar = (Toolbar) page.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View bar = toolbar.getChildAt(i);
            // A child that is not an ActionMenuView fails the loop condition at once and adds
            // nothing.
            for (int j = 0; bar instanceof ActionMenuView && j < ((ActionMenuView) bar).getChildCount(); j++) {
                View button = ((ActionMenuView) bar).getChildAt(j);
                if (button.isShown() && button instanceof ActionMenuItemView) {
                    buttons.add((ActionMenuItemView) button);
                }
            }
        }
        return buttons;
    }

    private static void touch(View view, int action, float y) {
        // The event's down time is 0 and its event time is now; x and y are both set to `y`.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, y, y, 0));
    }

    /** The picture as the image view draws it. */
    private Canvas drawn() {
        // A new canvas on each call, so the shadow's record of drawn paths starts empty.
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        page.findViewById(R.id.imageView).draw(canvas);
        return canvas;
    }
}
