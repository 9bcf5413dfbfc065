/*
 * Thumbnail adapter for DynamicCategory entries. It only chooses the view holder; loading,
 * binding, clicks and paging come from BaseNestedThumbAdapter.
 */
package net.solbeno.snakk.adapter;

import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;

import net.solbeno.snakk.adapter.layout.BaseThumbViewHolder;
import net.solbeno.snakk.adapter.layout.DynamicCategoryViewHolder;
import net.solbeno.snakk.api.content.DynamicCategory;
import net.solbeno.snakk.data.DataSource;

public class DynamicCategoryListAdapter extends BaseNestedThumbAdapter<DynamicCategory> {

    public DynamicCategoryListAdapter(RequestManager requestManager, DataSource<DynamicCategory> dataSource, Callback<DynamicCategory> callback) {
        super(requestManager, dataSource, callback);
    }

    @Override
    public BaseThumbViewHolder<DynamicCategory> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same thumbnail layout and height as the Item adapters but binds through
        // DynamicCategoryViewHolder, which gets this adapter for click reporting.
        return new DynamicCategoryViewHolder(getView(parent, viewType, THUMB_LIST_ITEM_LAYOUT),
                mRequestManager, getThumbHeight(parent.getContext()), this);
    }

}
