/*
 * Builds a crash-report POST whose body is the exception's full stack trace as plain text. Device,
 * build and app details, plus a memory snapshot read from ActivityManager, go in the query string.
 * The base request receives the endpoint URL and body through super(). The query parameters are
 * added to the inherited url only after super() returns.
 */
package net.solbeno.snakk.api.request;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.google.api.client.http.ByteArrayContent;
import com.google.api.client.http.HttpContent;
import com.google.api.client.http.HttpRequestFactory;

import java.util.concurrent.ExecutorService;

import net.solbeno.client.android.utils.ClientState;
import net.solbeno.log.OsClass;
import net.solbeno.snakk.api.factory.parsers.ObjectParserFactory;
import net.solbeno.snakk.api.response.EmptyResponse;
import net.solbeno.snakk.api.util.ApiUrl;
import net.solbeno.snakk.api.util.BackOffSettings;
import net.solbeno.snakk.api.util.Severity;
import net.solbeno.snakk.utils.DefaultClientInfo;

import org.apache.commons.lang.exception.ExceptionUtils;

public class CrashReportApiRequest extends BaseApiRequest<EmptyResponse> {

	public CrashReportApiRequest(Context context,
			HttpRequestFactory httpRequestFactory, ExecutorService executor,
			Handler callbackHandler, BackOffSettings backOff,
			ObjectParserFactory responseParserFactory, DefaultClientInfo defaultClientInfo,
			ClientState clientState, ActivityManager activityManager, Severity severity, Thread thread, Throwable exception) {
		super(
				context,
				httpRequestFactory,
				executor,
				callbackHandler,
				backOff,
				ApiUrl.fromPath(defaultClientInfo.getApiBaseUrl(), "/api/content/v1/crashreport"),
				responseParserFactory,
				buildPostContent(exception)
		);

		url.set("os", OsClass.ANDROID);
		url.set("pkg", context.getPackageName());
		url.set("osver", Build.VERSION.RELEASE);
		url.set("version", defaultClientInfo.getVersionName());
		url.set("model", Build.MODEL);
		url.set("fingerprint", Build.FINGERPRINT);
		url.set("zid", clientState.getZid());
		// Memory values are sampled once, when the request is constructed, not when it is sent.
		ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
		activityManager.getMemoryInfo(memoryInfo);
		url.set("available_memory", memoryInfo.availMem);
		url.set("available_memory_threshold", memoryInfo.threshold);
		// The boolean is sent as 1 or 0 rather than as true or false.
		url.set("low_memory", memoryInfo.lowMemory ? 1 : 0);
		url.set("total_memory", memoryInfo.totalMem);
		url.set("severity", severity);
		url.set("thread_name", thread.getName());
	}

	private static HttpContent buildPostContent(Throwable exception) {
		// getBytes() with no charset uses the platform default encoding for the stack-trace text.
		return new ByteArrayContent("text/plain", ExceptionUtils.getStackTrace(exception).getBytes());
	}

}
