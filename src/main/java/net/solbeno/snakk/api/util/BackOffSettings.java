/*
 * Pairs a back-off type with a retry count and turns the type into Google HTTP client handlers for
 * unsuccessful responses and I/O exceptions. The preset constants differ only in that count and
 * type. Each handler getter asks newBackOff for a fresh BackOff, so two handlers never share
 * back-off state.
 */
package net.solbeno.snakk.api.util;

import com.google.api.client.http.HttpBackOffIOExceptionHandler;
import com.google.api.client.http.HttpBackOffUnsuccessfulResponseHandler;
import com.google.api.client.util.BackOff;
import com.google.api.client.util.ExponentialBackOff;

/**
 * This class contains the back off settings. You can manipulate the type and number of retries 
 * by creating a new instance of the class and use it to create e.g. 
 * {@link HttpBackOffUnsuccessfulResponseHandler} and {@link HttpBackOffIOExceptionHandler}. 
 */
public class BackOffSettings {
    
    public enum BackOffType {
        STOP, EXPONENTIAL
    }

    /**
     * STOP maps to BackOff.STOP_BACKOFF, which tells the handlers not to retry at all.
     */
    public static final BackOffSettings NO_RETRIES = new BackOffSettings(BackOffType.STOP, 0);
    public static final BackOffSettings FEWER_RETRIES = new BackOffSettings(BackOffType.EXPONENTIAL, 2);
    public static final BackOffSettings FEW_RETRIES = new BackOffSettings(BackOffType.EXPONENTIAL, 3);
    public static final BackOffSettings MEDIUM_RETRIES = new BackOffSettings(BackOffType.EXPONENTIAL, 5);
    public static final BackOffSettings MANY_RETRIES = new BackOffSettings(BackOffType.EXPONENTIAL, 10);
    
    private int retries = 10;
    private BackOffType backOffType;

    public BackOffSettings(BackOffType backOffType, int retries) {
        this.backOffType = backOffType;
        this.retries = retries;
    }

    public int getNumberOfRetries() {
        return retries;
    }

    public HttpBackOffUnsuccessfulResponseHandler getHttpBackOffUnsuccessfulResponseHandler() {
        return new HttpBackOffUnsuccessfulResponseHandler(newBackOff(backOffType));
    }

    public HttpBackOffIOExceptionHandler getHttpIOExceptionHandler() {
        return new HttpBackOffIOExceptionHandler(newBackOff(backOffType));
    }

    protected BackOff newBackOff(BackOffType backOffType) {
        // Any type other than STOP gets an ExponentialBackOff with the library's default intervals
        // and elapsed-time limit; the stored retries count is not passed into it.
        return backOffType.equals(BackOffType.STOP) ? BackOff.STOP_BACKOFF : new ExponentialBackOff();
    }
}
