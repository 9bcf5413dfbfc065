/*
 * Adds scroll-driven paging to the thumbnail adapter. handleOnScroll passes the direction to a
 * scrollable callback and, when the direction changes, runs fetchItemsInternal. That method asks
 * the data source for more items once the first visible row is within mFetchOffset rows of the
 * end.
 */
package net.solbeno.snakk.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import net.solbeno.snakk.data.DataSource;

public abstract class BaseNestedThumbAdapter<GenericItem extends AdapterItem>
        extends BaseThumbAdapter<GenericItem> {

    /**
     * Direction from the previous handleOnScroll call. It starts at 0, so the first call with a
     * nonzero direction always counts as a change.
     */
    protected int mCurrentScrollDirection;

    protected int mFetchOffset; //number of items left when to fetch more items

    BaseNestedThumbAdapter(RequestManager requestManager, DataSource<GenericItem> dataSource, Callback<GenericItem> callback) {
        super(requestManager, dataSource, callback);
        // initOffset reads mDataSource, so subclasses built with a null data source must override
        // it, as EmptyNestedListAdapter does.
        initOffset();
    }

    protected void initOffset() {
        mFetchOffset = mDataSource.getFetchOffset();
    }

    public void handleOnScroll(RecyclerView recyclerView, int direction) {
        if (mCallback instanceof ScrollableCallback) {
            ((ScrollableCallback) mCallback).onScrolled(direction);
        }
        // A fetch check runs only when the direction differs from the last call, so repeated
        // scroll events in one direction do not check again.
        boolean fetchItems = (direction != mCurrentScrollDirection);
        mCurrentScrollDirection = direction;
        if (fetchItems) {
            fetchItemsInternal(recyclerView);
        }
    }

    public void fetchItemsInternal(RecyclerView recyclerView) {
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();

        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();

        if (first >= 0 && last >= 0) {
            // Fetches only while scrolling forward (positive direction). For example, with 40
            // items and an offset of 10, a fetch starts once the first visible position reaches
            // 30, unless a load is already running. The recycler must use a GridLayoutManager
            // because of the cast above.
            if ((mCurrentScrollDirection > 0) && (first >= (layoutManager.getItemCount() - mFetchOffset))) {
                if (!mDataSource.isLoading()) {
                    mDataSource.fetchItems();
                }
            }
        }
    }

}
