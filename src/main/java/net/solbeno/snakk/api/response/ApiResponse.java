package net.solbeno.snakk.api.response;

import com.google.api.client.http.HttpResponse;

/**
 * Ties a parsed result to the HttpResponse it came from, so helpers can check its status and
 * headers.
 */
public interface ApiResponse {

	/**
	 * Set the underlying {@link HttpResponse} to this ApiResponse
	 *
	 * @return itself
	 */
	public ApiResponse setResponse(HttpResponse response);

	/**
	 * Gets the underlying {@link HttpResponse} to this ApiResponse for
	 * helper objects to inspect
	 */
	public HttpResponse getResponse();

}
