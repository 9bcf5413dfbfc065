/*
 * Thumb list whose adapter is the nested variant. One scroll listener, built lazily and cached,
 * reduces each scroll to a direction and hands it with the RecyclerView to the adapter. On every
 * scroll-state change except settling, the listener also asks the adapter to fetch items.
 */
package net.solbeno.snakk.fragment;

import android.support.v7.widget.RecyclerView;

import net.solbeno.snakk.adapter.AdapterItem;
import net.solbeno.snakk.adapter.BaseNestedThumbAdapter;
import net.solbeno.snakk.adapter.BaseThumbAdapter;

public abstract class BaseNestedThumbListFragment<GenericItem extends AdapterItem>
        extends BaseThumbListFragment<GenericItem>
        implements BaseThumbAdapter.ScrollableCallback<GenericItem> {

    protected RecyclerView.OnScrollListener mOnScrollListener;

    @Override
    public void onScrolled(int direction) { /* NO-OP */ }

    protected RecyclerView.OnScrollListener getOnScrollListener() {
        if (mOnScrollListener == null) {
            mOnScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // The sign of dy becomes -1, 0 or 1; for example dy = -12 maps to -1 (toward
                    // the top) and dy = 0 stays 0.
                    int scrollDirection = 0;
                    if (dy < 0) {
                        scrollDirection = -1;
                    } else if (dy > 0) {
                        scrollDirection = 1;
                    }
                    // The cast assumes the attached adapter is a BaseNestedThumbAdapter; any other
                    // adapter type throws ClassCastException here.
                    BaseNestedThumbAdapter<GenericItem> adapter = (BaseNestedThumbAdapter<GenericItem>) getAdapter();
                    adapter.handleOnScroll(recyclerView, scrollDirection);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Skipping SETTLING means fetches run when scrolling stops or a drag starts,
                    // not while a fling is still gliding.
                    if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
                        final BaseNestedThumbAdapter<GenericItem> adapter = (BaseNestedThumbAdapter<GenericItem>) getAdapter();
                        adapter.fetchItemsInternal(recyclerView);
                    }
                }
            };
        }
        return mOnScrollListener;
    }
}
