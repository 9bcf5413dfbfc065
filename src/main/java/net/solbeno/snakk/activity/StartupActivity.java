/*
 * Launch screen that prepares the app and then hands the launch intent on to ControllerActivity.
 * onCreate injects the fields through the application's injector and then calls readyApplication.
 * That method checks connectivity and asks StartupHelper to get the app ready. StartupHelper
 * answers through onApplicationReady or onApplicationNotReady. Failures show a dialog that cannot
 * be cancelled: an offline failure offers retry, which reruns readyApplication, and every dialog
 * offers exit, which finishes the activity.
 */
package net.solbeno.snakk.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import javax.inject.Inject;

import net.solbeno.snakk.R;
import net.solbeno.snakk.analytics.AnalyticsTrackerHelper;
import net.solbeno.snakk.api.config.helpers.StartupHelper;
import net.solbeno.snakk.application.UppsalaApplication;
import net.solbeno.snakk.helpers.AppStateHelper;
import net.solbeno.snakk.injection.components.Injector;
import net.solbeno.snakk.utils.DialogUtil;

public class StartupActivity extends AppCompatActivity implements StartupHelper.OnApplicationReadyCallback {

    @Inject
    protected StartupHelper startupHelper;

    @Inject
    protected AppStateHelper mAppStateHelper;

    @Inject
    protected AnalyticsTrackerHelper analyticsTrackerHelper;

    /**
     * Stays null until the first error dialog; after that the same builder is reused for every
     * later error.
     */
    protected AlertDialog.Builder mBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before readyApplication, which reads mAppStateHelper and
        // startupHelper. The cast requires the application object to be an UppsalaApplication.
        onInject(((UppsalaApplication) super.getApplicationContext()).getInjector());
        readyApplication();
    }

    protected void readyApplication() {
        // When offline, StartupHelper is never called; the user gets a dialog with a retry button
        // instead.
        if (mAppStateHelper.isConnected()) {
            startupHelper.readyApplication(this);
        } else {
            showErrorDialog(getString(R.string.no_internet_connection_text), true);
        }
    }

    /**
     * Subclasses can override this to inject the activity differently; the base version injects
     * this activity through the given injector.
     */
    protected void onInject(Injector injector) {
        injector.inject(this);
    }

    @Override
    public void onApplicationReady() {
        // Tracking starts only after StartupHelper reports the app ready, just before control
        // passes to the main activity.
        analyticsTrackerHelper.startTracking();
        startMainActivity();
    }

    @Override
    public void onApplicationNotReady(String message) {
        // Connectivity is checked again because the failure may come from a lost connection.
        // Offline gets a retryable dialog; any other failure shows its message, or fixed text when
        // the message is null, with only the exit button.
        if (!mAppStateHelper.isConnected()) {
            showErrorDialog(getString(R.string.no_internet_connection_text), true);
        } else {
            showErrorDialog((message == null ? "Error loading app config" : message), false);
        }
    }

    /**
     * The builder is created once and then reused. Title and exit button from the first call stay;
     * message and retry button follow each call. Nothing is shown once the activity is finishing.
     */
    protected void showErrorDialog(String message, boolean PositiveButton) {
        if (!isFinishing()) {
            if (mBuilder == null) {
                mBuilder = DialogUtil
                        .dialogBuilder(this, getString(R.string.dialog_connecting_error_title_text), message);
                mBuilder.setNegativeButton(R.string.dialog_exit_btn_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            }
            // The message is set on every call because the reused builder still holds the previous
            // one.
            mBuilder.setMessage(message);
            if (PositiveButton) {
                mBuilder.setPositiveButton(getString(R.string.dialog_retry_btn_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Retrying repeats the connectivity check, so if the device is still
                        // offline a fresh dialog appears.
                        readyApplication();
                        dialog.dismiss();
                    }
                });
            } else {
                // Clears a retry button left on the reused builder by an earlier offline error, so
                // a non-retryable error shows only exit.
                mBuilder.setPositiveButton(null, null);
            }

            // With cancel disabled, the dialog can only be closed through its buttons, never by
            // back or an outside tap.
            mBuilder.setCancelable(false);
            // Each call builds and shows a new dialog from the builder's current settings.
            mBuilder.show();
        }
    }

    protected void startMainActivity() {
        // read the intent in order to do deep linking
        Intent launchedIntent = this.getIntent();
        // Extras, action and data of the launch intent are copied so deep links reach
        // ControllerActivity; any part that is null is skipped.
        Bundle launchedIntentExtras = launchedIntent.getExtras();
        String launchedIntentAction = launchedIntent.getAction();
        Uri launchedIntentData = launchedIntent.getData();

        // start main activity
        Intent intent = new Intent(this, ControllerActivity.class);

        if (launchedIntentExtras != null) {
            intent.putExtras(launchedIntentExtras);
        }
        if (launchedIntentAction != null) {
            intent.setAction(launchedIntentAction);
        }
        if (launchedIntentData != null) {
            intent.setData(launchedIntentData);
        }
        startActivity(intent);
        // Finishing removes the startup screen, so going back from the main activity does not
        // return here.
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Keeps the newest launch intent, so startMainActivity forwards that intent if the
        // activity receives a new one before the app is ready.
        this.setIntent(intent);
    }

}
