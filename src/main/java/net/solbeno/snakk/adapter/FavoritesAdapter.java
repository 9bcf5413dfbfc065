/*
 * Item thumbnail adapter that adds update, which asks its data source to refresh its content.
 */
package net.solbeno.snakk.adapter;

import com.bumptech.glide.RequestManager;

import net.solbeno.snakk.api.content.Item;
import net.solbeno.snakk.data.DataSource;

public class FavoritesAdapter extends BaseNestedItemThumbAdapter {

    public FavoritesAdapter(RequestManager requestManager, DataSource<Item> dataSource, Callback<Item> callback) {
        super(requestManager, dataSource, callback);
    }

    public void update() {
        // Only delegates to the data source; this method does not notify the adapter of changes
        // itself.
        mDataSource.refreshContent();
    }

}
