/*
 * Builds crash and error report requests that differ only in severity and in the thread they name.
 * Both public methods go through newReportApiRequest. That method hands the shared base
 * dependencies, client info, client state and the activity manager to a new CrashReportApiRequest
 * with FEW_RETRIES backoff.
 */
package net.solbeno.snakk.api.factory;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;

import com.google.api.client.http.HttpRequestFactory;

import java.util.concurrent.ExecutorService;

import net.solbeno.client.android.utils.ClientState;
import net.solbeno.snakk.api.factory.parsers.ObjectParserFactory;
import net.solbeno.snakk.api.request.CrashReportApiRequest;
import net.solbeno.snakk.api.util.BackOffSettings;
import net.solbeno.snakk.api.util.Severity;
import net.solbeno.snakk.utils.DefaultClientInfo;

/**
 * Builds crash and error reports. It adds clientInfo, clientState and activityManager to the
 * dependencies held by the base factory.
 */
public class CrashReportApiRequestFactory extends BaseApiRequestFactory {

    /**
     * Stored at construction and passed unchanged into every report request. This class only
     * forwards them and never reads them.
     */
    protected final DefaultClientInfo clientInfo;
    protected final ClientState clientState;
    protected final ActivityManager activityManager;

    public CrashReportApiRequestFactory(Context context,
                                        HttpRequestFactory requestFactory,
                                        Handler callbackHandler,
                                        ExecutorService executor,
                                        ObjectParserFactory parserFactory,
                                        DefaultClientInfo clientInfo,
                                        ClientState clientState,
                                        ActivityManager activityManager) {
        // The five shared dependencies go to the base factory. The constructor body sets only the
        // three fields that this factory adds.
        super(context, requestFactory, callbackHandler, executor, parserFactory);
        this.clientInfo = clientInfo;
        this.clientState = clientState;
        this.activityManager = activityManager;
    }

    /**
     * Reports an uncaught exception of the given thread with CRASH severity.
     */
    public CrashReportApiRequest newCrashReportApiRequest(Thread thread, Throwable throwable) {
        // The report names the thread it is given, which need not be the thread making this call.
        return newReportApiRequest(Severity.CRASH, thread, throwable);
    }

    /**
     * Reports a non-fatal error with ERROR severity, on the calling thread's name.
     */
    public CrashReportApiRequest newErrorReportApiRequest(Throwable throwable) {
        // Thread.currentThread() is read at call time, so the report names whichever thread calls
        // this method, not necessarily the thread where the throwable was raised.
        return newReportApiRequest(Severity.ERROR, Thread.currentThread(), throwable);
    }

    /**
     * Every report is built here, so a subclass that overrides this method changes crash and error
     * reports alike. Each call returns a new request.
     */
    protected CrashReportApiRequest newReportApiRequest(Severity severity, Thread thread, Throwable throwable) {
        return new CrashReportApiRequest(context, requestFactory, executor, callbackHandler,
                BackOffSettings.FEW_RETRIES, parserFactory, clientInfo, clientState, activityManager,
                severity, thread, throwable);
    }

}
