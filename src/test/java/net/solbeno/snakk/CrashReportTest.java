/*
 * Checks that a handled error and an uncaught crash both reach the stub server as reports with
 * stack traces. Before boot, the test installs a default uncaught-exception handler. That handler
 * records whether a crash report is already on the server when it is called. A single true
 * therefore shows the report was sent before control reached the handler the app found in place.
 * The error comes from tapping the terms link with no activity to open it, and the crash from a
 * thread that throws. The old handler is restored and the server stopped in finally.
 */
package net.solbeno.snakk;

import android.app.Activity;
import android.view.View;

import net.solbeno.snakk.stubserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 15, crash and error reports.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CrashReportTest {

    @Test
    public void crashesAndErrorsReachTheServerWithTheirStackTraces() throws Exception {
        // The handler the app finds in place ends the process on a device; the report must be in by then.
        final ApiServer[] running = new ApiServer[1];
        // One entry per call of the handler, telling whether a crash report was on the server
        // then. running holds the server because it starts only after the handler is installed.
        final List<Boolean> reportedBeforeExit = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Installed before boot, so this is the handler the app finds in place.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> reportedBeforeExit.add(
                running[0].crashReports.stream().anyMatch(report -> "crash".equals(report.params.get("severity")))));
        Start.boot();
        ApiServer server = Start.startServer();
        running[0] = server;
        try {
            Activity activity = Start.launch(Start.intent(null, null));
            // No browser on the device: the terms' page can't open, which the app reports.
            shadowOf(activity.getApplication()).checkActivities(true);
            ArrayList<View> buttons = new ArrayList<>();
            ShadowDialog.getLatestDialog().getWindow().getDecorView()
                    .findViewsWithText(buttons, "Read the terms", View.FIND_VIEWS_WITH_TEXT);
            buttons.get(0).performClick();
            // An exception that nothing catches on one of the app's threads.
            Thread thread = new Thread(() -> {
                throw new IllegalStateException("Snakk fell over");
            }, "uppsala-editor");
            thread.start();
            // join waits for the thread to end, so the handlers have run before the checks.
            thread.join();

            assertTrue(Start.await(() -> server.crashReports.stream().anyMatch(report ->
                    "error".equals(report.params.get("severity"))
                            && report.stackTrace.contains("ActivityNotFoundException"))));
            assertTrue(Start.await(() -> server.crashReports.stream().anyMatch(report ->
                    "crash".equals(report.params.get("severity"))
                            && "uppsala-editor".equals(report.params.get("thread_name"))
                            && report.stackTrace.contains("IllegalStateException: Snakk fell over")
                            && report.stackTrace.contains("at " + CrashReportTest.class.getName()))));
            // Exactly one call, and true: the crash report was on the server before the earlier
            // handler ran.
            assertEquals(Arrays.asList(true), reportedBeforeExit);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
            server.stop();
        }
    }
}
