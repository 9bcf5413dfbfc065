/*
 * Contract for one server call that returns a parsed ApiResponse. It can run synchronously, or in
 * the background with a callback that gets either the parsed response or an ApiException plus the
 * server's error body.
 */
package net.solbeno.snakk.api.request;

import java.util.concurrent.Future;

import net.solbeno.snakk.api.response.ApiResponse;
import net.solbeno.snakk.api.response.ErrorResponse;
import net.solbeno.snakk.api.util.ApiException;

public interface ApiRequest<AR extends ApiResponse> {

    interface Callback<AR extends ApiResponse> {
        void requestComplete(AR response);

        /**
         * errorResponse may be null when the failure was not a parsed server error body.
         */
        void requestFailed(ApiException e, ErrorResponse errorResponse);
    }

    /**
     * Blocks the calling thread until the response is parsed.
     */
    AR run() throws ApiException;

    void onResponseParsed(AR successResponse);

    Future<?> runWithCallback(ApiRequest.Callback<AR> callback);

    /**
     * Like runWithCallback, except the callback is delivered on the request's callback handler.
     */
    Future<?> runForUiThread(Callback<AR> callback);
}
