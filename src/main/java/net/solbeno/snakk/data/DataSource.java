package net.solbeno.snakk.data;

import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.solbeno.snakk.navigation.BrowseArguments;

/**
 * Holds the loaded items and reports changes to a weakly held delegate; the post methods run their
 * updates on the handler's thread.
 */
public abstract class DataSource<T> {
    /**
     * Number of items from the end at which the next page is fetched; the horizontal value is used
     * by the promotional row.
     */
    static final int DEFAULT_FETCH_OFFSET = 48;

    static final int HORIZONTAL_FETCH_OFFSET = 10;

    private Handler mDefaultHandler;

    private final List<T> mItems;

    /**
     * Weak so the data source does not keep the delegate alive; once it is collected, updates
     * still fill the list but nobody is notified.
     */
    private WeakReference<Delegate<T>> mDelegate;

    /**
     * Starts true, so the source counts as loading until the first result or failure arrives.
     */
    private boolean mIsLoading = true;

    protected BrowseArguments mBrowseArguments;

    protected DataSource(Handler defaultHandler, BrowseArguments browseArguments) {
        mDefaultHandler = defaultHandler;
        mBrowseArguments = browseArguments;
        mItems = new ArrayList<>();
    }

    /**
     * Fetch items, for the given page and category and report them back to the
     * delegate.
     */
    public abstract void fetchItems();

    public abstract void refreshContent();
    /**
     * Get the number of columns for the given data source.
     */
    public abstract int getNumColumns();

    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Get item for the given position in the items list
     * @param position in items list
     * @return the Item for the specified position
     */
    public final T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0..size-1.
        return mItems.get(position);
    }

    /**
     * Attach a delegate to the DataSource and synchronously fetch items
     * using a call to fetchItems().
     */
    public synchronized final void onAttach(Delegate<T> delegate) {
        mDelegate = new WeakReference<>(delegate);
        // fetchItems runs on the caller's thread while this lock is held; synchronized fetchItems
        // overrides reenter the same lock.
        fetchItems();
    }

    final synchronized void updateItems(int startingIndex, List<T> items) {
        // Example: with 100 items, an update at 50 clears the list and is reported at 0; an update
        // at 100 appends. An index past the end still just appends.
        if (startingIndex < mItems.size()) {
            // If the starting index is lower than the current count when we are updating, we have reattached,
            // and need to clear the items, since the delegate doesn't know how much data it got when it was detached
            mItems.clear();
            startingIndex = 0; // Always start from the top
        }
        mItems.addAll(items);
        Delegate<T> delegate = getDelegate();
        if (delegate != null) {
            delegate.onItemsUpdate(startingIndex, items);
        }
    }

    final void postUpdateItems(final int startingIndex, final List<T> items) {
        // Posted updates run on the handler's thread in the order they were posted.
        mDefaultHandler.post(new Runnable() {
            @Override
            public void run() {
                updateItems(startingIndex, items);
            }
        });
    }

    final synchronized void notifyError(String error) {
        Delegate<T> delegate = getDelegate();
        if (delegate != null) {
            delegate.onError(error);
        }
    }

    final void postNotifyError(final String error) {
        mDefaultHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyError(error);
            }
        });
    }

    synchronized void setLoading(boolean isLoading) {
        mIsLoading = isLoading;
    }

    public synchronized boolean isLoading() {
        return mIsLoading;
    }

    /**
     * A callback interface that a class must implement if they want to
     * support the DataSource class.
     */
    public interface Delegate<T> {
        /**
         * Called when new list of items arrives.
         *
         * @param startingIndex The item position in the list where the items
         *                      have been added.
         * @param items The updated list of items.
         */
        void onItemsUpdate(int startingIndex, List<T> items);

        /**
         * Called when actual error happens during the fetch operation.
         *
         * @param error The error returned from the API request, this is only
         *              called if errorResponse isn't null.
         */
        void onError(String error);
    }

    /**
     * Factor to be used if the delegate wants to resize the size of a column.
     *
     * @return Factor where 1.0 is the default.
     */
    public float getColumnSizeFactor() {
        return 1.0f;
    }

    /**
     * Threshold value for "prefetch" for the adapters RecyclerView
     *
     * @return number of items from the end at which the next page is fetched
     */
    public int getFetchOffset() {
        return DEFAULT_FETCH_OFFSET;
    }

    private Delegate<T> getDelegate() {
        return (mDelegate != null) ? mDelegate.get() : null;
    }

    public BrowseArguments getBrowseArguments() {
        return mBrowseArguments;
    }

}
