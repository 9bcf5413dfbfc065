/*
 * Builds SearchSuggestionApiRequest objects for a query string and a result limit. Every request
 * shares one set of collaborators: those passed to the base class, plus the client info and
 * ConfigHelper stored here. Each call returns a new request.
 */
package net.solbeno.snakk.api.factory;

import android.content.Context;
import android.os.Handler;

import com.google.api.client.http.HttpRequestFactory;

import java.util.concurrent.ExecutorService;

import net.solbeno.snakk.api.config.helpers.ConfigHelper;
import net.solbeno.snakk.api.factory.parsers.ObjectParserFactory;
import net.solbeno.snakk.api.request.SearchSuggestionApiRequest;
import net.solbeno.snakk.api.util.BackOffSettings;
import net.solbeno.snakk.utils.DefaultClientInfo;

public class SearchSuggestionApiRequestFactory extends BaseApiRequestFactory {

    protected final DefaultClientInfo clientInfo;
    protected final ConfigHelper configHelper;

    public SearchSuggestionApiRequestFactory(Context context,
                                             HttpRequestFactory requestFactory,
                                             Handler callbackHandler,
                                             ExecutorService executor,
                                             ObjectParserFactory parserFactory,
                                             DefaultClientInfo clientInfo,
                                             ConfigHelper configHelper) {
        super(context, requestFactory, callbackHandler, executor, parserFactory);
        this.clientInfo = clientInfo;
        this.configHelper = configHelper;
    }

    /**
     * Uses MEDIUM_RETRIES back-off, while LogsinkApiRequestFactory uses MANY_RETRIES. The values q
     * and limit are forwarded unchecked, so an empty query or a zero or negative limit reaches the
     * request exactly as given.
     */
    public SearchSuggestionApiRequest newSearchSuggestionApiRequest(String q, int limit) {
        return new SearchSuggestionApiRequest(context, requestFactory, executor,
                callbackHandler, BackOffSettings.MEDIUM_RETRIES, parserFactory, clientInfo,
                configHelper, q, limit);
    }

}
