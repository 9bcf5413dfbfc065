/*
 * Adds a RecyclerView field to the base fragment and a scrollToTop that smooth-scrolls it, doing
 * nothing until a subclass has set the view.
 */
package net.solbeno.snakk.fragment;

import android.support.v7.widget.RecyclerView;

import net.solbeno.snakk.utils.LayoutUtils;

public abstract class BaseListFragment extends BaseFragment {

    protected RecyclerView mRecyclerView;

    public void scrollToTop() {
        if (mRecyclerView != null) {
            LayoutUtils.smoothScrollRecyclerView(mRecyclerView);
        }
    }
}
