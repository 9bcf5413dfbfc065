/*
 * Requests the app configuration by POSTing a form of client and device facts to a fixed config
 * path under the client's API base URL. buildPostContent gathers build flag, device time, ids,
 * version, session count, active time, cover option, language, time zone offset, optional trigger,
 * network type and stored messages. The form is built once in the constructor, so the values are
 * those at construction time.
 */
package net.solbeno.snakk.api.request;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;

import com.google.api.client.http.HttpContent;
import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.http.UrlEncodedContent;

import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;

import net.solbeno.client.android.utils.ClientState;
import net.solbeno.log.ConfigTrigger;
import net.solbeno.snakk.api.factory.parsers.ObjectParserFactory;
import net.solbeno.snakk.api.response.ConfigApiResponse;
import net.solbeno.snakk.api.util.ApiUrl;
import net.solbeno.snakk.api.util.BackOffSettings;
import net.solbeno.snakk.api.util.SpeedGuide;
import net.solbeno.snakk.preferences.UppsalaPreferences;
import net.solbeno.snakk.utils.DefaultClientInfo;

import roboguice.util.Ln;

/**
 * The response type ConfigApiResponse is taken from this class's type argument when the body is
 * parsed.
 */
public class ConfigApiRequest extends BaseJsonApiRequest<ConfigApiResponse> {
  public static final String KEY_BUILDTYPE = "buildtype";
  public static final String KEY_DEVICE_TIME = "device_time";
  public static final String KEY_ZID = "zid";
  public static final String KEY_VERSION = "version";
  public static final String KEY_CLIENT = "client";
  public static final String KEY_LOCALE = "locale";
  public static final String KEY_NETWORK_TYPE = "network_type";
  public static final String KEY_SESSION_NUMBER = "session_number";
  public static final String KEY_TOTAL_ACTIVE_TIME = "total_active_time";
  public static final String KEY_MESSAGE = "messages";
  public static final String KEY_TIME_ZONE_OFF_SET = "tz_offset";
  protected static final String KEY_DC_COVERS = "dc_covers";
  /**
   * Sent under dc_covers to ask for covers without text.
   */
  public static final int DC_COVER_WITHOUT_TEXT = 1; // No covers with text
  protected static final String KEY_CONFIG_TRIGGER = "trigger";

  public ConfigApiRequest(Context context,
                          HttpRequestFactory requestFactory,
                          ExecutorService executor,
                          Handler callbackHandler,
                          BackOffSettings backOffSettings,
                          ObjectParserFactory parserFactory,
                          DefaultClientInfo clientInfo,
                          ClientState clientState,
                          ConfigTrigger trigger,
                          UppsalaPreferences uppsalaPreferences) {
    // The URL is the client's API base URL plus the fixed appconfig path.
    super(context,
        requestFactory,
        executor,
        callbackHandler,
        backOffSettings,
        ApiUrl.fromPath(clientInfo.getApiBaseUrl(), "/api/config/v2/appconfig"),
        parserFactory,
        buildPostContent(context, clientInfo, clientState, trigger, uppsalaPreferences));
  }

  /**
   * Static because it is evaluated as an argument to super(), before the instance exists.
   */
  protected static HttpContent buildPostContent(Context context,
                                                DefaultClientInfo clientInfo,
                                                ClientState clientState,
                                                ConfigTrigger trigger,
                                                UppsalaPreferences prefs) {
    // A HashMap has no fixed order, so the order of the form fields is not fixed either.
    HashMap<String, Object> data = new HashMap<>();

    // The build type is always sent as false.
    data.put(KEY_BUILDTYPE, false);
    // Milliseconds since the epoch, unlike total_active_time, which is sent in seconds.
    data.put(KEY_DEVICE_TIME, System.currentTimeMillis());
    data.put(KEY_ZID, clientState.getZid());
    data.put(KEY_VERSION, clientInfo.getVersionName());
    data.put(KEY_CLIENT, clientState.getEncodedClientString());

    data.put(KEY_SESSION_NUMBER, prefs.getSessionCount());
    // Stored milliseconds are divided by 1000, so 125000 is sent as 125.
    data.put(KEY_TOTAL_ACTIVE_TIME, (prefs.getTotalActiveTime() / 1000)); // seconds
    data.put(KEY_DC_COVERS, DC_COVER_WITHOUT_TEXT);

    // Locale
    Configuration config = context.getResources().getConfiguration();
    // Falls back to the JVM default locale when the resource configuration has none.
    Locale current = config.locale;
    if (current != null) {
      // Only the language code is sent, for example "en" for English in the United States.
      data.put(KEY_LOCALE, current.getLanguage());
    } else {
      data.put(KEY_LOCALE, Locale.getDefault().getLanguage());
    }

    // Transfer timezone offset in milliseconds to server
    TimeZone tz = TimeZone.getDefault();
    // The raw offset leaves out daylight saving time; UTC+1 sends 3600000.
    data.put(KEY_TIME_ZONE_OFF_SET, tz.getRawOffset());

    // If trigger is not null
    if (trigger != null) {
      data.put(KEY_CONFIG_TRIGGER, trigger.getValue());
      Ln.v("CONFIG_TRIGGER=" + trigger.toString());
    } else {
      Ln.v("Building request without CONFIG_TRIGGER.");
    }

    // Network type
    SpeedGuide speedGuide = new SpeedGuide(context);
    String networkType = speedGuide.getNetworkType();
    data.put(KEY_NETWORK_TYPE, networkType);

    // Messages
    String messages = prefs.getMessagesAsJson();
    // The stored messages go as one JSON string inside a single form field.
    data.put(KEY_MESSAGE, messages);

    // The map is sent as an application/x-www-form-urlencoded body, which makes this request a
    // POST.
    return new UrlEncodedContent(data);
  }
}
