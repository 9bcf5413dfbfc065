/*
 * Runs a single HTTP GET or POST through the Google HTTP client and parses the body into the type
 * argument a subclass fixes. When the server asks for a backoff, the start time and period are
 * saved in the default shared preferences, and every later run() fails at once until the window
 * has passed. Asynchronous calls submit a CancelableRunnable to the executor. It calls run() and
 * passes the result or the ApiException to the callback, either directly on the executor thread or
 * posted through callbackHandler.
 */
package net.solbeno.snakk.api.request;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpContent;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpResponseException;
import com.google.api.client.util.ObjectParser;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import net.solbeno.snakk.api.factory.parsers.ObjectParserFactory;
import net.solbeno.snakk.api.response.ApiResponse;
import net.solbeno.snakk.api.response.ErrorResponse;
import net.solbeno.snakk.api.util.ApiException;
import net.solbeno.snakk.api.util.BackOffApiException;
import net.solbeno.snakk.api.util.BackOffSettings;

public abstract class BaseApiRequest<AR extends ApiResponse> implements ApiRequest<AR> {
  /**
   * A backoff starts only when this header and the period header are both present on a non-success
   * response.
   */
  protected static final String HEADER_API_UNAVAILABLE = "Solbeno-API-Unavailable";

  /**
   * The first value is read as a whole number of seconds.
   */
  protected static final String HEADER_API_BACKOFF_PERIOD = "Solbeno-API-Backoff-Period";

  // Info to persist backoff_start and backoff_period, so we don't have to
  // make actual calls before a backoff period is over.
  protected static final String SETTING_BACKOFF_START = "backoff_start";

  /**
   * Both preference values are kept in seconds, which is what the check in run() compares.
   */
  protected static final String SETTING_BACKOFF_PERIOD = "backoff_period";

  protected final Context context;

  protected final HttpRequestFactory requestFactory;

  // Used to post back to caller thread (most likely the ui thread)
  protected final Handler callbackHandler;

  protected final ExecutorService executor;
  protected final BackOffSettings backOffSettings;
  /**
   * Subclasses add query parameters to this same object, so the parameters stay on it for every
   * later run of this instance.
   */
  protected final GenericUrl url;
  /**
   * Null selects a GET request, and anything else a POST with this body.
   */
  protected final HttpContent postContent;
  protected final ObjectParserFactory parserFactory;

  public BaseApiRequest(Context context,
                        HttpRequestFactory requestFactory,
                        ExecutorService executor,
                        Handler callbackHandler, BackOffSettings backOffSettings,
                        GenericUrl url,
                        ObjectParserFactory parserFactory) {
    this(context, requestFactory, executor, callbackHandler, backOffSettings, url, parserFactory, null);
  }

  public BaseApiRequest(Context context,
                        HttpRequestFactory requestFactory,
                        ExecutorService executor,
                        Handler callbackHandler, BackOffSettings backOffSettings,
                        GenericUrl url,
                        ObjectParserFactory parserFactory,
                        HttpContent postContent) {
    this.context = context;
    this.requestFactory = requestFactory;
    this.callbackHandler = callbackHandler;
    this.executor = executor;
    this.backOffSettings = backOffSettings;
    this.url = url;
    this.postContent = postContent;
    this.parserFactory = parserFactory;
  }

  @Override
  public AR run() throws ApiException {
    // Backoff check: with start 1000 and period 60, time 1060 gives 1060-60=1000, which is not
    // greater than 1000, so it throws; at 1061 it proceeds. When nothing is stored, both values
    // are 0 and any positive time passes.
    SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    long currenTimeInSeconds = System.currentTimeMillis() / 1000;
    long backOffStart = defaultPreferences.getLong(SETTING_BACKOFF_START, 0);
    long backOffPeriod = defaultPreferences.getLong(SETTING_BACKOFF_PERIOD, 0);
    boolean hasBackOffPassed = (currenTimeInSeconds - backOffPeriod) > backOffStart;

    if (!hasBackOffPassed) {
      // Thrown before any network traffic, so a request made during a backoff costs nothing.
      throw new BackOffApiException("Backoff period");
    }

    HttpResponse httpResponse;

    try {
      HttpRequest httpRequest = buildRequest();

      // Non-2xx responses come back as a normal HttpResponse here, so that handleResponseError can
      // look at the backoff headers and the error body.
      httpRequest.setThrowExceptionOnExecuteError(false);

      // Without backOffSettings the request keeps the HTTP client's default retry behaviour.
      if (backOffSettings != null) {
        httpRequest.setUnsuccessfulResponseHandler(backOffSettings.getHttpBackOffUnsuccessfulResponseHandler());
        httpRequest.setIOExceptionHandler(backOffSettings.getHttpIOExceptionHandler());
        httpRequest.setNumberOfRetries(backOffSettings.getNumberOfRetries());
      }

      httpRequest.setParser(parserFactory.getObjectParser());
      httpResponse = httpRequest.execute();
    } catch (Throwable t) {
      throw new ApiException(t, url.build());
    }

    // Must come before parsing, so an error body is never parsed as the success type.
    handleResponseError(httpResponse);

    try {
      // The body is parsed into the class from getGenericSubclass, and the result of setResponse
      // is what gets cast to AR.
      @SuppressWarnings("unchecked")
      AR response = (AR) httpResponse.parseAs(getGenericSubclass())
          .setResponse(httpResponse);

      // The subclass hook runs on the thread that runs the request, before any callback; anything
      // it throws becomes an ApiException below.
      onResponseParsed(response);

      return response;
    } catch (Throwable t) {
      throw new ApiException(t, url.build());
    }
  }

  @SuppressWarnings("unchecked")
  private boolean foundBackoffHeaders(HttpResponse httpResponse) {
    // Check for backoff headers
    HttpHeaders headers = httpResponse.getHeaders();
    ArrayList<String> headerApiUnavailable = (ArrayList<String>) headers.get(HEADER_API_UNAVAILABLE);
    ArrayList<String> headerBackoffPeriod = (ArrayList<String>) headers.get(HEADER_API_BACKOFF_PERIOD);
    boolean backoffHeadersExist = false;

    if (headerApiUnavailable != null && headerBackoffPeriod != null) {
      String message = headerApiUnavailable.get(0);
      Intent intent = new Intent("net.solbeno.snakk.ACTION_BACKOFF_CONNECTION_MESSAGE");
      intent.putExtra("message", message);

      long backOffPeriod = Long.parseLong(headerBackoffPeriod.get(0));
      long currentTimeInSeconds = System.currentTimeMillis() / 1000;
      SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);

      // store info for the next backed off request
      defaultPreferences.edit().putLong(SETTING_BACKOFF_START, currentTimeInSeconds).commit();
      defaultPreferences.edit().putLong(SETTING_BACKOFF_PERIOD, backOffPeriod).commit();

      // Sent through LocalBroadcastManager, so only receivers in this app get the server's
      // message.
      LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

      backoffHeadersExist = true;
    }

    return backoffHeadersExist;
  }

  @Override
  public Future<?> runWithCallback(Callback<AR> callback) {
    // The callback is called directly on the executor thread.
    return runInBackground(callback, /*runCallbackWithHandler*/false);
  }

  @Override
  public Future<?> runForUiThread(Callback<AR> callback) {
    // The callback is posted to callbackHandler, so it runs on that handler's looper thread.
    return runInBackground(callback, /*runCallbackWithHandler*/true);
  }

  @Override
  public void onResponseParsed(AR successResponse) {
    // Sub classes can override if they need.
  }

  protected Future<?> runInBackground(final Callback<AR> callback, final boolean runCallbackWithHandler) {
    CancelableRunnable runnable = new CancelableRunnable(callback, runCallbackWithHandler);
    // The Future is stored only after submit returns, so the task may start while its future field
    // is still null.
    return runnable.setFuture(executor.submit(runnable));
  }

  protected HttpRequest buildRequest() throws IOException {
    return postContent != null
        ? requestFactory.buildPostRequest(url, postContent)
        : requestFactory.buildGetRequest(url);
  }

  protected void postResponseToHandler(final Callback<AR> callback, final AR response) {
    callbackHandler.post(new Runnable() {
      @Override
      public void run() {
        callback.requestComplete(response);
      }
    });
  }

  protected void postErrorToHandler(final Callback<AR> callback, final ApiException e, final ErrorResponse errorResponse) {
    callbackHandler.post(new Runnable() {
      @Override
      public void run() {
        callback.requestFailed(e, errorResponse);
      }
    });
  }

  @SuppressWarnings("unchecked")
  protected Class<AR> getGenericSubclass() {
    ParameterizedType superclass =
        (ParameterizedType) getClass().getGenericSuperclass();
    return (Class<AR>) superclass.getActualTypeArguments()[0];
  }

  /**
   * A success status returns with no effect. A failure with backoff headers throws
   * BackOffApiException, and any other failure throws ApiException with the parsed error body, or
   * null if parsing failed.
   */
  protected void handleResponseError(HttpResponse httpResponse) throws ApiException {
    if (!httpResponse.isSuccessStatusCode()) {
      if (!foundBackoffHeaders(httpResponse)) {
        // Parse the data in the body into an ErrorResponse, so we have accesss to information like
        // error codes and messages.
        ErrorResponse errorResponse = null;
        try {
          ObjectParser errorParser = new ErrorResponse.Parser();
          // parseAs uses the request's parser, so it is swapped for the error parser before the
          // body is read.
          httpResponse.getRequest().setParser(errorParser);
          errorResponse = httpResponse.parseAs(ErrorResponse.class);
          if (errorResponse != null) {
            errorResponse.setResponse(httpResponse);
          }
        } catch (IOException | IllegalArgumentException e) {
          errorResponse = null;
        }

        throw new ApiException(
            "Got error response from server",
            new HttpResponseException(httpResponse),
            url.build(),
            errorResponse);
      }
      try {
        // The connection is released, since a backoff response is thrown away without being
        // parsed.
        httpResponse.disconnect();
      } catch (IOException e) {
        // The body is not needed when backing off.
      }
      throw new BackOffApiException("Backoff period");
    }
  }

  public BackOffSettings getBackOffSettings() {
    return backOffSettings;
  }

  public ExecutorService getExecutor() {
    return executor;
  }

  public GenericUrl getUrl() {
    return url;
  }

  public HttpContent getPostContent() {
    return postContent;
  }

  public Context getContext() {
    return context;
  }

  public ObjectParser getResponseParser() {
    return parserFactory.getObjectParser();
  }

  /**
   * Cancelling the Future only suppresses the success callback; failure callbacks are delivered
   * even after cancel.
   */
  class CancelableRunnable implements Runnable {
    protected Future<?> future;
    protected Callback<AR> callback;
    protected boolean runCallbackWithHandler;

    CancelableRunnable(final Callback<AR> callback, boolean runCallbackWithHandler) {
      this.callback = callback;
      this.runCallbackWithHandler = runCallbackWithHandler;
    }

    @Override
    public void run() {
      try {
        AR response = BaseApiRequest.this.run();

        // A null future means the task began before setFuture ran, and then the result is
        // delivered.
        if (future == null || !future.isCancelled()) {
          if (runCallbackWithHandler) {
            postResponseToHandler(callback, response);
          } else {
            callback.requestComplete(response);
          }
        }
      } catch (ApiException e) {
        ErrorResponse errorResponse = e.getErrorResponse();
        if (runCallbackWithHandler) {
          postErrorToHandler(callback, e, errorResponse);
        } else {
          callback.requestFailed(e, errorResponse);
        }
      }
    }

    public Future<?> setFuture(Future<?> future) {
      this.future = future;
      return future;
    }
  }
}
