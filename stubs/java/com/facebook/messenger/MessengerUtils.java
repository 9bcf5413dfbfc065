// Replacement for the Messenger SDK's MessengerUtils: shares an image to Messenger, answers its PICK.
package com.facebook.messenger;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class MessengerUtils {
    private static final String PACKAGE_NAME = "com.facebook.orca";
    private static final String THREAD_CATEGORY = "com.facebook.orca.category.PLATFORM_THREAD_20150314";
    public static final String EXTRA_METADATA = "com.facebook.orca.extra.METADATA";

    /**
     * Starts Messenger's share intent for the image, or opens Messenger's store page when it is
     * not installed.
     */
    public static void shareToMessenger(Activity activity, int requestCode, ShareToMessengerParams params) {
        try {
            activity.getPackageManager().getPackageInfo(PACKAGE_NAME, 0);
        } catch (PackageManager.NameNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + PACKAGE_NAME)));
            return;
        }
        Intent intent = newIntent(params).setAction(Intent.ACTION_SEND).setPackage(PACKAGE_NAME);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Null unless the intent is a PICK from a Messenger thread.
     */
    public static MessengerThreadParams getMessengerThreadParamsForIntent(Intent intent) {
        if (!Intent.ACTION_PICK.equals(intent.getAction()) || !intent.hasCategory(THREAD_CATEGORY)) {
            return null;
        }
        return new MessengerThreadParams(intent.getStringExtra(EXTRA_METADATA));
    }

    /**
     * Returns the picked image to Messenger as the activity's result and finishes the activity.
     */
    public static void finishShareToMessenger(Activity activity, ShareToMessengerParams params) {
        activity.setResult(Activity.RESULT_OK, newIntent(params));
        activity.finish();
    }

    private static Intent newIntent(ShareToMessengerParams params) {
        return new Intent()
                .setType(params.mimeType)
                .putExtra(Intent.EXTRA_STREAM, params.uri)
                .putExtra(EXTRA_METADATA, params.metaData)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
