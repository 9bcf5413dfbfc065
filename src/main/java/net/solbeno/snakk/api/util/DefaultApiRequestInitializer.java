/*
 * Extends the base request initializer so that, after its setup runs, every initialized request
 * also gets an ApiRequestInterceptor built from the clock and client info.
 */
package net.solbeno.snakk.api.util;

import com.google.api.client.http.HttpRequest;

import java.io.IOException;

import net.solbeno.client.android.api.ApiRequestInitializer;
import net.solbeno.client.android.api.ApiRequestInterceptor;
import net.solbeno.client.android.utils.ClientInfo;
import net.solbeno.client.android.utils.ClientState;
import net.solbeno.client.time.ZClock;

public class DefaultApiRequestInitializer extends ApiRequestInitializer {

    protected final ZClock zClock;
    protected final ClientInfo clientInfo;

    public DefaultApiRequestInitializer(ClientInfo clientInfo, ClientState clientState, ZClock zClock) {
        super(clientInfo, clientState);
        this.zClock = zClock;
        this.clientInfo = clientInfo;
    }

    @Override
    public void initialize(HttpRequest request) throws IOException {
        // Runs the base setup first; setInterceptor then replaces any interceptor already on the
        // request.
        super.initialize(request);
        request.setInterceptor(new ApiRequestInterceptor(zClock, clientInfo));
    }

}
