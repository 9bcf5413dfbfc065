package net.solbeno.snakk.api.util;

public class IntentUtil {

    // Base package name for intent actions
    public static final String PACKAGE_NAME = "net.solbeno.snakk";

    // Intent action to trigger back off connection message to user
    public static final String ACTION_BACKOFF_CONNECTION_MESSAGE = PACKAGE_NAME + ".ACTION_BACKOFF_CONNECTION_MESSAGE";
    // Intent extra key for the message text
    public static final String KEY_MESSAGE = "message";

    // Intent actions
    public static final String ACTION_DIRECT_SHARE = PACKAGE_NAME + ".DIRECT_SHARE";
    /**
     * Every action is prefixed with PACKAGE_NAME, e.g. "net.solbeno.snakk.NAVIGATE". Changing a
     * string breaks any receiver that matches the old value.
     */
    public static final String ACTION_NAVIGATE = PACKAGE_NAME + ".NAVIGATE";
    public static final String ACTION_UPDATE_RECENTLY_SHARED = PACKAGE_NAME + ".RECENTLY_SHARED";
    public static final String ACTION_UPDATE_FAVORITES = PACKAGE_NAME + ".UPDATE_FAVORITES";
    public static final String ACTION_USER_ACCEPTED_TOS = PACKAGE_NAME + ".ACTION_USER_ACCEPTED_TOS";
    public static final String ACTION_CONFIG_REFRESHED = PACKAGE_NAME + ".ACTION_CONFIG_REFRESHED";
}
