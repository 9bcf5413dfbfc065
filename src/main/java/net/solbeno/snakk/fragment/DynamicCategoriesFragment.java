/*
 * Shows a list of dynamic categories in a nested thumbnail list, with a floating search bar and an
 * image-with-text switch. initLayout wires the views and creates the search controller, and
 * onViewCreated then attaches that controller and builds the adapter from the factory's
 * dynamic-category data source. A tapped category or a submitted query becomes new BrowseArguments
 * handed to the parent fragment's onReplace; the parent is found in onAttach and cleared in
 * onDetach. When the page becomes visible, every loaded category label is logged as a browse
 * event.
 */
package net.solbeno.snakk.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.solbeno.log.LogItem;
import net.solbeno.snakk.R;
import net.solbeno.snakk.adapter.DynamicCategoryListAdapter;
import net.solbeno.snakk.analytics.TrackingTag;
import net.solbeno.snakk.api.content.DynamicCategory;
import net.solbeno.snakk.data.DataSource;
import net.solbeno.snakk.data.DynamicCategoriesDataSource;
import net.solbeno.snakk.fragment.listener.OnReplaceFragmentListener;
import net.solbeno.snakk.injection.components.Injector;
import net.solbeno.snakk.navigation.BrowseArguments;
import net.solbeno.snakk.navigation.ClickArgument;
import net.solbeno.snakk.search.SearchViewController;
import net.solbeno.snakk.utils.FabricUtil;

import org.apache.commons.lang3.StringUtils;

public class DynamicCategoriesFragment extends BaseNestedThumbListFragment<DynamicCategory>
        implements SearchViewController.OnSearchListener {

    /**
     * The parent fragment as a replace listener. It is null when there is no parent or after
     * onDetach, so every use checks it first.
     */
    protected OnReplaceFragmentListener mFragmentListener;
    protected SwitchCompat mImageWithTextSwitch;
    protected FloatingSearchView mSearchView;
    protected SearchViewController mSearchViewController;

    public static DynamicCategoriesFragment newInstance(BrowseArguments browseArguments) {
        // Tags the caller's arguments with the dynamic-categories browse type before buildArgs
        // packs them into the fragment's arguments.
        browseArguments.setBrowseType(BrowseArguments.BrowseType.DYNAMIC_CATEGORIES);
        DynamicCategoriesFragment fragment = new DynamicCategoriesFragment();
        fragment.setArguments(buildArgs(browseArguments));
        return fragment;
    }

    @Override
    protected void injectDependencies(Injector injector) {
        injector.inject(this);
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_categories;
    }

    @Override
    void initLayout(View view) {
        initRecyclerView(view);
        addScrollListenerToRecyclerView(getOnScrollListener());
        mSearchView = (FloatingSearchView) view.findViewById(R.id.floating_search_view);
        // Passing this as the listener routes submitted queries back to onSearchRequested. The
        // controller must exist here because onViewCreated attaches it.
        mSearchViewController = new SearchViewController(mConfigHelper, mUppsalaPreferences, this);
        mImageWithTextSwitch = (SwitchCompat) view.findViewById(R.id.image_with_text_switch);
        mImageWithTextSwitch.setChecked(mUppsalaPreferences.isImageTextEnabled());
        // Only stores and logs the new state; the category list is not rebuilt here.
        mImageWithTextSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mUppsalaPreferences.saveImageWithTextSwitchState(isChecked);
                FabricUtil.logTextImageToggle(isChecked);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            try {
                // A null parent casts without error and leaves the listener null. Only a parent of
                // another type throws, and the rethrow names that parent in its message.
                mFragmentListener = (OnReplaceFragmentListener) getParentFragment();
            } catch (ClassCastException e) {
                throw new ClassCastException(getParentFragment().toString() + " must implement OnReplaceFragmentListener");
            }
        }
    }

    @Override
    public void onItemClicked(BrowseArguments browseArguments,
                              ClickArgument<DynamicCategory> clickArgument, int position) {
        DynamicCategory item = clickArgument.getItem();
        // The category is set on this fragment's own arguments and the returned arguments go to
        // onReplace. The custom event at the end receives mBrowseArguments itself.
        BrowseArguments newArguments = mBrowseArguments.setDynamicCategory(item);
        if (mFragmentListener != null) {
            mFragmentListener.onReplace(newArguments);
        }
        String label = item.getLabel();
        FabricUtil.logCategoryClickEvent(label, mUppsalaPreferences.isImageTextEnabled());

        // The click tag is sent as the event category and the category-item tag as its action,
        // along with the tapped label.
        String action = TrackingTag.CATEGORY_ITEM.getName();
        String category = TrackingTag.CLICK.getName();
        mAnalyticsTrackerHelper.trackEvent(category, action, label);
        mAppboyHelper.logCustomEvent("dynamic_category", mBrowseArguments);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSearchViewController.onAttach(getChildFragmentManager(), mSearchView, true);
        mAnalyticsTrackerHelper.trackPageEvent(mBrowseArguments.getBrowsePageTrackingName());

        // setUserVisibleHint later casts this source to DynamicCategoriesDataSource, so the
        // factory must return that type here.
        DataSource<DynamicCategory> dynamicCategoryDataSource =
                mItemDataSourceFactory.newDynamicCategoryDataSource(mBrowseArguments);
        DynamicCategoryListAdapter dynamicCategoryListAdapter =
                new DynamicCategoryListAdapter(Glide.with(this), dynamicCategoryDataSource, this);
        attachAdapter(dynamicCategoryListAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every category already in the data source is logged as shown; with none loaded, an empty
        // list is logged.
        if (isVisibleToUser) {
            List<LogItem> shownItems = new ArrayList<>();
            DynamicCategoriesDataSource dataSource =
                    (DynamicCategoriesDataSource) getAdapter().getDataSource();
            for (int i = 0; i < dataSource.getItemCount(); i++) {
                String label = dataSource.getItem(i).getLabel();
                // Builds the log id from the label in lower case, with each space replaced by an
                // underscore, so "Top Picks" becomes "top_picks".
                String id = StringUtils.replace(label.toLowerCase(), " ", "_");
                LogItem logItem = new LogItem().setId(id);
                shownItems.add(logItem);
            }
            mAndroidLogger.logBrowseEvent(mBrowseArguments.makeSearchParams(), shownItems);
        }
    }

    @Override
    public void onSearchRequested(String query) {
        // A fresh argument object carries over only the content type and section. Any chosen
        // dynamic category is dropped, and the query alone goes to onReplace.
        BrowseArguments browseArguments = new BrowseArguments()
                .setTypeDefinition(mBrowseArguments.getContentType())
                .setSection(mBrowseArguments.getSection())
                .setQuery(query);
        if (mFragmentListener != null) {
            mFragmentListener.onReplace(browseArguments);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that clicks or searches arriving after detach do not reach the old parent.
        mFragmentListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null until initLayout has run; each resume resets the bar title to the hint text.
        if (mSearchView != null) {
            String searchHint = getResources().getString(R.string.uppsala_searchview_hint);
            mSearchView.setSearchBarTitle(searchHint);
        }
    }
}
