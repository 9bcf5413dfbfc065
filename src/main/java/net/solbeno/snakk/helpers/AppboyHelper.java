/*
 * Wraps the Appboy SDK behind a config rule that is read once: on first use it either gets the
 * Appboy instance for the stored user id and enables the push receiver component, or takes
 * Appboy's network requests offline and disables that receiver. When Appboy was not enabled, the
 * session, in-app message and event methods do nothing or return false. Custom events take their
 * properties and user attribute array from BrowseArguments, while user action events set a yes
 * attribute on the current user and log an event carrying that user's id.
 */
package net.solbeno.snakk.helpers;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.appboy.Appboy;
import com.appboy.AppboyGcmReceiver;
import com.appboy.AppboyUser;
import com.appboy.IAppboy;
import com.appboy.models.outgoing.AppboyProperties;
import com.appboy.ui.inappmessage.AppboyInAppMessageManager;

import java.util.ArrayList;

import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.navigation.BrowseArguments;
import net.solbeno.snakk.preferences.UppsalaPreferences;

public class AppboyHelper {
    protected Context mContext;
    protected ConfigHelper mConfigHelper;
    protected IAppboy mAppboy;
    protected boolean mIsAppboyInitialized;
    protected UppsalaPreferences mUppsalaPreferences;

    /**
     * Event names and custom attribute keys sent to Appboy; KEY_USER_CUSTOM_ATTRIBUTE names the
     * attribute array written by logCustomEvent.
     */
    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_RATE_APP = "rate_app";
    public static final String KEY_TOS_ACCEPTED = "accept_terms";
    public static final String KEY_ITEM_PREVIEWED = "preview_item_page";
    public static final String KEY_SECTION = "section";
    public static final String KEY_CATEGORY_ID = "category_id";
    public static final String KEY_ITEM_ID = "item_id";
    public static final String KEY_SHARE_EVENT = "share";
    public static final String KEY_DOWNLOAD_EVENT = "download";
    public static final String KEY_FAVORITE_EVENT = "favorite";
    public static final String KEY_DYNAMIC_CATEGORY_ID = "dynamic_category_id";
    public static final String KEY_DYNAMIC_CATEGORY_EVENT = "dynamic_category";
    public static final String KEY_USER_CUSTOM_ATTRIBUTE = "users_attribute_array";



    public AppboyHelper(final Context context,
                        final ConfigHelper configHelper,
                        final UppsalaPreferences uppsalaPreferences) {
        mContext = context;
        mConfigHelper = configHelper;
        mUppsalaPreferences = uppsalaPreferences;
    }

    /**
     * Calling this runs the one-time setup in getAppboyInstance if it has not run yet.
     */
    protected boolean isAppboyEnabled() {
        return getAppboyInstance() != null;
    }

    public boolean openSession(final Activity activity) {
        // Returns false without touching Appboy when it is disabled.
        return isAppboyEnabled() ? getAppboyInstance().openSession(activity) : false;
    }

    public boolean closeSession(final Activity activity) {
        return isAppboyEnabled() ? getAppboyInstance().closeSession(activity) : false;
    }

    protected IAppboy getAppboyInstance() {
        // The flag is set in both branches, so the rule is read only on the first call; a later
        // change to the rule does not affect this helper, and mAppboy stays null if the rule was
        // off.
        if (!mIsAppboyInitialized) {
            if (mConfigHelper.isEnableAppboyRule()) {
                mAppboy = getAppboyInstanceInternal();
                // Binds the SDK to the id stored in preferences before any event is logged.
                mAppboy.changeUser(mUppsalaPreferences.getZid());
                setAppboyReceiverEnabled(true);
            } else {
                disableAllAppboyNetworkRequests();
                setAppboyReceiverEnabled(false);
            }
            mIsAppboyInitialized = true;
        }

        return mAppboy;
    }

    protected IAppboy getAppboyInstanceInternal() {
        return Appboy.getInstance(mContext);
    }

    public static void disableAllAppboyNetworkRequests() {
        Appboy.setOutboundNetworkRequestsOffline(true);
    }

    protected void setAppboyReceiverEnabled(final boolean enabled) {
        // The PackageManager work runs on a separate daemon thread, so the caller is not blocked
        // by it.
        final Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                final int state = enabled
                        ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
                final PackageManager packageManager = mContext.getPackageManager();
                final ComponentName componentName = new ComponentName(mContext, AppboyGcmReceiver.class);
                int suggestedEnablementMode = PackageManager.DONT_KILL_APP;
                // Writes the setting only when it differs from the wanted state; DONT_KILL_APP
                // keeps the app process running when the component state changes.
                if (packageManager.getComponentEnabledSetting(componentName) != state) {
                    packageManager.setComponentEnabledSetting(componentName, state, suggestedEnablementMode);
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    public void registerInAppMessageManager(Activity activity) {
        // In-app messages need both Appboy enabled and the separate IAM config flag.
        if (isInAppMessagingEnabled()) {
            AppboyInAppMessageManager.getInstance()
                    .registerInAppMessageManager(activity);
        }
    }

    public void unregisterInAppMessageManager(Activity activity) {
        if (isInAppMessagingEnabled()) {
            AppboyInAppMessageManager.getInstance()
                    .unregisterInAppMessageManager(activity);
        }
    }

    public void requestInAppMessageRefresh() {
        if (isInAppMessagingEnabled()) {
            getAppboyInstance().requestInAppMessageRefresh();
        }
    }

    /**
     * args must not be null; readyAppboyLogging is called on it before its properties and
     * attribute array are read.
     */
    public void logCustomEvent(final String event, final BrowseArguments args) {
        if (isAppboyEnabled()) {

            // Initialize the AppBoy log entry
            args.readyAppboyLogging();

            // Get the Appboy instance
            final IAppboy appboy = getAppboyInstance();

            // Log generic AppBoy event
            appboy.logCustomEvent(event, args.getAppboyProperties());

            // Log user specific AppBoy event property
            final AppboyUser currentUser = appboy.getCurrentUser();
            // Without a current user the event is still logged, but the attribute array is not
            // written.
            if (currentUser != null) {
                final ArrayList<String> attributeArray = args.getAppboyAttributeArray();
                // The list is copied into a String array of the same size, which is the form the
                // SDK call takes.
                currentUser.setCustomAttributeArray(KEY_USER_CUSTOM_ATTRIBUTE,
                        attributeArray.toArray(new String[attributeArray.size()]));
            }
        }
    }

    public boolean isInAppMessagingEnabled() {
        return isAppboyEnabled() && mConfigHelper.isEnableAppboyIAM();
    }

    /////////// user action events ////////////

    public void logRateEvent() {
        logUserActionEvent(KEY_RATE_APP);
    }

    public void logTOSAcceptedEvent() {
        logUserActionEvent(KEY_TOS_ACCEPTED);
        // The refresh comes after the event is logged and has an effect only when in-app messaging
        // is enabled.
        requestInAppMessageRefresh();
    }

    public void logItemPageViewEvent() {
        logUserActionEvent(KEY_ITEM_PREVIEWED);
        requestInAppMessageRefresh();
    }

    protected void logUserActionEvent(final String category) {
        if (isAppboyEnabled()) {
            final AppboyUser user = getAppboyInstance().getCurrentUser();
            if (user != null) {
                // Example: for KEY_RATE_APP the user gets the attribute rate_app set to yes, and
                // an event named rate_app is logged whose rate_app property holds the user's id.
                user.setCustomUserAttribute(category, "yes");
                final AppboyProperties properties = new AppboyProperties();
                properties.addProperty(category, user.getUserId());
                getAppboyInstance().logCustomEvent(category, properties);
            }
        }
    }
}
