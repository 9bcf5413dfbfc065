/*
 * A list whose first rows are header views from nested adapters and whose remaining rows are item
 * thumbnails. Each row uses its position as its view type, so onCreateViewHolder can tell which
 * nested adapter a header row belongs to. handleRefresh reloads every nested adapter.
 */
package net.solbeno.snakk.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;

import java.util.List;

import net.solbeno.snakk.adapter.layout.BaseThumbViewHolder;
import net.solbeno.snakk.adapter.layout.ItemThumbViewHolder;
import net.solbeno.snakk.api.content.Item;
import net.solbeno.snakk.data.DataSource;

public class BiDirectListAdapter extends BaseNestedThumbAdapter<Item> {

    /**
     * Order matters: the adapter at index i supplies the header for row i.
     */
    protected List<NestedListAdapter> nestedListAdapters;

    public BiDirectListAdapter(RequestManager requestManager, DataSource<Item> dataSource, Callback<Item> callback, List<NestedListAdapter> items) {
        super(requestManager, dataSource, callback);
        nestedListAdapters = items;
    }

    @Override
    public BaseThumbViewHolder<Item> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseThumbViewHolder toReturn;
        // With three nested adapters, view types 0 to 2 get their adapters' parent holders, and
        // type 3 onward gets a thumbnail holder.
        if (viewType < nestedListAdapters.size()) { //handling the parent item views
            toReturn = nestedListAdapters.get(viewType).getParentViewHolder(parent);
        } else {
            View view = getView(parent, viewType, THUMB_LIST_ITEM_LAYOUT);
            toReturn = new ItemThumbViewHolder(view, mRequestManager, getThumbHeight(parent.getContext()), this);
        }
        return toReturn;
    }

    @Override
    public int getItemViewType(int position) {
        // Since every position is its own view type, RecyclerView never reuses a holder across
        // positions.
        return position;
    }

    public void handleRefresh() {
        // Only the nested adapters are refreshed; this adapter's own data source is not asked to
        // reload here.
        for (NestedListAdapter adapter : nestedListAdapters) {
            adapter.refreshContent();
        }
    }
}
