package net.solbeno.snakk.api.util;

import net.solbeno.snakk.api.response.ErrorResponse;

/**
 * Wraps API failures with the request URL and the server's ErrorResponse, either of which may be
 * null.
 */
public class ApiException extends Exception {

	/**
	 * Starts false; set true so later handlers can skip logging the same failure again.
	 */
	protected boolean alreadyLogged = false;
	protected String url;
	protected ErrorResponse errorResponse;

	public ApiException(String detailMessage) {
		super(detailMessage);
	}

	public ApiException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public ApiException(Throwable throwable) {
		super(throwable);
	}

	public ApiException(String detailMessage, String url) {
		this(detailMessage, null, url, null);
	}

	public ApiException(Throwable throwable, String url) {
		this(null, throwable, url, null);
	}

	/**
	 * All URL-carrying constructors end here, and any argument may be null because getMessage
	 * skips null parts.
	 */
	public ApiException(String detailMessage, Throwable throwable, String url, ErrorResponse errorResponse) {
		this(detailMessage, throwable);
		this.url = url;
		this.errorResponse = errorResponse;
	}

	public String getUrl() {
		return url;
	}

	public ErrorResponse getErrorResponse() {
		return errorResponse;
	}

	/**
	 * Builds the message from the detail message specified in the constructor, or the
	 * message of the cause if there is no detail message, followed by the error code and
	 * error of the {@link ErrorResponse} and the URL, where present.
	 * 
	 * @return the new error message as described above.
	 */
	@Override
	public String getMessage() {

		String detailMessage = super.getMessage();
		Throwable cause = getCause();

		if (detailMessage == null && cause != null) {
			detailMessage = cause.getMessage();
		}

		StringBuilder expandedMessageBuilder = new StringBuilder();
		if (detailMessage != null) {
			expandedMessageBuilder.append(detailMessage);
		}

		if (errorResponse != null) {
			// Detail "Timeout", code 404, error "Not found" and URL u give "Timeout (Error 404:
			// Not found) - u"; with no detail the error part has no brackets.
			int messageLengthWithoutErrorResponse = expandedMessageBuilder.length();
			if (messageLengthWithoutErrorResponse > 0) {
				expandedMessageBuilder.append(" (");
			}
			expandedMessageBuilder.append("Error ").append(errorResponse.errorCode).append(": ").append(errorResponse.error);
			if (messageLengthWithoutErrorResponse > 0) {
				expandedMessageBuilder.append(")");
			}
		}

		if (url != null) {
			if (expandedMessageBuilder.length() > 0) {
				expandedMessageBuilder.append(" - ");
			}
			expandedMessageBuilder.append(url);
		}

		return expandedMessageBuilder.toString();
	}
	
	/**
	 * Returns this so it can be chained inside a throw expression.
	 */
	public ApiException setAlreadyLogged(boolean alreadyLogged) {
		this.alreadyLogged = alreadyLogged;
		return this;
	}
	
	public boolean isAlreadyLogged() {
		return alreadyLogged;
	}

}
