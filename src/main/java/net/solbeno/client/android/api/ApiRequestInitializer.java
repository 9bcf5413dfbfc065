/*
 * Sets each request's connect and read timeouts and adds identifying headers: the user agent from
 * the client info, and the encoded client string and ZID from the client state. The state is read
 * again for every request, so later changes to it reach later requests.
 */
package net.solbeno.client.android.api;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

import java.io.IOException;

import net.solbeno.client.android.utils.ClientInfo;
import net.solbeno.client.android.utils.ClientState;

public class ApiRequestInitializer implements HttpRequestInitializer {
	/**
	 * These are 15 s to connect and 16 s to read, in milliseconds as the HttpRequest setters take
	 * them.
	 */
	protected static final int CONNECTION_TIMEOUT = 15 * 1000;
	protected static final int READ_TIMEOUT = 16 * 1000;
	
	private final ClientInfo clientInfo;
	private final ClientState clientState;
	
	public ApiRequestInitializer(ClientInfo clientInfo, ClientState clientState) {
		this.clientInfo = clientInfo;
		this.clientState = clientState;
	}
	
	@Override
	public void initialize(HttpRequest request) throws IOException {
		request.setConnectTimeout(CONNECTION_TIMEOUT);
		request.setReadTimeout(READ_TIMEOUT);
		request.getHeaders().setUserAgent(clientInfo.getUserAgent());
		request.getHeaders().set("X-Client", clientState.getEncodedClientString());
		request.getHeaders().set("Zid", clientState.getZid());
	}
}
