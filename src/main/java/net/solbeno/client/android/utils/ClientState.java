/*
 * Current ZID, client and encoded client string that the request initializer copies into headers.
 */
package net.solbeno.client.android.utils;

import net.solbeno.log.Client;

public interface ClientState {
	String getZid();
	Client getClient();
	String getEncodedClientString();
}
