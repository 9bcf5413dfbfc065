/*
 * Handles install referrer broadcasts. It first lets the analytics library's campaign receiver
 * process the intent. It then URL-decodes the "referrer" extra, splits it into key/value pairs and
 * logs a referred-install event with the utm_source and utm_campaign values. Either value is null
 * when its key is absent.
 */
package net.solbeno.snakk.receiver;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import net.solbeno.snakk.application.UppsalaApplication;
import net.solbeno.snakk.log.AndroidLogger;

import roboguice.util.Ln;

public class SnakkInstallTrackingReceiver extends CampaignTrackingReceiver {

  public static final String REFERRER_KEY = "referrer";

  private static final String CAMPAIGN_SOURCE = "utm_source";
  private static final String CAMPAIGN_ID = "utm_campaign";

  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);

    final String referrer = intent.getStringExtra(REFERRER_KEY);
    if (referrer != null) {
      try {
        final String referrerUrl = URLDecoder.decode(referrer, "UTF-8");
        final Map<String, String> attributes = parseURL(referrerUrl);

        final String source = attributes.get(CAMPAIGN_SOURCE);
        final String campaignId = attributes.get(CAMPAIGN_ID);

        final AndroidLogger logger = ((UppsalaApplication) context.getApplicationContext())
            .getInjector()
            .getAndroidLogger();

        logger.referredInstallEvent(source, campaignId);

        Ln.d("##### Received referrer campaign from source %S and id %s ", source, campaignId);
      } catch (UnsupportedEncodingException | IllegalArgumentException e) {
        Ln.e("Error decoding string", e);
      }
    }
  }

  /**
   * Splits on '&' and then at the first '=' only, so "a=b=c" maps a to "b=c"; a later duplicate
   * key overwrites an earlier one, and values are not decoded again. Example:
   * "utm_source=x&junk&utm_campaign=y" gives {utm_source=x, utm_campaign=y}.
   */
  protected static Map<String, String> parseURL(final String url) {
    final Map<String, String> urlPairs = new LinkedHashMap<>();

    final String[] pairs = url.split("&");
    for (final String pair : pairs) {
      final int idx = pair.indexOf("=");
      // skip junk pairs without a key/value separator
      if (idx < 0) {
        continue;
      }
      urlPairs.put(pair.substring(0, idx), pair.substring(idx + 1));
    }
    return urlPairs;
  }
}
