/*
 * Runs as an execute interceptor: the HTTP client calls it just before sending, and it passes the
 * request to the configured signer, so the signature is computed at send time rather than when the
 * request is built.
 */
package net.solbeno.client.api;

import com.google.api.client.http.HttpExecuteInterceptor;
import com.google.api.client.http.HttpRequest;

import java.io.IOException;

public class SigningHttpRequestInterceptor implements HttpExecuteInterceptor {

	private final ApiRequestSigner signer;

    public SigningHttpRequestInterceptor(ApiRequestSigner signer) {
        this.signer = signer;
    }

	@Override
	public void intercept(HttpRequest request) throws IOException {
        signer.sign(request);
	}
}
