/*
 * Signs each request attempt with a V2 signer built from the client's app id and secret key.
 * Before signing, it adds the API profile query parameter when one is configured, and it adds a
 * retry-count header on every call after the first.
 */
package net.solbeno.client.android.api;

import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.http.HttpRequest;

import java.io.IOException;

import net.solbeno.client.android.utils.ClientInfo;
import net.solbeno.client.api.ApiRequestSignerV2;
import net.solbeno.client.api.SigningHttpRequestInterceptor;
import net.solbeno.client.time.ZClock;

public class ApiRequestInterceptor extends SigningHttpRequestInterceptor {

	protected static final String PARAM_PROFILE = "_profile";
	protected static final String HEADER_X_RETRIES = "x-solbeno-retries";

	private final String apiProfile;
	/**
	 * Counts intercept calls on this instance and is never reset. The first call sends no retry
	 * header, and the third sends a value of 2.
	 */
	protected int retries;
	
	public ApiRequestInterceptor(ZClock clock, ClientInfo clientInfo) {
		super(new ApiRequestSignerV2(clock, clientInfo.getAppId(), clientInfo.getClientSecretKey()));
		this.apiProfile = clientInfo.getApiProfile();
		this.retries = 0;
	}
	
	@Override
	public void intercept(HttpRequest request) throws IOException {
		// Start each attempt with fresh response headers
		request.setResponseHeaders(new HttpHeaders());
		
		GenericUrl url = request.getUrl();
		
		// This is added before super.intercept because the signer hashes the URL including this
		// parameter. A profile set afterwards would not be covered by the signature.
		if (apiProfile != null && !apiProfile.isEmpty()) {
			url.set(PARAM_PROFILE, apiProfile);
		}
		
		if (retries > 0) {
			request.getHeaders().set(HEADER_X_RETRIES, retries);
		}
		
		super.intercept(request);
		
		retries++;
	}
}
