/*
 * Builds the Client and Device description that the API client reports, using Android
 * configuration, display metrics, build constants and a ClientInfo. It also derives a ZID as the
 * SHA-1 hex of the device's Android ID. Advertising info is applied afterwards to the device of an
 * existing client.
 */
package net.solbeno.client.android.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.google.api.client.repackaged.com.google.common.annotations.VisibleForTesting;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import net.solbeno.log.Client;
import net.solbeno.log.Device;
import net.solbeno.log.OsClass;
import net.solbeno.model.capability.ClientCapabilities;

public class AndroidUtils {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public static Client getDefaultClient(Context context, ClientInfo clientInfo,
                                          ClientCapabilities capabilities) {
        Configuration config = context.getResources().getConfiguration();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Falls back to the JVM default locale when the configuration has none; only the language
        // code is sent.
        Locale locale = config.locale != null ? config.locale : Locale.getDefault();

        Device device = new Device();
        // mcc, mnc, display sizes and density are cast to short, so any value above 32767 would
        // wrap.
        device.setFingerprint(Build.FINGERPRINT)
                .setOsClass(OsClass.ANDROID)
                .setOsVersion(Integer.toString(Build.VERSION.SDK_INT))
                .setMcc((short) config.mcc)
                .setMnc((short) config.mnc)
                .setDisplayX((short) metrics.widthPixels)
                .setDisplayY((short) metrics.heightPixels)
                .setDisplayDensity((short) metrics.densityDpi)
                .setLocale(locale.getLanguage());
        Client client = new Client();
        // Resets every field before the chained setters, so the client holds only the values set
        // below.
        client.clear();
        client.setDevice(device)
                .setAppId(clientInfo.getAppId())
                .setClientName(context.getPackageName())
                .setClientVersion(clientInfo.getVersionName())
                .setBuildNumber(clientInfo.getVersionCode())
                .setCapabilities(capabilities)
                .setStore(clientInfo.getInstallSource());
        return client;
    }

    public static void updateClientWithAdvertisingInfo(Client client,
                                                       String advertisingId,
                                                       boolean isLimitAdTracking) {
        // Clears the advertiser id whenever tracking is limited, even if an id is available; a
        // null id likewise leaves none set. The client must already have a device, as
        // getDefaultClient provides.
        if (isLimitAdTracking || advertisingId == null) {
            client.getDevice().unsetAdvertiserId();
        } else {
            client.getDevice().setAdvertiserId(advertisingId);
        }
    }

    public static String generateNewZid(Context context) {
        // The same Android ID always gives the same ZID. The lookup must return non-null because
        // shaHex calls getBytes on it.
        return shaHex(getAndroidId(context.getContentResolver()));
    }

    @VisibleForTesting
    protected static String shaHex(String data) {
        // Stays null, and is returned as null, if the runtime has no SHA-1 digest.
        String hex = null;

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(data.getBytes(UTF_8));
            byte[] mdBytes = messageDigest.digest();
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < mdBytes.length; i++) {
                // Each byte becomes two lowercase hex digits, so the 20-byte digest gives 40
                // characters; a byte of -1 prints as ff. Locale.ROOT keeps the output independent
                // of the device locale.
                builder.append(String.format(Locale.ROOT, "%02x", mdBytes[i]));
            }

            hex = builder.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return hex;
    }

    @VisibleForTesting
    protected static String getAndroidId(ContentResolver cr) {
        return Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
    }

}
