/*
 * Adds authentication data to a request; PARAM_APPID is the shared name of the app-id query
 * parameter.
 */
package net.solbeno.client.api;

import com.google.api.client.http.HttpRequest;

import java.io.IOException;

public interface ApiRequestSigner {
	public static final String PARAM_APPID = "appid";
	void sign(HttpRequest request) throws IOException;
}
