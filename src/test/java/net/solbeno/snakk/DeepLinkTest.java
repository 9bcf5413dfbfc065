package net.solbeno.snakk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import net.solbeno.log.ClickInfo;
import net.solbeno.log.LogItem;
import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.application.UppsalaApplication;
import net.solbeno.snakk.navigation.BrowseArguments;
import net.solbeno.snakk.stubserver.ApiServer;
import net.solbeno.snakk.utils.DeepLinkUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 9: snakk://browse links, tapped or built by the app; DeepLinkUtil's parsing and the
 * arguments it makes.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DeepLinkTest {

    private ApiServer server;
    private Activity activity;

    @Before
    public void start() throws Exception {
        Start.boot();
        server = Start.startServer();
        activity = Start.launch(Start.intent(null, null));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void linksSwitchTabOrOpenCategoryResults() throws Exception {
        // The promotion's "view all", at the end of its row on the featured feed.
        scrollRowsToEnd(activity.getWindow().getDecorView());
        Start.settle(activity);
        assertTrue(Start.click(activity, "View all"));
        // The click starts an activity instead of changing screens, so the next started intent is
        // launched by hand to read its screen.
        Intent viewAll = shadowOf(activity).getNextStartedActivity();
        List<String> screen = Start.screen(Start.launch(viewAll));
        assertTrue(screen.contains("Summer"));
        // The summer results hold the ice cream image but not the pizza one, which tells them
        // apart from the food results below.
        assertTrue(screen.contains("[image] Ice cream cone") && !screen.contains("[image] Pizza slice"));

        screen = Start.screen(Start.launch(Start.intent("snakk://browse/wallpaper/dynamic_categories/food", null)));
        assertTrue(screen.contains("Food"));
        assertTrue(screen.contains("[image] Pizza slice") && !screen.contains("[image] Ice cream cone"));

        // my_lists opens the favourites screen, which shows its empty text while nothing is saved.
        screen = Start.screen(Start.launch(Start.intent("snakk://browse/wallpaper/my_lists", null)));
        assertTrue(screen.contains("No favorites yet. Tap the star on an image to keep it here."));
        assertFalse(screen.contains("[image] Pizza slice"));
    }

    /**
     * Walks the view tree depth first. Only RecyclerViews whose layout scrolls horizontally are
     * moved to their last item, so the vertical feed stays where it is.
     */
    private static void scrollRowsToEnd(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getLayoutManager().canScrollHorizontally()) {
            ((RecyclerView) view).scrollToPosition(((RecyclerView) view).getAdapter().getItemCount() - 1);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            scrollRowsToEnd(((ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    public void badLinksResolveToNothingAndArgumentsSurviveABundle() throws Exception {
        // DeepLinkUtil gets the config helper the activity uses; against that config food resolves
        // below and cars does not.
        ConfigHelper config = ((UppsalaApplication) activity.getApplication()).getInjector().getConfigHelper();
        DeepLinkUtil links = new DeepLinkUtil(activity, null, config);
        DeepLinkUtil.Callback none = new DeepLinkUtil.Callback() {
            @Override
            public void onDeepLinkResolved(BrowseArguments argument) {
                fail("resolved " + argument);
            }
        };
        // Each link fails a different way: a host other than browse, a path with no section, a
        // first segment other than wallpaper, an unknown section, and a category the config lacks.
        for (String link : new String[] {"snakk://open/wallpaper/my_lists", "snakk://browse/wallpaper",
                "snakk://browse/ringtone/my_lists", "snakk://browse/wallpaper/top_charts",
                "snakk://browse/wallpaper/dynamic_categories/cars"}) {
            links.resolveDeepLink(Uri.parse(link), none);
        }
        final BrowseArguments[] resolved = new BrowseArguments[1];
        // Dynamic_Categories in mixed case still resolves. resolved[0] is read right after, so the
        // callback must run before the call returns.
        links.resolveDeepLink(Uri.parse("snakk://browse/wallpaper/Dynamic_Categories/food"), new DeepLinkUtil.Callback() {
            @Override
            public void onDeepLinkResolved(BrowseArguments argument) {
                resolved[0] = argument;
            }
        });

        // Each setter returns the arguments, so one chain fills every field the Bundle must carry.
        BrowseArguments arguments = resolved[0].setQuery("pizza").setClickInfo(new ClickInfo().setPosition((short) 3))
                .setLogItem(new LogItem().setId("1003")).setSource(new LogItem().setId("list"))
                .setFileUri(Uri.parse("file:///shared/a.jpg")).setPackageName("org.example.notes");
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(arguments.makeBundle());
        // The parcel is rewound to 0 before reading. readBundle gets a class loader to rebuild the
        // objects stored in it.
        parcel.setDataPosition(0);
        BrowseArguments copy = new BrowseArguments(parcel.readBundle(getClass().getClassLoader()));
        assertEquals("Food", copy.getDynamicCategory().getLabel());
        assertEquals(arguments.makeSearchParams(), copy.makeSearchParams());
        assertEquals(arguments.getClickInfo(), copy.getClickInfo());
        assertEquals(arguments.getFileUri(), copy.getFileUri());
        // The logging step runs on both objects before their attribute arrays are read and
        // compared.
        arguments.readyAppboyLogging();
        copy.readyAppboyLogging();
        // The expected list holds, in order, the item id, a 0, the category id, the section name
        // and the package name.
        assertEquals(Arrays.asList("1003", "0", "food", "dynamic_categories", "org.example.notes"),
                copy.getAppboyAttributeArray());
        assertEquals(arguments.getAppboyAttributeArray(), copy.getAppboyAttributeArray());
    }
}
