/*
 * Thumbnail adapter for Item entries. It only supplies the view holder; data access, binding,
 * clicks and scroll-driven fetching come from BaseNestedThumbAdapter and BaseThumbAdapter.
 */
package net.solbeno.snakk.adapter;

import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;

import net.solbeno.snakk.adapter.layout.BaseThumbViewHolder;
import net.solbeno.snakk.adapter.layout.ItemThumbViewHolder;
import net.solbeno.snakk.api.content.Item;
import net.solbeno.snakk.data.DataSource;

public class BaseNestedItemThumbAdapter extends BaseNestedThumbAdapter<Item> {

    public BaseNestedItemThumbAdapter(RequestManager requestManager, DataSource<Item> dataSource, Callback<Item> callback) {
        super(requestManager, dataSource, callback);
    }

    @Override
    public BaseThumbViewHolder<Item> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder inflates the shared thumbnail layout and gets a height computed from the
        // data source's column settings. Passing this adapter lets the holder report clicks back
        // through onItemClicked.
        return new ItemThumbViewHolder(getView(parent, viewType, THUMB_LIST_ITEM_LAYOUT),
                mRequestManager, getThumbHeight(parent.getContext()), this);
    }

    @Override
    public void onBindViewHolder(BaseThumbViewHolder<Item> holder, int position) {
        // Only delegates, so the item at position is bound exactly as in the base adapter.
        super.onBindViewHolder(holder, position);
    }

}
