/*
 * Builds a JSON search-suggestion request. Its endpoint comes from the SUGGEST global stub in the
 * current config. It keeps the ConfigHelper so that, once the response is parsed, the suggestions
 * can be pulled out for the type definition with id 1. Keyword and count become query parameters
 * only when they are set.
 */
package net.solbeno.snakk.api.request;

import android.content.Context;
import android.os.Handler;

import com.google.api.client.http.HttpRequestFactory;

import java.util.concurrent.ExecutorService;

import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.api.config.stubs.GlobalStub;
import net.solbeno.snakk.api.factory.parsers.ObjectParserFactory;
import net.solbeno.snakk.api.response.SearchSuggestionApiResponse;
import net.solbeno.snakk.api.util.ApiUrl;
import net.solbeno.snakk.api.util.BackOffSettings;
import net.solbeno.snakk.utils.DefaultClientInfo;

public class SearchSuggestionApiRequest extends BaseJsonApiRequest<SearchSuggestionApiResponse> {

    /**
     * Held so the config is read again at parse time in onResponseParsed.
     */
    protected ConfigHelper configHelper;

    public SearchSuggestionApiRequest(Context context,
                                      HttpRequestFactory httpRequestFactory,
                                      ExecutorService executor,
                                      Handler callbackHandler,
                                      BackOffSettings backOff,
                                      ObjectParserFactory responseParserFactory,
                                      DefaultClientInfo defaultClientInfo,
                                      ConfigHelper configHelper,
                                      String keyword,
                                      int count) {

        super(context, httpRequestFactory, executor, callbackHandler, backOff,
              ApiUrl.fromGlobalStub(defaultClientInfo.getApiBaseUrl(), configHelper.getConfig(), GlobalStub.SUGGEST),
              responseParserFactory);

        this.configHelper = configHelper;

        // A null keyword leaves out kw entirely rather than sending an empty value.
        if(keyword != null) {
            url.put("kw", keyword);
        }
        // Zero means no count parameter is sent; any other value, including a negative one, is
        // sent as given.
        if(count != 0) {
            url.put("count", count);
        }
    }

    @Override
    public void onResponseParsed(SearchSuggestionApiResponse response) {
        // The base handling runs first; initSuggestions then fills the list that
        // getSearchSuggestions reads, so it must run before that getter is called.
        super.onResponseParsed(response);
        response.initSuggestions(configHelper.getConfig().getTypeDefinition(1));
    }

}
