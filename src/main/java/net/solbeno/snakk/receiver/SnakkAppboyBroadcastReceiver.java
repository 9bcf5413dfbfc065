/*
 * Turns Appboy push broadcasts into analytics events and deep links. Both action names are built
 * from the app's package name, so only broadcasts scoped to this package match them. A "received"
 * action logs a preview event. An "opened" action logs a click event, then starts the startup
 * activity with the push extras and the push's "uri" as data. Both events carry an id that is
 * prefixed with the campaign name when one is present.
 */
package net.solbeno.snakk.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.appboy.support.StringUtils;

import net.solbeno.snakk.activity.StartupActivity;
import net.solbeno.snakk.application.UppsalaApplication;
import net.solbeno.snakk.log.AndroidLogger;

import roboguice.util.Ln;

public class SnakkAppboyBroadcastReceiver extends WakefulBroadcastReceiver {
// A receiver for Appboy notifications

  public static final String CAMPAIGN_NAME = "campaign_name";
  public static final String SOURCE_KEY = "source";

  @Override
  public void onReceive(Context context, Intent intent) {
    final String packageName = context.getPackageName();
    final String notificationReceivedAction = packageName + ".intent.APPBOY_PUSH_RECEIVED";
    final String notificationOpenedAction = packageName + ".intent.APPBOY_NOTIFICATION_OPENED";

    Bundle pushExtras = intent.getExtras();
    String action = intent.getAction();
    Ln.d("Received intent with action %s", action);

    String campaignName = getStringExtra(pushExtras, "campaign_name");
    String cid = intent.getStringExtra("cid");
    // The cid is prefixed only when both parts are present, e.g. campaign "spring" and cid "42"
    // become "spring-42"; otherwise the raw cid, possibly null, is logged.
    if (cid != null && campaignName != null) {
      cid = campaignName + "-" + cid;
    }

    final AndroidLogger logger = ((UppsalaApplication) context.getApplicationContext()).getInjector()
        .getAndroidLogger();

    // Any other action records no event; it only appears in the debug log above.
    if (notificationReceivedAction.equals(action)) {
      logger.logAppBoyPreviewEvent(cid);
    }
    else if (notificationOpenedAction.equals(action)) {
      logger.logAppBoyClickEvent(cid);
      handleDeeplink(context, intent);
    }
  }

  /**
   * Reads the key from the nested "extra" bundle, not from the top-level extras, and returns null
   * when that nested bundle is absent; the extras argument itself must be non-null.
   */
  protected String getStringExtra(Bundle extras, String key ) {
    Bundle bundle = extras.getBundle( "extra" );
    if (bundle == null) {
      return null;
    }

    return bundle.getString(key);
  }

  /**
   * Falls back to an empty bundle so the cid and the "Appboy" source are always attached; the cid
   * here is the raw one, without the campaign prefix used for logging.
   */
  private Bundle getPushExtrasBundle(Intent intent) {
    Bundle pushExtrasBundle = intent.getBundleExtra("extra");
    if (pushExtrasBundle == null) {
      pushExtrasBundle = new Bundle();
    }
    pushExtrasBundle.putString("cid", intent.getStringExtra("cid"));
    pushExtrasBundle.putString(SOURCE_KEY, "Appboy");
    return pushExtrasBundle;
  }

  protected void handleDeeplink(Context context, Intent intent) {
    Bundle pushExtrasBundle = getPushExtrasBundle(intent);
    Intent startActivityIntent = getStartActivityIntent(context,pushExtrasBundle);

    String deepLink = intent.getStringExtra("uri");
    // Without a non-blank "uri" nothing is started, so opening such a push only logs the click.
    if (!StringUtils.isNullOrBlank(deepLink)) {
      Uri uri = Uri.parse(deepLink);
      startActivityIntent.setData(uri);
      context.startActivity(startActivityIntent);
    }
  }

  protected Intent getStartActivityIntent(Context context, Bundle pushExtrasBundle) {
    Intent startActivityIntent = new Intent(context, StartupActivity.class);
    startActivityIntent.setAction(Intent.ACTION_VIEW);
    startActivityIntent.putExtras(pushExtrasBundle);
    // NEW_TASK is needed to start an activity from a receiver's context; SINGLE_TOP with CLEAR_TOP
    // reuses an existing StartupActivity and clears activities above it instead of stacking a new
    // copy.
    startActivityIntent.setFlags(  Intent.FLAG_ACTIVITY_NEW_TASK
        | Intent.FLAG_ACTIVITY_SINGLE_TOP
        | Intent.FLAG_ACTIVITY_CLEAR_TOP );
    return startActivityIntent;
  }

}
