/*
 * Sets up HTTP request creation: the default API initializer is bound as HttpRequestInitializer,
 * and request factories are built with it on an Android-compatible transport.
 */
package net.solbeno.snakk.injection.modules;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;

import net.solbeno.snakk.api.util.DefaultApiRequestInitializer;

public class HttpModule {

    public HttpRequestInitializer provideHttpRequestInitializer(DefaultApiRequestInitializer apiRequestInitializer) {
        return apiRequestInitializer;
    }

    public HttpRequestFactory provideHttpRequestFactory(HttpRequestInitializer httpRequestInitializer) {
        // A new transport is made on every call, so factories from separate calls do not share
        // one.
        HttpTransport httpTransport = AndroidHttp.newCompatibleTransport();
        return httpTransport.createRequestFactory(httpRequestInitializer);
    }
}
