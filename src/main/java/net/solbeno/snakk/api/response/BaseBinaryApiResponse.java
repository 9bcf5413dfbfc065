/*
 * Response holder for non-JSON bodies: it keeps the raw HttpResponse and reports the length from
 * its Content-Length header.
 */
package net.solbeno.snakk.api.response;

import com.google.api.client.http.HttpResponse;

public class BaseBinaryApiResponse implements ApiResponse {
	protected HttpResponse response;

	public int getContentLength() {
		// Returns -1 when no response is attached or the header is absent; intValue() truncates
		// lengths beyond the int range.
		if (response == null) return -1;
		Long contentLength = response.getHeaders().getContentLength();
		if (contentLength == null) return -1;
		return contentLength.intValue();
	}

	@Override
    public HttpResponse getResponse() {
        return response;
    }

    @Override
    public ApiResponse setResponse(HttpResponse response) {
        this.response = response;
        return this;
    }
}
