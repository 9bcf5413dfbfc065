/*
 * Reports an uncaught exception to the server before the process's previous handler sees it. It
 * flushes the logs, sends a crash report request and blocks until that request's background task
 * ends. Only then does it hand the thread and throwable to the wrapped handler. Failures while
 * reporting are logged and never stop that hand-off.
 */
package net.solbeno.snakk.api.report;

import net.solbeno.snakk.api.factory.CrashReportApiRequestFactory;
import net.solbeno.snakk.api.request.ApiRequest;
import net.solbeno.snakk.api.response.EmptyResponse;
import net.solbeno.snakk.api.response.ErrorResponse;
import net.solbeno.snakk.api.util.ApiException;
import net.solbeno.snakk.log.LogHandler;

import roboguice.util.Ln;

/**
 * Meant to replace the thread's default handler, while keeping the earlier handler in mDefaultUEH
 * so the crash still reaches it.
 */
public class CrashReportExceptionHandler implements Thread.UncaughtExceptionHandler {

    protected final Thread.UncaughtExceptionHandler mDefaultUEH;
    protected final CrashReportApiRequestFactory mRequestFactory;
    protected final LogHandler mLogHandler;

    public CrashReportExceptionHandler(Thread.UncaughtExceptionHandler handler,
                                       CrashReportApiRequestFactory reportApiRequestFactory,
                                       LogHandler logHandler) {
        mDefaultUEH = handler;
        mRequestFactory = reportApiRequestFactory;
        mLogHandler = logHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            // Logs are flushed first so that whatever was logged up to the crash is written out
            // before the report goes.
            mLogHandler.flushLogs();

            // Send a crash report to the server and wait for it, as the handler below ends the
            // process.
            mRequestFactory.newCrashReportApiRequest(thread, throwable)
                    .runWithCallback(new ApiRequest.Callback<EmptyResponse>() {
                        // The callback runs on the executor thread, because runWithCallback does
                        // not post it to a handler.
                        @Override
                        public void requestComplete(EmptyResponse response) {
                        }

                        @Override
                        public void requestFailed(ApiException e, ErrorResponse errorResponse) {
                            // Not much to do but print to log.
                            Ln.d(e, "Could not send crash report to server");
                            Ln.v("Error response: %s", errorResponse);
                        }
                    }).get();

        } catch (Exception e) {
            Ln.e(e);
        }

        // pass on to the original handler
        mDefaultUEH.uncaughtException(thread, throwable);
    }
}
