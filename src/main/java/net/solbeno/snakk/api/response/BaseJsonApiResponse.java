/*
 * Base for JSON responses: GenericJson keeps keys with no declared field, and the zid field is
 * filled from the JSON.
 */
package net.solbeno.snakk.api.response;

import com.google.api.client.http.HttpResponse;
import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class BaseJsonApiResponse extends GenericJson implements ApiResponse {
    
    protected HttpResponse response;

	@Key
	protected String zid;
    
    public String getZid() {
        return zid;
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
