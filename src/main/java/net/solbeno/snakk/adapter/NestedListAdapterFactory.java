/*
 * Builds each kind of NestedListAdapter with the shared Glide request manager and item callback.
 * The recently shared adapter takes a data source from the caller. The promotional adapter creates
 * its own through DataSourceFactory. The empty adapter is built from just a label and icon.
 */
package net.solbeno.snakk.adapter;

import com.bumptech.glide.RequestManager;

import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.api.content.Item;
import net.solbeno.snakk.data.DataSource;
import net.solbeno.snakk.data.DataSourceFactory;

public class NestedListAdapterFactory {

    protected RequestManager mRequestManager;
    protected DataSourceFactory dataSourceFactory;
    protected ConfigHelper mConfigHelper;
    protected BaseThumbAdapter.Callback<Item> mCallback;

    public NestedListAdapterFactory(RequestManager requestManager, DataSourceFactory dataSourceFactory,
        ConfigHelper configHelper, BaseThumbAdapter.Callback<Item> callback) {
        mRequestManager = requestManager;
        this.dataSourceFactory = dataSourceFactory;
        mConfigHelper = configHelper;
        mCallback = callback;
    }

    public NestedListAdapter newRecentSharedAdapter(DataSource<Item> dataSource) {
        return new RecentSharedAdapter(mRequestManager, dataSource, mCallback);
    }

    public NestedListAdapter newPromotionalDCAdapter() {
        // A fresh promotional data source is created on each call, so each adapter gets its own.
        DataSource<Item> dataSource = dataSourceFactory.newPromotionalDataSource();
        return new PromotionalDCAdapter(mRequestManager, dataSource, mCallback);
    }

    public NestedListAdapter newEmptyNestedListAdapter(String label, int icon) {
        // Takes neither the request manager nor the callback, unlike the other adapters.
        return new EmptyNestedListAdapter(label, icon);
    }
}
