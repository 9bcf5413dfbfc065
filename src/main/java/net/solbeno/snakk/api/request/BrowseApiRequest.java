/*
 * Fetches one page of browse items, with an optional search query. The constructor writes the
 * fields, query, cursor, image-text filter and page size into the given ApiUrl. The setters then
 * change the cursor or pull-to-refresh page on that same URL before the request runs. After
 * parsing, each returned item is updated with the type definition's configuration.
 */
package net.solbeno.snakk.api.request;

import android.content.Context;
import android.os.Handler;

import com.google.api.client.http.HttpRequestFactory;

import java.util.concurrent.ExecutorService;

import net.solbeno.snakk.api.config.json.TypeDefinition;
import net.solbeno.snakk.api.content.Item;
import net.solbeno.snakk.api.factory.parsers.ObjectParserFactory;
import net.solbeno.snakk.api.response.BrowseApiResponse;
import net.solbeno.snakk.api.util.ApiUrl;
import net.solbeno.snakk.api.util.BackOffSettings;
import net.solbeno.snakk.preferences.UppsalaPreferences;
import net.solbeno.snakk.utils.ContentUtil;

import org.apache.commons.lang.StringUtils;

public class BrowseApiRequest extends BaseJsonApiRequest<BrowseApiResponse> {

  protected static final String PARAM_LIMIT = "limit";

  protected static final String PARAM_CURSOR = "cursor";

  protected static final String PARAM_FIELDS = "fields";

  protected static final String PARAM_QUERY = "query";

  protected static final String PARAM_PULL_TO_REFRESH = "pull";

  protected static final String PARAM_FILTER_IMAGE_WITH_TEXT = "items_with_text";

  // Used to update the parsed items with their type configuration
  private final TypeDefinition mTypeDefinition;

  /**
   * Sent as the limit parameter on every request.
   */
  public static final int PAGE_SIZE = 50;

  public static final String DEFAULT_CURSOR = "";

  public BrowseApiRequest(Context context,
                          HttpRequestFactory requestFactory,
                          ExecutorService executor,
                          Handler callbackHandler,
                          BackOffSettings backOffSettings,
                          ApiUrl url,
                          ObjectParserFactory parserFactory,
                          TypeDefinition typeDefinition,
                          UppsalaPreferences preferences,
                          String query) {
    super(context, requestFactory, executor, callbackHandler, backOffSettings, url, parserFactory);
    mTypeDefinition = typeDefinition;

    // The requested fields depend on the type definition and the screen's display metrics.
    url.set(PARAM_FIELDS, typeDefinition.getFields(context.getResources().getDisplayMetrics()));

    // A null or empty query leaves the query parameter off.
    if (!StringUtils.isEmpty(query)) {
      url.set(PARAM_QUERY, query);
    }

    url.set(PARAM_CURSOR, DEFAULT_CURSOR);
    // Sent as the string "1" when image text is enabled in preferences, otherwise "0".
    url.set(PARAM_FILTER_IMAGE_WITH_TEXT, preferences.isImageTextEnabled() ? "1" : "0");
    url.set(PARAM_LIMIT, PAGE_SIZE);
  }

  /**
   * Changes the shared URL and returns this for chaining; it only affects runs that start after
   * the call.
   */
  public BrowseApiRequest setCursor(String cursor) {
    url.set(PARAM_CURSOR, cursor);
    return this;
  }

  /**
   * Adds the pull parameter with the page number, and it stays on the URL from then on.
   */
  public BrowseApiRequest setPullToRefreshPage(int page) {
    url.set(PARAM_PULL_TO_REFRESH, page);
    return this;
  }

  @Override
  public void onResponseParsed(BrowseApiResponse successResponse) {
    super.onResponseParsed(successResponse);

    // Runs on the request thread before the callback, so callers receive items that already have
    // their configuration applied.
    for (Item item : successResponse.getItems()) {
      ContentUtil.with(item).updateWithConfig(mTypeDefinition);
    }
  }
}
