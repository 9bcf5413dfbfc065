package net.solbeno.snakk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.solbeno.snakk.adapter.AdapterItem;
import net.solbeno.snakk.adapter.BaseThumbAdapter;
import net.solbeno.snakk.adapter.NestedListAdapter;
import net.solbeno.snakk.stubserver.ApiServer;

import com.facebook.messenger.MessengerUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, with Robolectric as its host: starts the replacement API server on the port of the
 * app's api_base_url setting (not with -Dsnakk.server=off), launches the launcher activity that the
 * manifest declares (or the activity it gives a tapped -Dsnakk.link=URI, or Messenger asking for an image
 * for -Dsnakk.query=TEXT), starts each
 * activity that the app asks for, and prints what the screen then shows.
 * Run: mvn -q -o test -Dtest=Start [-Dsnakk.link=snakk://browse/...] [-Dsnakk.query=...] [-Dsnakk.server=off]
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class Start {

    public static final String MESSENGER_THREAD = "com.facebook.orca.category.PLATFORM_THREAD_20150314";

    @Test
    public void start() throws Exception {
        boot();
        ApiServer server = "off".equals(System.getProperty("snakk.server")) ? null : startServer();
        try {
            Activity activity = launch(intent(System.getProperty("snakk.link"), System.getProperty("snakk.query")));
            for (String line : screen(activity)) {
                System.out.println(line);
            }
        } finally {
            if (server != null) {
                server.stop();
            }
        }
    }

    /**
     * A device has an ANDROID_ID from its first boot; the app derives its zid from it when it is
     * created, so the host gives one before that (the test runner creates the app lazily).
     */
    public static Application boot() {
        Settings.Secure.putString(null,
                Settings.Secure.ANDROID_ID, "5e1f0c0ffee0cafe");
        return RuntimeEnvironment.getApplication();
    }

    public static ApiServer startServer() throws Exception {
        ApiServer server = new ApiServer();
        server.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort());
        return server;
    }

    /**
     * The intent a user's action gives: a tapped snakk:// link, Messenger asking for an image for a
     * query (a PICK with its thread metadata), or else the launcher's.
     */
    public static Intent intent(String link, String query) throws JSONException {
        if (link != null) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        }
        if (query != null) {
            return new Intent(Intent.ACTION_PICK).addCategory(MESSENGER_THREAD).setType("image/*")
                    .putExtra(MessengerUtils.EXTRA_METADATA,
                            new JSONObject().put("type", "search").put("id", "").put("name", "")
                                    .put("query", query).toString());
        }
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    /**
     * Does the host's part: starts the activity that the manifest gives the intent, then each
     * activity that the app starts, until the screen settles. Returns the activity in front.
     */
    public static Activity launch(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo target = app.getPackageManager().resolveActivity(intent.setPackage(app.getPackageName()), 0);
        intent.setClassName(app, target.activityInfo.name);
        Activity activity = Robolectric.buildActivity(
                Class.forName(target.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
        return settle(activity);
    }

    /**
     * Runs what the app posts to the main thread while its own threads talk to the server, and
     * starts the activities it asks for, until nothing changes for a while.
     */
    public static Activity settle(Activity activity) throws Exception {
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + 30000;
        while (System.currentTimeMillis() - quietSince < 3000 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(activity.getPackageName())) {
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
                quietSince = System.currentTimeMillis();
            } else if (!shadowOf(Looper.getMainLooper()).isIdle() || busy()) {
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(50);
        }
        return activity;
    }

    /**
     * Whether one of the app's threads is in a request (retries and their pauses included) or
     * Glide is loading an image; idle pool threads wait in java.util.concurrent only.
     */
    private static boolean busy() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith("net.solbeno.snakk.api.request.")
                        || frame.getClassName().startsWith("com.bumptech.glide.load.engine.EngineRunnable")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs what the app posts to the main thread until the condition holds, at most 20 s, for
     * what the app's threads send to the server. Returns the condition.
     */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /**
     * Taps the bottom tab at the given position and lets its page slide in; the host draws no
     * frames, so the pager's scroll is ended as its next frames would.
     */
    public static Activity showTab(Activity activity, int position) throws Exception {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.view_pager).computeScroll();
        activity.findViewById(R.id.view_pager).computeScroll();
        return settle(activity);
    }

    /**
     * The text a person reads on the screen: the activity's visible texts, with each thumbnail
     * given by its item's label, then each dialog on top of it.
     */
    public static List<String> screen(Activity activity) {
        List<String> lines = new ArrayList<>();
        if (!activity.isFinishing()) {
            read(activity.getWindow().getDecorView(), lines);
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                lines.add("--- dialog ---");
                read(dialog.getWindow().getDecorView(), lines);
            }
        }
        return lines;
    }

    /**
     * Taps the thumbnail on the screen whose item has the given label, as a person does; false
     * when none shows.
     */
    public static boolean tap(Activity activity, String label) {
        return tap(activity.getWindow().getDecorView(), label);
    }

    public static boolean tap(View view, String label) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return false;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseThumbAdapter) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                if (!(holder instanceof NestedListAdapter.ParentViewHolder) && label.equals(((BaseThumbAdapter<?>) list.getAdapter())
                        .getDataSource().getItem(holder.getAdapterPosition()).getLabel())) {
                    return holder.itemView.performClick();
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), label)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Taps what shows this text on the screen (its nearest tappable view), the top dialog first, and
     * runs what the tap posts; false when nothing shows it.
     */
    public static boolean click(Activity activity, String text) {
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                windows.add(0, dialog.getWindow().getDecorView());
            }
        }
        for (View window : windows) {
            for (View view = find(window, text); view != null;
                    view = view.getParent() instanceof View ? (View) view.getParent() : null) {
                if (view.hasOnClickListeners()) {
                    view.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return true;
                }
            }
        }
        return false;
    }

    /** The text view under view that shows this text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The device's media scanner (Robolectric's drops the callback): indexes each file and reports
     * its Uri back. Tests that save or share images use it with @Config(shadows = ...).
     */
    @Implements(MediaScannerConnection.class)
    public static class MediaScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) {
                callback.onScanCompleted(path, Uri.fromFile(new File(path)));
            }
        }
    }

    private static void read(View view, List<String> lines) {
        // Views off the screen, such as the tabs' pages beside the current one, aren't read.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add(((TextView) view).getText().toString());
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseThumbAdapter) {
            RecyclerView list = (RecyclerView) view;
            BaseThumbAdapter<?> adapter = (BaseThumbAdapter<?>) list.getAdapter();
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                int position = list.getChildAdapterPosition(child);
                if (list.getChildViewHolder(child) instanceof NestedListAdapter.ParentViewHolder) {
                    // A header row (recent shares, promotion, trending) is read as it shows.
                    read(child, lines);
                } else if (position >= 0 && position < adapter.getItemCount()) {
                    AdapterItem item = adapter.getDataSource().getItem(position);
                    lines.add("[image] " + item.getLabel());
                }
            }
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                read(((ViewGroup) view).getChildAt(i), lines);
            }
        }
    }
}
