/*
 * Shows the featured browse page as a grid. A row of nested header lists (recently shared,
 * promotional, trending) sits above the items from a browse data source. The fragment also handles
 * pull-to-refresh and a delayed skip-to-top button that follows scroll direction. Local broadcasts
 * drive direct sharing, recent-share updates, config refreshes and terms-of-service logging.
 * Direct sharing checks the storage permission first, touches the file's timestamp, runs it
 * through the media scanner, and then hands it to a messenger or a share dialog. Headers are built
 * in initNestedListItems and must exist before attachAdapter, because the span lookup counts them.
 */
package net.solbeno.snakk.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.crashlytics.android.answers.CustomEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.solbeno.snakk.R;
import net.solbeno.snakk.adapter.BiDirectListAdapter;
import net.solbeno.snakk.adapter.NestedListAdapter;
import net.solbeno.snakk.adapter.NestedListAdapterFactory;
import net.solbeno.snakk.adapter.RecentSharedAdapter;
import net.solbeno.snakk.api.content.Item;
import net.solbeno.snakk.data.BrowseApiDataSource;
import net.solbeno.snakk.data.RecentlySharedDataSource;
import net.solbeno.snakk.fragment.dialog.ShareDialogFragment;
import net.solbeno.snakk.injection.components.Injector;
import net.solbeno.snakk.navigation.BrowseArguments;
import net.solbeno.snakk.navigation.ClickArgument;
import net.solbeno.snakk.utils.DialogUtil;
import net.solbeno.snakk.utils.FabricUtil;
import net.solbeno.snakk.utils.FileUtil;
import net.solbeno.snakk.utils.LayoutUtils;
import net.solbeno.snakk.utils.MessengerMetadata;
import net.solbeno.thrift.ContentType;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public class BiDirectListFragment extends BaseNestedThumbListFragment<Item> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Header adapters shown above the grid items, in display order; its size is the header count
     * that SpanSizeLookup gets.
     */
    private List<NestedListAdapter> mNestedListAdapters;

    protected NestedListAdapterFactory mNestedListAdapterFactory;

    protected FileUtil mFileUtil;

    protected RequestManager mRequestManager;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private Button mSkipToTopButton;

    /**
     * Most recent direction passed to onScrolled; each delayed handleScroll compares against it to
     * discard outdated scroll events.
     */
    private int mCurrentScrollDirection;

    private BiDirectBroadcastReceiver mBiDirectBroadcastReceiver;

    /**
     * Share request saved while the storage permission is being asked for, so
     * onRequestPermissionsResult can resume it once the permission is granted.
     */
    private BrowseArguments mPendingShareArguments;

    private static final int SHOW_VIEW_DELAY = 200; //ms

    /**
     * Sets the FEATURED browse type on the given arguments before they are packed into the
     * fragment's arguments.
     */
    public static BiDirectListFragment newInstance(BrowseArguments browseArguments) {
        browseArguments.setBrowseType(BrowseArguments.BrowseType.FEATURED);
        BiDirectListFragment fragment = new BiDirectListFragment();
        fragment.setArguments(buildArgs(browseArguments));
        return fragment;
    }

    @Override
    protected void injectDependencies(Injector injector) {
        injector.inject(this);
    }

    @Override
    int getLayoutId() {
        return R.layout.item_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The receiver registered here is the one initLayout creates, and onDestroyView
        // unregisters it, so the registration lasts only as long as the view.
        super.onViewCreated(view, savedInstanceState);
        mAnalyticsTrackerHelper.trackPageEvent(mBrowseArguments.getBrowsePageTrackingName());
        IntentFilter filter = new IntentFilter();
        filter.addAction("net.solbeno.snakk.RECENTLY_SHARED");
        filter.addAction("net.solbeno.snakk.DIRECT_SHARE");
        filter.addAction("net.solbeno.snakk.ACTION_CONFIG_REFRESHED");
        filter.addAction("net.solbeno.snakk.ACTION_USER_ACCEPTED_TOS");
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext())
                .registerReceiver(mBiDirectBroadcastReceiver, filter);
    }


    @Override
    void initLayout(View rootView) {
        mLoadingProgressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        final int[] colors = {
                getResources().getColor(R.color.snakk_yellow),
                getResources().getColor(R.color.snakk_blue)
        };
        mSwipeRefreshLayout.setColorSchemeColors(colors);
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorPrimary));

        mSkipToTopButton = (Button) rootView.findViewById(R.id.forceScroll);
        mSkipToTopButton.setOnClickListener(this);

        // The Glide request manager is created before initNestedListItems because the adapter
        // factory and the grid adapter both take it.
        mRequestManager = Glide.with(this);

        // Header adapters must be built before attachAdapter, which reads their count for the span
        // lookup.
        initNestedListItems();

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        attachAdapter(mRecyclerView);
        mBiDirectBroadcastReceiver = new BiDirectBroadcastReceiver();
    }

    /**
     * Builds a new grid adapter over a fresh API data source plus the current header adapters.
     * Each header takes a full row; items take one column each. Called again by
     * updateRecentShares, so a newly inserted header changes the span layout.
     */
    protected void attachAdapter(final RecyclerView recyclerView) {
        final BrowseApiDataSource apiDataSource =
                mItemDataSourceFactory.newApiDataSource(mBrowseArguments);
        final BiDirectListAdapter biDirectListAdapter
                = new BiDirectListAdapter(mRequestManager, apiDataSource, this,
                getNestedListAdapters());
        recyclerView.setAdapter(biDirectListAdapter);
        GridLayoutManager gridLayoutManager = getGridLayoutManager(
                apiDataSource.getNumColumns());
        gridLayoutManager.setSpanSizeLookup(
                new SpanSizeLookup(gridLayoutManager.getSpanCount(), getNestedListAdapters().size()));
        recyclerView.setLayoutManager(gridLayoutManager);
        // Removing before adding keeps a repeated attachAdapter call from registering the same
        // scroll listener twice, provided getOnScrollListener returns the same instance.
        recyclerView.removeOnScrollListener(getOnScrollListener());
        recyclerView.addOnScrollListener(getOnScrollListener());
    }

    @Override
    public void onItemClicked(BrowseArguments browseArguments, ClickArgument<Item> clickArgument, int position) {
        handleItemClick(mAndroidLogger, browseArguments, clickArgument.getItem(), position);
    }

    @Override
    public void onLoadFinish(int itemCount, String error) {
        super.onLoadFinish(itemCount, error);
        // Stops the pull-to-refresh spinner whether the load succeeded or reported an error.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onScrolled(final int direction) {
        // Debounce: each scroll event posts a check 200 ms later, and only a check whose direction
        // still matches the latest one acts. Example: -1 then 1 within 200 ms; the first check
        // sees 1 and does nothing.
        mCurrentScrollDirection = direction;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
               BiDirectListFragment.this.handleScroll(direction);
            }
        }, SHOW_VIEW_DELAY);
    }

    protected void handleScroll(final int direction) {
        if (mCurrentScrollDirection == direction) { // delay min 200ms
            int visibility = mSkipToTopButton.getVisibility();
            // On direction -1 the button is hidden at once if the first item is visible, otherwise
            // faded in if hidden; any other direction fades it out if visible.
            if (direction == -1) {
                RecyclerView.LayoutManager recyclerViewLayoutManager = mRecyclerView.getLayoutManager();
                int firstVisibleItem = ((GridLayoutManager) recyclerViewLayoutManager).findFirstVisibleItemPosition();
                if (firstVisibleItem == 0) {
                    mSkipToTopButton.setVisibility(View.INVISIBLE);
                } else if (visibility == View.INVISIBLE) {
                    animateSkipToToView(true);
                }
            } else {
                if (visibility == View.VISIBLE) {
                    animateSkipToToView(false);
                }
            }
        }
    }

    /**
     * Fades the button in (alpha 0 to 1, decelerating) when showShow is true, or out (1 to 0,
     * accelerating), over 300 ms. Visibility is set to the final state both at start and end of
     * the animation.
     */
    protected void animateSkipToToView(final boolean showShow) {
        Animation animation = new AlphaAnimation(0f, 1f);
        Interpolator interpolator = new DecelerateInterpolator();
        if (!showShow) {
            animation = new AlphaAnimation(1f, 0f);
            interpolator = new AccelerateInterpolator();
        }
        animation.setInterpolator(interpolator);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (showShow) {
                    mSkipToTopButton.setVisibility(View.VISIBLE);
                } else {
                    mSkipToTopButton.setVisibility(View.INVISIBLE);
                }
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                if (!showShow) {
                    mSkipToTopButton.setVisibility(View.INVISIBLE);
                } else {
                    mSkipToTopButton.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
        mSkipToTopButton.startAnimation(animation);
    }

    @Override
    public void onClick(View view) {
        // Scrolls the list back to the top and hides the button straight away instead of waiting
        // for scroll events.
        LayoutUtils.smoothScrollRecyclerView(mRecyclerView);
        mSkipToTopButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Needs at least one header, which holds because initNestedListItems always adds the trending
     * header. If the first header is already the recent-shares list it is refreshed in place.
     * Otherwise a new one is inserted at the front and the adapter is rebuilt so the span lookup
     * counts it.
     */
    protected void updateRecentShares() {
        final NestedListAdapter adapter = getNestedListAdapters().get(0);
        if (adapter != null && adapter instanceof RecentSharedAdapter) {
            adapter.refreshContent();
        } else {
            final NestedListAdapter sharedAdapter = mNestedListAdapterFactory.newRecentSharedAdapter(getRecentlySharedDataSource());
            mNestedListAdapters.add(0, sharedAdapter);
            attachAdapter(mRecyclerView);
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the grid's data source, tells the adapter a refresh happened, and logs a
        // pull-to-refresh event along with the image-text preference.
        getAdapter().getDataSource().refreshContent();
        ((BiDirectListAdapter) mRecyclerView.getAdapter()).handleRefresh();
        FabricUtil.logCustomEvent(new CustomEvent("Pull to refresh"),
                mUppsalaPreferences.isImageTextEnabled());
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext())
                .unregisterReceiver(mBiDirectBroadcastReceiver);
        super.onDestroyView();
    }

    protected void logAppboyEvent() {
        if (mAppboyHelper != null) {
            mAppboyHelper.logTOSAcceptedEvent();
        }
    }

    /**
     * Request code 101 must match the case in onRequestPermissionsResult. When permission is
     * missing, the arguments are kept in mPendingShareArguments and sharing waits for the result.
     * Otherwise sharing starts at once.
     */
    protected void checkPermissionsAndShare(BrowseArguments browseArguments) {
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE) != PERMISSION_GRANTED) {
            int messageResId = R.string.read_permission_rationale_external;
            int requestId = 101;
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                DialogUtil.requestPermissionDialog(this, requestId, messageResId);
            } else {
                requestPermissions(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestId);
            }
            mPendingShareArguments = browseArguments;
        } else {
            handleSharingIntent(browseArguments);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 101: {
                // An empty result array or a denial shows a toast, and the pending share is not
                // run.
                if (grantResults.length > 0
                        && grantResults[0] == PERMISSION_GRANTED) {
                    if (mPendingShareArguments != null) {
                        handleSharingIntent(mPendingShareArguments);
                    }
                } else {
                    LayoutUtils.makeToast(getContext(), R.string.permission_denied);
                }
            }
        }
    }

    /**
     * Only the file name is kept from the path; it is resolved inside the default files directory.
     * Setting its modification time to now and refreshing the recent-shares header reflects the
     * new share.
     */
    protected void updateFileModificationTimestamp(String filePath) {
        String name = FilenameUtils.getName(filePath);
        File newFile = FileUtils.getFile(mFileUtil.getDefaultFilesDir(), name);
        if (newFile != null) {
            newFile.setLastModified(System.currentTimeMillis());
            updateRecentShares();
        }
    }

    /**
     * Copies content type and section from this fragment's arguments into the share arguments. The
     * scan callback runs later, possibly after the fragment is detached, so it checks for a null
     * activity before using it.
     */
    protected void handleSharingIntent(final BrowseArguments browseArguments) {
        //transfer or set the correct arguemnts
        browseArguments.setTypeDefinition(mBrowseArguments.getContentType());
        browseArguments.setSection(mBrowseArguments.getSection());

        final String path = browseArguments.getFileUri().toString();
        updateFileModificationTimestamp(path);
        MediaScannerConnection.scanFile(
                getContext(),
                new String[]{browseArguments.getFileUri().toString()},
                null,
                new MediaScannerConnection.MediaScannerConnectionClient() {
                    @Override
                    public void onMediaScannerConnected() {
                    }

                    @Override
                    public void onScanCompleted(String filePath, Uri newUri) {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            if (isInvokedByMessenger(activity)) {
                                // Inside a messenger the item id is taken from the scanned file
                                // path and sent as wallpaper metadata; otherwise a share dialog
                                // gets the arguments with the URI returned by the scanner.
                                final String itemId = RecentlySharedDataSource.getItemIdFromFile(filePath);
                                MessengerMetadata metadata = new MessengerMetadata(
                                        String.valueOf(ContentType.WALLPAPER.getValue()), itemId, "")
                                        .setQuery(browseArguments);
                                handleMessengerSharing(activity, newUri, metadata);
                            } else {
                                ShareDialogFragment fragment = ShareDialogFragment.newInstance(
                                        browseArguments.setFileUri(newUri));
                                fragment.show(getChildFragmentManager(), "share_dialog");
                            }
                        }
                    }
                });
    }

    /**
     * Header order is recently shared (only when the data source has items after fetching), then
     * promotional (only when a config exists), then trending, which is always added last. At most
     * three headers can result.
     */
    protected void initNestedListItems() {
        mNestedListAdapterFactory =
                new NestedListAdapterFactory(mRequestManager, mItemDataSourceFactory,
                        mConfigHelper, this);
        mNestedListAdapters = new ArrayList<>();
        final RecentlySharedDataSource recentlySharedDataSource = getRecentlySharedDataSource();
        recentlySharedDataSource.fetchItems();
        if (recentlySharedDataSource.getItemCount() > 0) {
            mNestedListAdapters.add(
                    mNestedListAdapterFactory.newRecentSharedAdapter(recentlySharedDataSource));
        }
        if (mConfigHelper.hasConfig()) {
            mNestedListAdapters.add(mNestedListAdapterFactory.newPromotionalDCAdapter());
        }
        mNestedListAdapters.add(mNestedListAdapterFactory.newEmptyNestedListAdapter(getString(R.string.trending), R.drawable.ic_trending_up_yellow_24dp));
    }

    protected RecentlySharedDataSource getRecentlySharedDataSource() {
        return mItemDataSourceFactory.newRecentlySharedDataSourceDataSource(
                makeRecentSharedArguments());
    }

    /**
     * Arguments for the recently shared source keep only this page's content type, with the browse
     * type set to RECENTLY_SHARED.
     */
    protected BrowseArguments makeRecentSharedArguments() {
        return new BrowseArguments()
                .setTypeDefinition(mBrowseArguments.getContentType())
                .setBrowseType(BrowseArguments.BrowseType.RECENTLY_SHARED);
    }

    public List<NestedListAdapter> getNestedListAdapters() {
        return mNestedListAdapters;
    }

    /**
     * Gives each of the first mNumOfHeaders positions the full span count and every later position
     * one column. Example: span count 3 with 2 headers gives positions 0 and 1 span 3, and
     * position 2 span 1.
     */
    static class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        private final int mSpanCount;
        private final int mNumOfHeaders;

        SpanSizeLookup(int spanCount, int numOfHeaders) {
            mSpanCount = spanCount;
            mNumOfHeaders = numOfHeaders;
        }

        @Override
        public int getSpanSize(int position) {
            return position < mNumOfHeaders ? mSpanCount : 1;
        }
    }


    class BiDirectBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while the fragment is not added are ignored, so the handlers
            // below can use the fragment's context and views.
            if (isAdded()) {
                String action = intent.getAction();
                if (action.equals("net.solbeno.snakk.DIRECT_SHARE")) {
                    Bundle extras = intent.getExtras();
                    BrowseArguments arguments = new BrowseArguments(extras);
                    checkPermissionsAndShare(arguments);
                } else if (action.equals("net.solbeno.snakk.RECENTLY_SHARED")) {
                    updateRecentShares();
                } else if (action.equals("net.solbeno.snakk.ACTION_CONFIG_REFRESHED")) {
                    onRefresh();
                } else if (action.equals("net.solbeno.snakk.ACTION_USER_ACCEPTED_TOS")) {
                    logAppboyEvent();
                }
            }
        }
    }
}
