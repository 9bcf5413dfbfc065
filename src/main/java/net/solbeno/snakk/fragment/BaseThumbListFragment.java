/*
 * Base for grid-based thumbnail lists. onCreateView inflates the subclass layout and lets
 * initLayout wire it. initRecyclerView must run before attachAdapter or
 * addScrollListenerToRecyclerView, because both dereference mRecyclerView. After load completes,
 * the progress bar is hidden and a browse event is logged. An item click gets a source log item
 * and is forwarded to the subclass, which can call handleItemClick to log it and then return the
 * image to Messenger or open the edit dialog.
 */
package net.solbeno.snakk.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import net.solbeno.log.ClickInfo;
import net.solbeno.log.LogItem;
import net.solbeno.snakk.adapter.AdapterItem;
import net.solbeno.snakk.adapter.BaseThumbAdapter;
import net.solbeno.snakk.analytics.AnalyticsTrackerHelper;
import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.api.content.Item;
import net.solbeno.snakk.data.DataSourceFactory;
import net.solbeno.snakk.fragment.dialog.EditImageFragment;
import net.solbeno.snakk.helpers.AppStateHelper;
import net.solbeno.snakk.helpers.AppboyHelper;
import net.solbeno.snakk.log.AndroidLogger;
import net.solbeno.snakk.navigation.BrowseArguments;
import net.solbeno.snakk.navigation.ClickArgument;
import net.solbeno.snakk.utils.ContentUtil;
import net.solbeno.snakk.utils.FabricUtil;

public abstract class BaseThumbListFragment<GenericItem extends AdapterItem>
        extends BaseListFragment
        implements BaseThumbAdapter.Callback<GenericItem> {

    /**
     * These six fields are filled by BaseThumbListFragment_MembersInjector after the inherited
     * fields.
     */
    protected DataSourceFactory mItemDataSourceFactory;
    protected AndroidLogger mAndroidLogger;
    protected AppStateHelper mAppStateHelper;
    protected ConfigHelper mConfigHelper;
    protected AnalyticsTrackerHelper mAnalyticsTrackerHelper;
    protected AppboyHelper mAppboyHelper;

    /**
     * Optional; onLoadFinish hides it only when a subclass has assigned it.
     */
    protected ProgressBar mLoadingProgressBar;

    abstract int getLayoutId();

    abstract void initLayout(View rootView);

    protected GridLayoutManager getGridLayoutManager(int numCols) {
        return new GridLayoutManager(getContext(), numCols);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        initLayout(rootView);
        return rootView;
    }

    protected void initRecyclerView(View rootView) {
        mRecyclerView = (RecyclerView) rootView.findViewById(net.solbeno.snakk.R.id.recyclerView);
        if (mRecyclerView == null) {
            // Fails fast, naming the layout resource id, when the inflated layout lacks
            // R.id.recyclerView.
            throw new IllegalStateException("No RecyclerView found in " + getLayoutId());
        }
    }

    protected void addScrollListenerToRecyclerView(RecyclerView.OnScrollListener onScrollListener) {
        mRecyclerView.addOnScrollListener(onScrollListener);
    }

    protected void attachAdapter(BaseThumbAdapter<GenericItem> adapter) {
        mRecyclerView.setHasFixedSize(true);
        // The column count comes from the adapter's data source, so the adapter must already have
        // one when it is attached.
        mRecyclerView.setLayoutManager(getGridLayoutManager(adapter.getDataSource().getNumColumns()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadFinish(int numItems, String errorMsg) {
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.setVisibility(View.GONE);
        }
        logFabricBrowseEvent(numItems);
    }

    @Override
    public void onItemClick(ClickArgument<GenericItem> clickArgument) {

        BrowseArguments browseArguments = clickArgument.getBrowseArguments();
        // The source is a list log item built from the browse type's list type, set on the click's
        // own BrowseArguments before the subclass sees them.
        LogItem srcLogItem = createListLogItem(browseArguments.getBrowseType().getListType());
        browseArguments.setSource(srcLogItem);

        // Subclasses receive the item's adapter position as numPhotosShown.
        onItemClicked(browseArguments, clickArgument, clickArgument.getPosition());
    }

    public abstract void onItemClicked(BrowseArguments browseArguments,
            ClickArgument<GenericItem> clickArgument,
            int numPhotosShown);

    protected BaseThumbAdapter<GenericItem> getAdapter() {
        // Unchecked cast; the RecyclerView's adapter is assumed to be the one passed to
        // attachAdapter.
        return (BaseThumbAdapter<GenericItem>) mRecyclerView.getAdapter();
    }

    protected void handleItemClick(AndroidLogger androidLogger,
            BrowseArguments args, Item item, int numPhotosShown) {
        // The click is logged before either branch runs, with the column count taken from the
        // content type and the position as given.
        ClickInfo clickInfo = makeClickInfo(args.getContentType().getNumColumns(), numPhotosShown);
        LogItem logItem = ContentUtil.with(item).asLogItem();
        androidLogger.clickEvent(logItem, clickInfo, args.makeSearchParams());

        if (isInvokedByMessenger(getActivity())) {
            shareToMessenger(getActivity(), args, item);
        } else {

            // The click info travels to EditImageFragment inside the arguments returned by
            // setClickInfo.
            BrowseArguments newArgs = args.setClickInfo(clickInfo);

            EditImageFragment dialogFragment = EditImageFragment.createInstance(item, newArgs);
            dialogFragment.show(getChildFragmentManager(), "edit_iamge_fragment");
        }

    }

    public void logFabricBrowseEvent(int numResponse) {
        // Reads mBrowseArguments, so it must not run before onCreate; the item count is sent as a
        // string, for example 25 becomes "25".
        FabricUtil.logBrowseEvent(mBrowseArguments.getFabricSectionName(),
                mBrowseArguments.getFabricCategoryName(),
                String.valueOf(numResponse),
                mUppsalaPreferences.isImageTextEnabled());
    }
}
