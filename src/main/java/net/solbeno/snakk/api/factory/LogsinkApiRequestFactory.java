/*
 * Builds LogsinkApiRequest objects, each carrying a PayloadList. It keeps one set of collaborators
 * and hands the same ones to every request it makes: the context, HTTP request factory, callback
 * handler, executor and parser factory go to the base class, and the client info is kept here.
 */
package net.solbeno.snakk.api.factory;

import android.content.Context;
import android.os.Handler;

import com.google.api.client.http.HttpRequestFactory;

import java.util.concurrent.ExecutorService;

import net.solbeno.log.PayloadList;
import net.solbeno.snakk.api.factory.parsers.ObjectParserFactory;
import net.solbeno.snakk.api.request.LogsinkApiRequest;
import net.solbeno.snakk.api.util.BackOffSettings;
import net.solbeno.snakk.utils.DefaultClientInfo;

public class LogsinkApiRequestFactory extends BaseApiRequestFactory {

    protected final DefaultClientInfo clientInfo;

    public LogsinkApiRequestFactory(Context context,
                                    HttpRequestFactory requestFactory,
                                    Handler callbackHandler,
                                    ExecutorService executor,
                                    ObjectParserFactory parserFactory,
                                    DefaultClientInfo clientInfo) {
        super(context, requestFactory, callbackHandler, executor, parserFactory);
        this.clientInfo = clientInfo;
    }

    /**
     * Each call makes a new request bound to the given list and always uses the MANY_RETRIES
     * back-off setting. The payloadList is passed on without a null check.
     */
    public LogsinkApiRequest newLogsinkApiRequest(PayloadList payloadList) {
        return new LogsinkApiRequest(context, requestFactory, executor,
                callbackHandler, BackOffSettings.MANY_RETRIES, parserFactory, clientInfo,
                payloadList);
    }

}
