package net.solbeno.snakk.api.factory;

import android.content.Context;
import android.os.Handler;

import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.util.escape.CharEscapers;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import net.solbeno.snakk.api.config.json.TypeDefinition;
import net.solbeno.snakk.api.config.stubs.ContentStub;
import net.solbeno.snakk.api.factory.parsers.ObjectParserFactory;
import net.solbeno.snakk.api.request.BrowseApiRequest;
import net.solbeno.snakk.api.util.ApiUrl;
import net.solbeno.snakk.api.util.BackOffSettings;
import net.solbeno.snakk.navigation.BrowseArguments;
import net.solbeno.snakk.preferences.UppsalaPreferences;

/**
 * Builds browse requests on the content stub of the browse type. It adds preferences to the
 * dependencies held by the base factory.
 */
public class BrowseApiRequestFactory extends BaseApiRequestFactory {

    protected static final String REPLACEMENT_CATEGORY_ID = "category_id";
    protected static final String REPLACEMENT_QUERY = "query";

    protected final UppsalaPreferences preferences;

    public BrowseApiRequestFactory(Context context,
                                   HttpRequestFactory requestFactory,
                                   Handler callbackHandler,
                                   ExecutorService executor,
                                   ObjectParserFactory parserFactory,
                                   UppsalaPreferences preferences) {
        super(context, requestFactory, callbackHandler, executor, parserFactory);
        this.preferences = preferences;
    }

    /**
     * Each call returns a new request with FEW_RETRIES backoff. FEATURED, and any type without a
     * stub of its own, browses the featured stub.
     */
    public BrowseApiRequest newBrowseApiRequest(BrowseArguments browseArguments) {
        TypeDefinition typeDefinition = browseArguments.getContentType();
        HashMap<String, String> replacements = new HashMap<>();
        ContentStub stub;

        switch (browseArguments.getBrowseType()) {
            case DYNAMIC_CATEGORY:
                stub = ContentStub.DYNAMIC_CATEGORY;
                replacements.put(REPLACEMENT_CATEGORY_ID, browseArguments.getDynamicCategory().getId());
                break;
            case PROMO_EVENT:
                stub = ContentStub.PROMOTED_EVENT;
                replacements.put(REPLACEMENT_CATEGORY_ID, browseArguments.getDynamicCategory().getId());
                break;
            case SEARCH:
                stub = ContentStub.SEARCH;
                // The query goes into the URL's query string, so it is escaped for it.
                replacements.put(REPLACEMENT_QUERY, CharEscapers.escapeUri(browseArguments.getQueryString()));
                break;
            default:
                stub = ContentStub.FEATURED;
                break;
        }

        return new BrowseApiRequest(context, requestFactory, executor, callbackHandler,
                BackOffSettings.FEW_RETRIES, ApiUrl.fromContentStub(typeDefinition, stub, replacements),
                parserFactory, typeDefinition, preferences, browseArguments.getQueryString());
    }

}
