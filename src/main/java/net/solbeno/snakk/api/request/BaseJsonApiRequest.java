/*
 * Base request for endpoints whose responses extend BaseJsonApiResponse. It narrows the response
 * type and passes every argument on to BaseApiRequest unchanged.
 */
package net.solbeno.snakk.api.request;

import android.content.Context;
import android.os.Handler;

import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpContent;
import com.google.api.client.http.HttpRequestFactory;

import java.util.concurrent.ExecutorService;

import net.solbeno.snakk.api.factory.parsers.ObjectParserFactory;
import net.solbeno.snakk.api.response.BaseJsonApiResponse;
import net.solbeno.snakk.api.util.BackOffSettings;

/**
 * Parsing reads the type argument from the direct superclass, so concrete requests subclass this
 * with a fixed response type, as BrowseApiRequest and ConfigApiRequest do.
 */
public class BaseJsonApiRequest<AR extends BaseJsonApiResponse> extends BaseApiRequest<AR> {

  public BaseJsonApiRequest(Context context,
                            HttpRequestFactory requestFactory,
                            ExecutorService executor,
                            Handler callbackHandler, BackOffSettings backOffSettings,
                            GenericUrl url,
                            ObjectParserFactory parserFactory) {
    // Passing null postContent makes this a GET request.
    this(context, requestFactory, executor, callbackHandler, backOffSettings, url, parserFactory, null);
  }

  public BaseJsonApiRequest(Context context,
                            HttpRequestFactory requestFactory,
                            ExecutorService executor,
                            Handler callbackHandler, BackOffSettings backOffSettings,
                            GenericUrl url,
                            ObjectParserFactory parserFactory,
                            HttpContent postContent) {
    // A non-null postContent makes BaseApiRequest build a POST request.
    super(context, requestFactory, executor, callbackHandler, backOffSettings, url, parserFactory, postContent);
  }
}
