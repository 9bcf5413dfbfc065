/*
 * Sends non-fatal error reports to the server without blocking the caller. Each send builds an
 * error report request from the crash report factory and starts it in the background. The outcome
 * is only logged, from the executor thread. The returned Future is dropped, so callers cannot wait
 * for or cancel the report.
 */
package net.solbeno.snakk.api.report;

import net.solbeno.snakk.api.factory.CrashReportApiRequestFactory;
import net.solbeno.snakk.api.request.ApiRequest;
import net.solbeno.snakk.api.response.EmptyResponse;
import net.solbeno.snakk.api.response.ErrorResponse;
import net.solbeno.snakk.api.util.ApiException;

import roboguice.util.Ln;

public class ErrorReporter {

    protected final CrashReportApiRequestFactory crashReportApiRequestFactory;

    public ErrorReporter(CrashReportApiRequestFactory crashReportApiRequestFactory) {
        this.crashReportApiRequestFactory = crashReportApiRequestFactory;
    }

    /**
     * Returns as soon as the request is queued on the executor.
     */
    public void send(Throwable throwable) {
        crashReportApiRequestFactory.newErrorReportApiRequest(throwable)
                .runWithCallback(new ApiRequest.Callback<EmptyResponse>() {
                    @Override
                    public void requestComplete(EmptyResponse response) {
                        Ln.v("Sent error report to server");
                    }

                    @Override
                    public void requestFailed(ApiException e, ErrorResponse errorResponse) {
                        Ln.v("Could not send error report to server");
                        // When the server sent a parsed error body, it is logged before the
                        // exception.
                        if (errorResponse != null) {
                            Ln.d(errorResponse);
                            Ln.d(e);
                        } else {
                            Ln.d(e);
                        }
                    }
                });
    }

    /**
     * Builds the message with String.format, so a format string that does not match its args
     * throws IllegalFormatException here, and nothing is sent.
     */
    public void send(String message, Object... args) {
        send(new RuntimeException(String.format(message, args)));
    }
}
