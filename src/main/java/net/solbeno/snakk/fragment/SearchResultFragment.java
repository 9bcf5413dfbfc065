/*
 * Shows search results, or the contents of one dynamic category, in a nested thumbnail list with
 * its own floating search bar. initLayout reads the query or category from the browse arguments,
 * wires the views and creates a lazily built search listener. onViewCreated then attaches the
 * search controller and loads the first adapter. Each new search and each flip of the
 * image-with-text switch builds a fresh data source from the shared mBrowseArguments and attaches
 * a new adapter, and onLoadFinish shows or hides the empty view based on the item count.
 */
package net.solbeno.snakk.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.bumptech.glide.Glide;

import net.solbeno.snakk.R;
import net.solbeno.snakk.adapter.BaseNestedItemThumbAdapter;
import net.solbeno.snakk.adapter.BaseNestedThumbAdapter;
import net.solbeno.snakk.api.content.DynamicCategory;
import net.solbeno.snakk.api.content.Item;
import net.solbeno.snakk.data.BrowseApiDataSource;
import net.solbeno.snakk.data.DataSource;
import net.solbeno.snakk.injection.components.Injector;
import net.solbeno.snakk.navigation.BrowseArguments;
import net.solbeno.snakk.navigation.ClickArgument;
import net.solbeno.snakk.search.SearchViewController;
import net.solbeno.snakk.utils.FabricUtil;

public class SearchResultFragment extends BaseNestedThumbListFragment<Item> {

    protected RelativeLayout mEmptyLayout;
    protected TextView mEmptyViewText;
    protected SwitchCompat mImageWithTextSwitch;
    /**
     * The active query. When a dynamic category is browsed it holds the category id, and a typed
     * search replaces it.
     */
    protected String mQueryString;
    /**
     * Built once, on the first call to getSearchListener, and reused after that.
     */
    protected SearchViewController.OnSearchListener mSearchListener;
    protected FloatingSearchView mSearchView;
    protected SearchViewController mSearchViewController;

    public static SearchResultFragment newInstance(BrowseArguments browseArguments) {
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(buildArgs(browseArguments));
        return fragment;
    }

    @Override
    protected void injectDependencies(Injector injector) {
        injector.inject(this);
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    void initLayout(View rootView) {
        initRecyclerView(rootView);
        mLoadingProgressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        // Shown from the start and again before each reload.
        mLoadingProgressBar.setVisibility(View.VISIBLE);
        mEmptyLayout = (RelativeLayout) rootView.findViewById(R.id.empty_view_container);
        mEmptyViewText = (TextView) rootView.findViewById(R.id.empty_view_text);
        addScrollListenerToRecyclerView(getOnScrollListener());

        String searchViewTitle = mBrowseArguments.getQueryString();
        mQueryString = mBrowseArguments.getQueryString();
        DynamicCategory dynamicCategory = mBrowseArguments.getDynamicCategory();
        // A category overrides the plain query: the bar shows the category's label while its id
        // becomes the query.
        if (dynamicCategory != null) {
            searchViewTitle = dynamicCategory.getLabel();
            mQueryString = dynamicCategory.getId();
        }
        mSearchView = (FloatingSearchView) rootView.findViewById(R.id.floating_search_view);
        mSearchView.setSearchBarTitle(searchViewTitle);
        mSearchView.setOnHomeActionClickListener(new FloatingSearchView.OnHomeActionClickListener() {
            @Override
            public void onHomeClicked() {
                // Home pops the top entry of the parent's child back stack immediately.
                getParentFragment().getChildFragmentManager().popBackStackImmediate();
            }
        });
        mSearchViewController = new SearchViewController(mConfigHelper, mUppsalaPreferences, getSearchListener());

        mImageWithTextSwitch = (SwitchCompat) rootView.findViewById(R.id.image_with_text_switch);
        mImageWithTextSwitch.setChecked(mUppsalaPreferences.isImageTextEnabled());
        mImageWithTextSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reloads from the current arguments, which include any query set by
                // newSearchApiDataSource, so the latest search is reloaded rather than the
                // original one.
                mLoadingProgressBar.setVisibility(View.VISIBLE);
                mUppsalaPreferences.saveImageWithTextSwitchState(isChecked);
                FabricUtil.logTextImageToggle(isChecked);
                BrowseApiDataSource dataSource =
                        mItemDataSourceFactory.newApiDataSource(mBrowseArguments);
                attachAdapter(newBaseNestedThumbAdapter(dataSource));
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSearchViewController.onAttach(getChildFragmentManager(), mSearchView, true);
        mAnalyticsTrackerHelper.trackPageEvent(mBrowseArguments.getBrowsePageTrackingName());

        BrowseApiDataSource browseApiDataSource =
                mItemDataSourceFactory.newApiDataSource(mBrowseArguments);
        attachAdapter(newBaseNestedThumbAdapter(browseApiDataSource));
    }

    @Override
    public void onLoadFinish(int itemCount, String error) {
        super.onLoadFinish(itemCount, error);
        // Any count below one, zero included, shows the empty view; the error string is left to
        // the superclass.
        if (itemCount < 1) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
    }

    @Override
    public void onItemClicked(BrowseArguments browseArguments, ClickArgument<Item> clickArgument,
                              int position) {
        handleItemClick(mAndroidLogger, browseArguments, clickArgument.getItem(), position);
    }

    protected void showEmptyView() {
        // Both this method and hideEmptyView do nothing unless the fragment is visible, so a
        // result that arrives while it is hidden leaves the empty view unchanged.
        if (isVisible()) {
            // The message is the resource string, a space, then the search view's current query
            // text.
            mEmptyViewText.setText(getResources().getString(R.string.empty_search_results) + " " + mSearchView.getQuery());
            mEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    protected void hideEmptyView() {
        if (isVisible()) {
            mEmptyLayout.setVisibility(View.GONE);
        }
    }

    protected SearchViewController.OnSearchListener getSearchListener() {
        if (mSearchListener == null) {
            mSearchListener = new SearchViewController.OnSearchListener() {
                @Override
                public Context getContext() {
                    // The activity serves as the context. The getContext call below resolves to
                    // this method, so the keyboard service comes from the activity.
                    return getActivity();
                }

                @Override
                public void onSearchRequested(String query) {
                    // The bar and spinner update first, then a new source and adapter replace the
                    // old results, and last the keyboard is hidden.
                    mQueryString = query;
                    mSearchView.setSearchBarTitle(query);
                    mSearchView.setSearchText(query);
                    mLoadingProgressBar.setVisibility(View.VISIBLE);
                    BrowseApiDataSource dataSource = newSearchApiDataSource(query);
                    attachAdapter(newBaseNestedThumbAdapter(dataSource));
                    InputMethodManager imm = (InputMethodManager) getContext().
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mSearchView.getApplicationWindowToken(), 0);
                }
            };
        }
        return mSearchListener;
    }

    protected BrowseApiDataSource newSearchApiDataSource(String query) {
        // Clearing the category first keeps an earlier category from overriding the typed query.
        // Because mBrowseArguments itself is changed, later switch toggles reload this search.
        mBrowseArguments.setDynamicCategory(null);
        mBrowseArguments.setQuery(query);
        return mItemDataSourceFactory.newApiDataSource(mBrowseArguments);
    }

    protected BaseNestedThumbAdapter<Item> newBaseNestedThumbAdapter(DataSource<Item> dataSource) {
        // The one adapter factory, used for the first load, for searches and for switch toggles,
        // so all results share one adapter type.
        return new BaseNestedItemThumbAdapter(Glide.with(this), dataSource, this);
    }
}
