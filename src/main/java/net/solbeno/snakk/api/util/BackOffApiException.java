/*
 * A distinct ApiException subtype built from a detail message alone, so callers can catch it
 * separately.
 */
package net.solbeno.snakk.api.util;

public class BackOffApiException extends ApiException {

	public BackOffApiException(String detailMessage) {
		super(detailMessage);
	}
}
