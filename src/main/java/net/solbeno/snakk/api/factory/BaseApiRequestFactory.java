package net.solbeno.snakk.api.factory;

import android.content.Context;
import android.os.Handler;

import com.google.api.client.http.HttpRequestFactory;

import java.util.concurrent.ExecutorService;

import net.solbeno.snakk.api.factory.parsers.ObjectParserFactory;

/**
 * Holds what every request needs; subclasses hand these to the requests they build.
 */
public abstract class BaseApiRequestFactory {

    protected final Context context;
    protected final HttpRequestFactory requestFactory;
    // Used to post callbacks back to the caller's thread
    protected final Handler callbackHandler;
    protected final ExecutorService executor;
    protected final ObjectParserFactory parserFactory;

    public BaseApiRequestFactory(Context context,
                                 HttpRequestFactory requestFactory,
                                 Handler callbackHandler,
                                 ExecutorService executor,
                                 ObjectParserFactory parserFactory) {
        this.context = context;
        this.requestFactory = requestFactory;
        this.callbackHandler = callbackHandler;
        this.executor = executor;
        this.parserFactory = parserFactory;
    }
}
