/*
 * Pages through browse results from the API for one set of browse arguments, passing each page to
 * the base class, which posts it to the handler thread. fetchItems sends a request with the
 * current cursor and uses this object as the callback. requestComplete places that page at mPage *
 * pageSize, advances mPage and stores the cursor for the next page. refreshContent sends a
 * separate pull-to-refresh request, posts its results at index 0, and cycles mPage back to 0 after
 * the last page. mPage, mTotalPages and mNextCursor are shared by both paths.
 */
package net.solbeno.snakk.data;

import android.os.Handler;

import java.util.List;

import net.solbeno.snakk.api.content.Item;
import net.solbeno.snakk.api.factory.BrowseApiRequestFactory;
import net.solbeno.snakk.api.request.ApiRequest;
import net.solbeno.snakk.api.request.BrowseApiRequest;
import net.solbeno.snakk.api.response.BrowseApiResponse;
import net.solbeno.snakk.api.response.ErrorResponse;
import net.solbeno.snakk.api.util.ApiException;
import net.solbeno.snakk.navigation.BrowseArguments;

import roboguice.util.Ln;

public class BrowseApiDataSource extends DataSource<Item> implements ApiRequest.Callback<BrowseApiResponse> {

    /**
     * Cursor used before any page has loaded, and again when a refresh wraps past the last page.
     */
    public static final String DEFAULT_CURSOR = "1..0";

    protected BrowseApiRequestFactory mRequestFactory;

    protected BrowseArguments mBrowseArguments;

    // Keep track of whether to fetch next or top page on pull to refresh,
    // mPage specifies the next page to fetch
    protected int mPage;

    // The total number of pages for the current category
    protected int mTotalPages = -1;

    /**
     * Becomes whatever the response gives for the next page; once it is null and mPage is above 0,
     * fetchItems sends no more requests.
     */
    protected String mNextCursor;

    BrowseApiDataSource(
            Handler mDefaultHandler,
            BrowseApiRequestFactory requestFactory,
            BrowseArguments browseArguments) {
        super(mDefaultHandler, browseArguments);
        mRequestFactory = requestFactory;
        mBrowseArguments = browseArguments;
        mNextCursor = DEFAULT_CURSOR;
    }

    @Override
    public synchronized void fetchItems() {
        // The first page (mPage 0) is always requested; later pages are requested only while a
        // cursor is known.
        if (mPage <= 0 || mNextCursor != null) {
            // Cleared again in requestComplete or requestFailed.
            setLoading(true);

            BrowseApiRequest browseApiRequest = mRequestFactory.newBrowseApiRequest(mBrowseArguments)
                    .setCursor(mNextCursor);
            browseApiRequest.runWithCallback(this);
        }
    }

    /**
     * Setup BrowseApiRequest with pull to refresh, load items and update
     * the internal page/state
     */
    @Override
    public void refreshContent() {
        BrowseApiRequest browseApiRequest = mRequestFactory.newBrowseApiRequest(mBrowseArguments)
                .setCursor(mNextCursor)
                .setPullToRefreshPage(mPage);
        browseApiRequest.runWithCallback(new ApiRequest.Callback<BrowseApiResponse>() {
            @Override
            public void requestComplete(BrowseApiResponse browseApiResponse) {

                List<Item> items = browseApiResponse.getItems();
                // A null or empty result leaves the page and cursor unchanged, but loading is
                // still cleared.
                if (items != null && !items.isEmpty()) {
                    // Posting at index 0 while items already exist makes updateItems clear the
                    // list before adding these.
                    postUpdateItems(0, items);
                    // Example: with mTotalPages 5, successive refreshes step mPage 0, 1, 2, 3, 4,
                    // and the refresh after page 4 resets it to 0 with DEFAULT_CURSOR. While
                    // mTotalPages is still -1, every refresh takes the reset branch.
                    if (mPage < mTotalPages - 1) {
                        mPage++;
                        mNextCursor = browseApiResponse.getCursor(mPage);
                    } else {
                        mNextCursor = DEFAULT_CURSOR;
                        mPage = 0;
                    }
                }
                setLoading(false);
            }

            @Override
            public void requestFailed(ApiException ex, ErrorResponse errorResponse) {
                setLoading(false);
            }

        });
    }

    @Override
    public int getNumColumns() {
        return mBrowseArguments.getContentType().getNumColumns();
    }

    @Override
    public void requestComplete(BrowseApiResponse browseApiResponse) {
        List<Item> items = browseApiResponse.getItems();
        int pageSize = getPageSize(browseApiResponse);

        // Get the total page count from the response
        if (mTotalPages == -1) {
            // Set once, from the first response, using integer division. Example: 130 items at 48
            // per page gives 2.
            mTotalPages = browseApiResponse.getItemCount() / (pageSize);
        }
        // Example: with pageSize 48 and mPage 2, items start at position 96. If that is below the
        // current count, updateItems clears the list and starts at 0 instead.
        int startPosition = mPage * pageSize;
        postUpdateItems(startPosition, items);
        mPage++;
        // Looked up for the page just advanced to, so it is ready for the next fetchItems.
        mNextCursor = browseApiResponse.getCursor(mPage);
        setLoading(false);
    }

    @Override
    public void requestFailed(ApiException e, ErrorResponse errorResponse) {
        setLoading(false);
        // Without an error response, nothing reaches the delegate; the exception is only logged.
        if (errorResponse != null) {
            postNotifyError(errorResponse.getError());
            Ln.v("Got error code %d (%s) from server", errorResponse.getErrorCode(),
                    errorResponse.getError());
        }
        Ln.d(e);
    }

    protected int getPageSize(BrowseApiResponse response) {
        // Falls back to BrowseApiRequest.PAGE_SIZE when no response is given.
        return response != null ? response.getPageSize() : BrowseApiRequest.PAGE_SIZE;
    }

    public int getPage() {
        return mPage;
    }

}
