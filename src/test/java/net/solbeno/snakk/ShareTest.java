package net.solbeno.snakk;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import net.solbeno.snakk.application.UppsalaApplication;
import net.solbeno.snakk.injection.components.Injector;
import net.solbeno.snakk.stubserver.ApiServer;
import net.solbeno.snakk.utils.RankedResolveInfo;
import net.solbeno.snakk.utils.ResolveInfoHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 7: the share sheet of the item page, and the ranking of the apps it lists.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(shadows = Start.MediaScanner.class)
public class ShareTest {

    /**
     * The package the share sheet lists first, ahead of an app installed before it; here it is
     * registered with the label "Chat".
     */
    private static final String MESSENGER = "com.facebook.orca";

    @Test
    public void shareSheetSendsTheImageToTheTappedApp() throws Exception {
        // Granting the permission before launch lets the shared image be written to external
        // storage.
        shadowOf(Start.boot()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        install("com.example.notes", "Notes");
        install(MESSENGER, "Chat");
        ApiServer server = Start.startServer();
        try {
            Activity activity = Start.launch(Start.intent(null, null));
            assertTrue(Start.tap(activity.getWindow().getDecorView(), "Pizza slice"));
            Start.settle(activity);
            View shareButton = ShadowDialog.getLatestDialog().findViewById(R.id.share_FloatingActionButton);
            shareButton.performClick();
            Start.settle(activity);
            List<String> screen = Start.screen(activity);
            // "Chat" is listed before "Notes" even though Notes was installed first and neither
            // has been shared to.
            assertTrue(screen.indexOf("Chat") >= 0 && screen.indexOf("Chat") < screen.indexOf("Notes"));

            assertTrue(Start.click(activity, "Notes"));
            // Tapping an app in the sheet starts an explicit ACTION_SEND to that app's Share
            // activity.
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(new ComponentName("com.example.notes", "com.example.notes.Share"), sent.getComponent());
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            Uri image = sent.getParcelableExtra(Intent.EXTRA_STREAM);
            // The sent Uri points to a file with the bytes of the stub's yellow.png, the pizza
            // slice's image.
            assertArrayEquals(Files.readAllBytes(new File("stubs/data/images/yellow.png").toPath()),
                    Files.readAllBytes(new File(image.getPath()).toPath()));
            Start.settle(activity);
            // After one share, a "Recent shares" entry shows on the screen.
            assertNotNull(Start.find(activity.getWindow().getDecorView(), "Recent shares"));

            // The page is still open, so its share button is reused for a second share.
            shareButton.performClick();
            Start.settle(activity);
            assertTrue(Start.click(activity, "Chat"));
            sent = shadowOf(activity).getNextStartedActivity();
            // The send to the Messenger package names only the package, not a component.
            assertEquals(MESSENGER, sent.getPackage());
            // The second share reuses the same image Uri instead of producing a new file.
            assertEquals(image, sent.getParcelableExtra(Intent.EXTRA_STREAM));
        } finally {
            server.stop();
        }
    }

    /** The item page's icon for an app shared to before sends the image there; a download after it still saves. */
    @Test
    public void directShareThenDownload() throws Exception {
        shadowOf(Start.boot()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Giving Notes a rank of 1 before launch counts as a past share to it, so the item page
        // shows a direct-share icon for it.
        install("com.example.notes", "Notes");
        ((UppsalaApplication) RuntimeEnvironment.getApplication()).getInjector().getUppsalaPreferences()
                .setApplicationRank("com.example.notes", 1);
        ApiServer server = Start.startServer();
        try {
            Activity activity = Start.launch(Start.intent(null, null));
            assertTrue(Start.tap(activity.getWindow().getDecorView(), "Pizza slice"));
            Start.settle(activity);
            Dialog page = ShadowDialog.getLatestDialog();
            ((ViewGroup) page.findViewById(R.id.FAB_container)).getChildAt(0).performClick();
            // The send is started from posted work, so the test waits for it instead of reading
            // the intent straight away.
            assertTrue(Start.await(() -> shadowOf(activity).peekNextStartedActivity() != null));
            assertEquals(new ComponentName("com.example.notes", "com.example.notes.Share"),
                    shadowOf(activity).getNextStartedActivity().getComponent());
            // The download runs through the menu, and the file check that follows shows it still
            // saves after the direct share.
            assertTrue(((Toolbar) page.findViewById(R.id.toolbar)).getMenu()
                    .performIdentifierAction(R.id.action_download, 0));
            Start.settle(activity);
            assertEquals("Image saved to your pictures", ShadowToast.getTextOfLatestToast());
            assertArrayEquals(Files.readAllBytes(new File("stubs/data/images/yellow.png").toPath()),
                    Files.readAllBytes(new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES), "Snakk/Solbeno_snakk_1003.jpg").toPath()));
        } finally {
            server.stop();
        }
    }

    @Test
    public void appsRankByPriorityThenUse() throws Exception {
        Injector injector = ((UppsalaApplication) Start.boot()).getInjector();
        install("org.example.notes", "Notes");
        install("org.example.paint", "Paint");
        install("org.example.orca", "Pod");
        // Shared to Notes three times before.
        injector.getUppsalaPreferences().setApplicationRank("org.example.notes", 3);
        ResolveInfoHelper helper = injector.getResolveInfoHelper();
        // The ranked lists are read again only after `initRankedResolveInfo`, which is why it runs
        // after each change.
        helper.initRankedResolveInfo();
        assertEquals(Arrays.asList("org.example.orca", "org.example.notes", "org.example.paint"),
                packages(helper.getRankedResolveInfo()));
        // Only notes, the one app with uses, is among the recent shares.
        assertEquals(Arrays.asList("org.example.notes"), packages(helper.getRecentShares()));

        for (int i = 0; i < 7; i++) {
            // Index 2 is paint, so it ends with 7 uses against notes' 3.
            helper.incrementRank(helper.getRankedResolveInfo().get(2));
        }
        helper.initRankedResolveInfo();
        assertEquals(Arrays.asList("org.example.paint", "org.example.orca", "org.example.notes"),
                packages(helper.getRankedResolveInfo()));
        // Recent shares hold the two apps with uses, paint before notes, and leave out orca with
        // none.
        assertEquals(Arrays.asList("org.example.paint", "org.example.notes"), packages(helper.getRecentShares()));
    }

    /** An app that takes images sent to it. */
    private static void install(String packageName, String label) throws Exception {
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName activity = new ComponentName(packageName, packageName + ".Share");
        // The activity is added only if not already present, and its label is what the share sheet
        // displays.
        packageManager.addActivityIfNotPresent(activity).nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("image/*");
        packageManager.addIntentFilterForActivity(activity, filter);
    }

    private static List<String> packages(List<RankedResolveInfo> infos) {
        List<String> packages = new ArrayList<>();
        for (RankedResolveInfo info : infos) {
            // The package name is read from each ranked entry's activity info.
            packages.add(info.getResolveInfo().activityInfo.packageName);
        }
        return packages;
    }
}
