/*
 * Base RecyclerView adapter that shows thumbnails for entries held by a DataSource and reports to
 * a Callback. The constructor registers the adapter as the source's delegate. The source then
 * pushes new items through onItemsUpdate and failures through onError, and both end in
 * Callback.onLoadFinish. The item count and the items are read from the source on every call.
 * Clicks from holders return through onItemClicked as a ClickArgument carrying the source's browse
 * arguments. Thumbnails of new items are downloaded ahead of time and cleared when a holder is
 * recycled.
 */
package net.solbeno.snakk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import net.solbeno.snakk.R;
import net.solbeno.snakk.adapter.layout.BaseThumbViewHolder;
import net.solbeno.snakk.data.DataSource;
import net.solbeno.snakk.navigation.ClickArgument;
import net.solbeno.snakk.utils.LayoutUtils;

import roboguice.util.Ln;

public abstract class BaseThumbAdapter<GenericItem extends AdapterItem>
        extends RecyclerView.Adapter<BaseThumbViewHolder<GenericItem>>
        implements BaseThumbViewHolder.ViewHolderCallback, DataSource.Delegate<GenericItem> {

    public static final int THUMB_LIST_ITEM_LAYOUT = R.layout.list_item_thumb;
    protected final RequestManager mRequestManager;
    protected final DataSource<GenericItem> mDataSource;
    protected final Callback<GenericItem> mCallback;

    BaseThumbAdapter(RequestManager requestManager, DataSource<GenericItem> dataSource, Callback<GenericItem> callback) {
        mRequestManager = requestManager;
        mDataSource = dataSource;
        mCallback = callback;
        // With a null source nothing is attached, and the methods that read mDataSource must not
        // be reached.
        if (dataSource != null) {
            dataSource.onAttach(this);
        }
    }

    protected View getView(ViewGroup parent, int viewType, int viewId) {
        return LayoutInflater.from(parent.getContext()).inflate(viewId, parent, false);
    }

    /**
     * Thumbnail height comes from LayoutUtils, based on the source's column count and column size
     * factor.
     */
    protected int getThumbHeight(Context context) {
        return LayoutUtils.calculateThumbSize(context, mDataSource.getNumColumns(),
                mDataSource.getColumnSizeFactor(), 0);
    }

    @Override
    public void onBindViewHolder(BaseThumbViewHolder<GenericItem> holder, int position) {
        holder.onBindItem(getItem(position));
    }

    private GenericItem getItem(int position) {
        // Unchecked cast: the source is expected to hold only GenericItem entries.
        return (GenericItem) mDataSource.getItem(position);
    }

    @Override
    public int getItemCount() {
        return mDataSource.getItemCount();
    }

    @Override
    public void onItemClicked(int position) {
        ClickArgument<GenericItem> clickArgument = new ClickArgument<>(getItem(position), position,
                mDataSource.getBrowseArguments());
        mCallback.onItemClick(clickArgument);
    }

    @Override
    public synchronized void onItemsUpdate(int startingPosition, List<GenericItem> newItems) {
        int itemsCount = 0;
        if (newItems != null) {
            itemsCount = newItems.size();
            for (GenericItem item : newItems) {
                prefetchThumb(item);
            }
        }
        Ln.v("Updating adapter for %s with new items with size %s ",
                getDataSource().getBrowseArguments().getBrowseType().getName(), itemsCount);
        // Start position 0 is treated as a full reload that redraws everything. Otherwise only the
        // new range is announced: a start of 20 with 10 items marks positions 20 to 29 as
        // inserted.
        if (startingPosition == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(startingPosition, itemsCount);
        }
        // A null error means success; a count of 0 is still reported, for example for an empty
        // page.
        mCallback.onLoadFinish(itemsCount, null);
    }

    @Override
    public void onError(String error) {
        Ln.v("Updating adapter for %s with loading error %s ",
                getDataSource().getBrowseArguments().getBrowseType().getName(), error);
        // A failure reaches the callback as zero items loaded plus the error text.
        mCallback.onLoadFinish(0, error);
    }

    protected void prefetchThumb(GenericItem item) {
        // Downloads the full-size image into Glide's cache without any target view, so a later
        // load of the same URL can be served from the cache.
        mRequestManager.load(item.getThumbUrl()).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    public DataSource<GenericItem> getDataSource() {
        return mDataSource;
    }

    @Override
    public void onViewRecycled(BaseThumbViewHolder<GenericItem> holder) {
        super.onViewRecycled(holder);
        // Clearing cancels any pending load and removes the drawable, so a reused holder does not
        // briefly show the previous item's thumbnail.
        ImageView thumb = holder.getThumbnail();
        if (thumb != null) {
            Glide.clear(thumb);
            thumb.setImageDrawable(null);
        }
    }

    /**
     * A callback implementing this interface also receives each scroll direction from
     * BaseNestedThumbAdapter.handleOnScroll.
     */
    public interface ScrollableCallback<GenericItem extends AdapterItem> extends Callback<GenericItem> {
        void onScrolled(int direction);
    }

    public interface Callback<GenericItem extends AdapterItem> {
        void onItemClick(ClickArgument<GenericItem> item);
        void onLoadFinish(int numLoaded, String error);
    }

}
