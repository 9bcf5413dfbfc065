/*
 * Wraps a generic JSON request to the fixed path /api/config/v1/fallback under the client's API
 * base URL. The constructor builds that request once. run() executes it and unwraps the message
 * field of the parsed Response, so callers get a String instead of a response object.
 */
package net.solbeno.snakk.api.request;

import android.content.Context;
import android.os.Handler;

import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.util.Key;

import java.util.concurrent.ExecutorService;

import net.solbeno.snakk.api.factory.parsers.ObjectParserFactory;
import net.solbeno.snakk.api.response.BaseJsonApiResponse;
import net.solbeno.snakk.api.util.ApiException;
import net.solbeno.snakk.api.util.ApiUrl;
import net.solbeno.snakk.api.util.BackOffSettings;
import net.solbeno.snakk.utils.DefaultClientInfo;

/**
 * Fetches the fallback text shown when the config can't be had. Unlike other requests, run()
 * returns the text itself.
 */
public class ZwizzArmyKnifeApiRequest {

    /**
     * Built once in the constructor and used by every run() call.
     */
    protected final BaseJsonApiRequest<Response> request;

    public ZwizzArmyKnifeApiRequest(Context context,
                                    HttpRequestFactory requestFactory,
                                    ExecutorService executor,
                                    Handler callbackHandler,
                                    BackOffSettings backOffSettings,
                                    ObjectParserFactory parserFactory,
                                    DefaultClientInfo clientInfo) {
        // The anonymous subclass fixes the response type that BaseApiRequest reads from its
        // superclass.
        request = new BaseJsonApiRequest<Response>(context, requestFactory, executor, callbackHandler,
                backOffSettings, ApiUrl.fromPath(clientInfo.getApiBaseUrl(), "/api/config/v1/fallback"),
                parserFactory) {
        };
    }

    /**
     * Nothing is caught here, so an ApiException from the inner request reaches the caller
     * unchanged.
     */
    public String run() throws ApiException {
        return request.run().message;
    }

    public static class Response extends BaseJsonApiResponse {
        @Key("message")
        String message;
    }
}
