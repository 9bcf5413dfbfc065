/*
 * A nested row of recently shared items. It shows a fixed "recent shares" header, and its cells
 * are spaced by an item decoration. Column values are taken from the data source.
 */
package net.solbeno.snakk.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;

import net.solbeno.snakk.R;
import net.solbeno.snakk.api.content.Item;
import net.solbeno.snakk.data.DataSource;

public class RecentSharedAdapter extends NestedListAdapter {

    /**
     * Package-private, so instances come from NestedListAdapterFactory in this package.
     */
    RecentSharedAdapter(RequestManager requestManager, DataSource<Item> dataSource, Callback<Item> callback) {
        super(requestManager, dataSource, callback);
    }

    @Override
    public ParentViewHolder<Item> getParentViewHolder(ViewGroup viewGroup) {
        // The holder is built only once, so the item decoration in its constructor is added just
        // once to the nested list.
        if(mParentViewHolder == null) {
            View recentView = getView(viewGroup, VIEW_TYPE_RECENT, R.layout.recent_shared_card);
            mParentViewHolder = new RecentSharedViewHolder(recentView, this);
        }
        return mParentViewHolder;
    }

    @Override
    public float getColumnSizeFactor() {
        return mDataSource.getColumnSizeFactor();
    }

    @Override
    public int getNumColumns() {
        return mDataSource.getNumColumns();
    }

    public class RecentSharedViewHolder extends ParentViewHolder<Item> {

        public RecentSharedViewHolder(View itemView, BaseThumbAdapter<Item> adapter) {
            super(itemView, adapter);
            // getDimension returns pixels as a float, and the cast truncates them. The same value
            // is applied to every side of each item.
            int sidemargins = (int)(itemView.getContext().getResources()
                .getDimension(R.dimen.shared_item_space));

            mRecyclerView.addItemDecoration(new ItemDecoration(sidemargins));

            mLabelView.setText(R.string.recent_shares);

        }

        @Override
        public void onRefreshContent() {
            super.onRefreshContent();
        }
    }
}
