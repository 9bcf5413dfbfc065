/*
 * Shows a bottom sheet grid of share targets, ranked by ResolveInfoHelper, for the file described
 * by the BrowseArguments in the fragment's arguments. onAttach rebuilds those arguments, takes
 * every helper from the application's Injector and creates the adapter. onCreateView then only has
 * to attach that adapter to a grid. When an item is chosen, its rank is raised, the share is
 * logged to the logger, to analytics and to mAppboyHelper, and the file URI is handed to the
 * chosen app. The dialog is then dismissed.
 */
package net.solbeno.snakk.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.crashlytics.android.Crashlytics;
import com.facebook.messenger.MessengerUtils;
import com.facebook.messenger.ShareToMessengerParams;

import java.util.List;

import net.solbeno.log.ClickInfo;
import net.solbeno.log.LogItem;
import net.solbeno.snakk.R;
import net.solbeno.snakk.adapter.ResolveInfoAdapter;
import net.solbeno.snakk.adapter.listener.OnItemSelectedListener;
import net.solbeno.snakk.analytics.AnalyticsTrackerHelper;
import net.solbeno.snakk.analytics.TrackingTag;
import net.solbeno.snakk.application.UppsalaApplication;
import net.solbeno.snakk.helpers.AppboyHelper;
import net.solbeno.snakk.injection.components.Injector;
import net.solbeno.snakk.log.AndroidLogger;
import net.solbeno.snakk.navigation.BrowseArguments;
import net.solbeno.snakk.preferences.UppsalaPreferences;
import net.solbeno.snakk.utils.FabricUtil;
import net.solbeno.snakk.utils.MessengerMetadata;
import net.solbeno.snakk.utils.RankedResolveInfo;
import net.solbeno.snakk.utils.ResolveInfoHelper;
import net.solbeno.thrift.ContentType;

public class ShareDialogFragment extends BottomSheetDialogFragment implements OnItemSelectedListener {

    public static final String DIALOG_TAG = "share_dialog";
    /**
     * Request code passed to MessengerUtils.shareToMessenger for the Messenger share path in
     * onItemSelected.
     */
    public static final int SHARE_TO_MESSENGER_REQUEST_CODE = 7;

    protected AndroidLogger mAndroidLogger;
    protected AnalyticsTrackerHelper mTrackerHelper;
    protected ResolveInfoHelper mResolveInfoHelper;
    protected UppsalaPreferences mUppsalaPreferences;
    protected AppboyHelper mAppboyHelper;
    protected ResolveInfoAdapter mResolveInfoAdapter;
    protected List<RankedResolveInfo> mRankedResolveInfos;
    protected BrowseArguments mBrowseArguments;

    /**
     * Sets no arguments, unlike newInstance, while onAttach reads the "args" bundle from the
     * arguments.
     */
    public static ShareDialogFragment getInstance() {
        ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
        return shareDialogFragment;
    }

    public static ShareDialogFragment newInstance(final BrowseArguments browseArguments) {
        final Bundle args = new Bundle();
        // BrowseArguments is stored as a nested bundle under "args", the same key onAttach reads.
        args.putBundle("args", browseArguments.makeBundle());
        ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
        shareDialogFragment.setArguments(args);

        return shareDialogFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mBrowseArguments = new BrowseArguments(getArguments().getBundle("args"));

        Injector injector = ((UppsalaApplication) getContext().getApplicationContext()).getInjector();
        mAndroidLogger = injector.getAndroidLogger();
        mTrackerHelper = injector.getAnalyticsTrackerHelper();
        mResolveInfoHelper = injector.getResolveInfoHelper();
        mAppboyHelper = injector.getAppboyHelper();
        mUppsalaPreferences = injector.getUppsalaPreferences();

        // The ranking is read once per attach, so rank changes made by incrementRank show up only
        // in a later instance.
        mRankedResolveInfos = mResolveInfoHelper.getRankedResolveInfo();
        // The fragment passes itself as the listener, so grid taps arrive in onItemSelected.
        mResolveInfoAdapter = new ResolveInfoAdapter(mRankedResolveInfos, this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bottom_sheets_share, container, false);

        final RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        // ResolveInfoAdapter.NUM_COLUMN sets the number of grid columns.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), ResolveInfoAdapter.NUM_COLUMN));
        recyclerView.setAdapter(mResolveInfoAdapter);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // One page event is logged each time the view is created, including when it is recreated.
        mTrackerHelper.trackPageEvent(TrackingTag.BOTTOM_SHEET__VIEW.getName());
    }

    protected UppsalaApplication getApplication() {
        return (UppsalaApplication) getContext().getApplicationContext();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // The window flags are added after the base setup, onto the same dialog window.
        super.setupDialog(dialog, style);
        addBackgroundToStatusBar(dialog);
        addTranslucentBackgroundToNavigationBar(dialog);
    }

    public void addTranslucentBackgroundToNavigationBar(Dialog dialog) {
        //Apply translucent navigation bar for Kitkat devices.
        if (Build.VERSION.SDK_INT >= 19) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exists only from API 21, so older devices skip it.
     */
    public void addBackgroundToStatusBar(Dialog dialog) {
        if (Build.VERSION.SDK_INT >= 21) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    protected void logShareEvent(final String packageName) {
        // The share target is logged as an item of APPLICATION content type whose id is the
        // package name.
        LogItem targetItem = new LogItem()
                .setCtype((byte) ContentType.APPLICATION.getValue())
                .setId(packageName);

        mAndroidLogger.shareEvent(
                getLogItem(),
                getClickInfo(),
                mBrowseArguments.makeSearchParams(),
                targetItem);

        logAnalyticsEvent(packageName);
        // setPackageName is called on mBrowseArguments, and its return value is what the custom
        // event receives.
        mAppboyHelper.logCustomEvent("share",
                mBrowseArguments.setPackageName(packageName));
    }

    protected void logAnalyticsEvent(final String packageName) {
        final LogItem logItem = getLogItem();
        String screen = "item";
        // The screen is "browse" only for a RECENTLY_SHARED browse that has a section; for
        // example, RECENTLY_SHARED with a null section still logs "item".
        if (BrowseArguments.BrowseType.RECENTLY_SHARED.equals(mBrowseArguments.getBrowseType())
                && mBrowseArguments.getSection() != null) {
            screen = "browse";
        }

        FabricUtil.logShareEvent("chooser dialog",
                screen,
                packageName,
                logItem.getTitle(),
                String.valueOf(logItem.getCtype()),
                String.valueOf(logItem.getId()),
                mUppsalaPreferences.isImageTextEnabled()
        );

        final String action = TrackingTag.APP_SHARE.getName();
        final String category = TrackingTag.SHARE.getName();
        mTrackerHelper.trackEvent(category, action, packageName);
    }

    protected Uri getFileUri() {
        return mBrowseArguments.getFileUri();
    }

    protected LogItem getLogItem() {
        return mBrowseArguments.getLogItem();
    }

    protected ClickInfo getClickInfo() {
        return mBrowseArguments.getClickInfo();
    }

    @Override
    public void onItemSelected(Object object, int position) {
        RankedResolveInfo rankedResolveInfo = (RankedResolveInfo) object;
        // The rank is raised before launching, so the chosen target can move up in later listings.
        mResolveInfoHelper.incrementRank(rankedResolveInfo);

        ActivityInfo activityInfo = rankedResolveInfo.getResolveInfo().activityInfo;
        final String packageName = activityInfo.packageName;

        logShareEvent(packageName);
        // When the chosen package equals this literal, the file is sent through the Messenger
        // share library as JPEG, with JSON metadata, and not through an explicit intent.
        if (packageName.equals("com.facebook.orca")) {
            final LogItem logItem = getLogItem();
            MessengerMetadata messengerMetadata = new MessengerMetadata(
                    String.valueOf(logItem.getCtype()),
                    String.valueOf(logItem.getId()),
                    logItem.getTitle());

            // The metadata also carries the current browse query, so the shared item can be linked
            // back to its search.
            messengerMetadata.setQuery(mBrowseArguments);

            ShareToMessengerParams shareToMessengerParams =
                    ShareToMessengerParams.newBuilder(getFileUri(), "image/jpeg")
                            .setMetaData(messengerMetadata.createJsonStringMetadata())
                            .build();

            MessengerUtils.shareToMessenger(
                    getActivity(),
                    SHARE_TO_MESSENGER_REQUEST_CODE,
                    shareToMessengerParams);
        } else {
            // An explicit component picks the exact activity chosen in the grid, not whatever
            // default would resolve.
            ComponentName name = new ComponentName(packageName, activityInfo.name);
            Intent intent = mResolveInfoHelper.makeIntent(getFileUri());
            intent.setComponent(name);

            // Checking resolveActivity first avoids an ActivityNotFoundException from
            // startActivity; when no activity matches, only an IllegalStateException naming the
            // component is logged to Crashlytics.
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Crashlytics.logException(
                        new IllegalStateException("No Intent available to handle " + name.toString()));
            }
        }

        // Reached on every path, including a failed resolve, and it allows state loss, so it does
        // not throw if state has already been saved.
        dismissAllowingStateLoss();
    }
}
