/*
 * Builds a log upload POST whose body is a PayloadList encoded with ThriftUtil and sent as
 * application/octet-stream. The response body is parsed as an EmptyResponse. The body is built
 * statically so it can be passed into super().
 */
package net.solbeno.snakk.api.request;

import android.content.Context;
import android.os.Handler;

import com.google.api.client.http.ByteArrayContent;
import com.google.api.client.http.HttpContent;
import com.google.api.client.http.HttpRequestFactory;

import java.util.concurrent.ExecutorService;

import net.solbeno.log.PayloadList;
import net.solbeno.snakk.api.factory.parsers.ObjectParserFactory;
import net.solbeno.snakk.api.response.EmptyResponse;
import net.solbeno.snakk.api.util.ApiUrl;
import net.solbeno.snakk.api.util.BackOffSettings;
import net.solbeno.snakk.utils.DefaultClientInfo;
import net.solbeno.snakk.utils.ThriftUtil;

public class LogsinkApiRequest extends BaseApiRequest<EmptyResponse> {

    /**
     * The content type of the body that buildPostContent produces.
     */
    public final static String CONTENT_TYPE = "application/octet-stream";

	public LogsinkApiRequest(Context context,
			HttpRequestFactory httpRequestFactory, ExecutorService executor,
			Handler callbackHandler, BackOffSettings backOff,
			ObjectParserFactory responseParserFactory,
			DefaultClientInfo defaultClientInfo, PayloadList payloadList) {
		super(
				context,
				httpRequestFactory,
				executor,
				callbackHandler,
				backOff,
				ApiUrl.fromPath(defaultClientInfo.getApiBaseUrl(), "/api/content/v1/log"),
				responseParserFactory,
				buildPostContent(payloadList)
		);

		// Adds the fixed query parameter e=r after the base constructor has set up url.
		url.put("e", "r");
	}

	public static HttpContent buildPostContent(PayloadList payloadList) {
		return new ByteArrayContent(CONTENT_TYPE, ThriftUtil.encode(payloadList));
	}
}
