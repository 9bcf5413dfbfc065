package net.solbeno.snakk.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.solbeno.log.LogItem;
import net.solbeno.log.SearchParams;
import net.solbeno.model.content.ListType;
import net.solbeno.snakk.R;
import net.solbeno.snakk.adapter.FavoritesAdapter;
import net.solbeno.snakk.api.content.Item;
import net.solbeno.snakk.data.DataSource;
import net.solbeno.snakk.injection.components.Injector;
import net.solbeno.snakk.navigation.BrowseArguments;
import net.solbeno.snakk.navigation.ClickArgument;
import net.solbeno.thrift.ContentType;

/**
 * Favorites list. It reloads on the local broadcast "net.solbeno.snakk.UPDATE_FAVORITES" and shows
 * the empty-state view while it has no items.
 */
public class FavoritesFragment extends BaseThumbListFragment<Item> {

    private View mEmptyState;
    private UpdateFavoritesReceiver mUpdateFavoritesReceiver;

    public static FavoritesFragment newInstance(BrowseArguments browseArguments) {
        browseArguments.setBrowseType(BrowseArguments.BrowseType.FAVORITES);
        FavoritesFragment fragment = new FavoritesFragment();
        fragment.setArguments(buildArgs(browseArguments));
        return fragment;
    }

    @Override
    protected void injectDependencies(Injector injector) {
        injector.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One receiver per fragment instance, registered again with each new view.
        mUpdateFavoritesReceiver = new UpdateFavoritesReceiver();
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_favorites;
    }

    @Override
    void initLayout(View rootView) {
        initRecyclerView(rootView);
        mEmptyState = rootView.findViewById(R.id.empty_state_container);
    }

    @Override
    public void onItemClicked(BrowseArguments browseArguments,
                              ClickArgument<Item> clickArgument, int position) {
        handleItemClick(mAndroidLogger, browseArguments, clickArgument.getItem(), position);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        DataSource<Item> itemDataSource =
                mItemDataSourceFactory.newFavoriteDataSource(mBrowseArguments);
        FavoritesAdapter favoritesAdapter =
                new FavoritesAdapter(Glide.with(this), itemDataSource, this);
        attachAdapter(favoritesAdapter);
        // Must run after attachAdapter, because updateEmptyState reads getAdapter().
        updateEmptyState();
        // Registered here and unregistered in onDestroyView, so updates arrive only while a view
        // exists. Keep the two calls paired.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mUpdateFavoritesReceiver,
                new IntentFilter("net.solbeno.snakk.UPDATE_FAVORITES"));
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mUpdateFavoritesReceiver);
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager may show this tab before attaching it (a link straight to the favorites), when
        // nothing is injected yet.
        if (isVisibleToUser && isAdded()) {
            logBrowseListsEvent();
        }
    }

    /**
     * Requires initLayout to have found mEmptyState and an adapter to be attached.
     */
    public void updateEmptyState() {
        if (getAdapter().getItemCount() == 0) {
            mEmptyState.setVisibility(View.VISIBLE);
        } else {
            mEmptyState.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing until an adapter is attached.
     */
    protected void updateFavorites() {
        if (getAdapter() != null) {
            ((FavoritesAdapter) getAdapter()).update();
            updateEmptyState();
        }
    }

    private void logBrowseListsEvent() {
        List<LogItem> shownItems = new ArrayList<>(2);
        shownItems.add(createListLogItem(ListType.FAVORITES));
        SearchParams searchParams = new SearchParams();
        searchParams.setSection("my_lists");
        // The content type value is narrowed to a byte for the SearchParams ctype field.
        searchParams.setCtype((byte) ContentType.LISTS.getValue());
        mAndroidLogger.logBrowseEvent(searchParams, shownItems);
    }

    class UpdateFavoritesReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast received while the fragment is not added is ignored.
            if (isAdded()) {
                updateFavorites();
            }
        }
    }
}
