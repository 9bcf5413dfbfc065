/*
 * Tests two parts of the API layer against a local stub server and plain inputs. The first test
 * sends a request that gets a 404 and checks the exception it produces. It then feeds
 * ErrorResponse.Parser a non-JSON body. Last, it asks the server for a back-off: the period is
 * stored in the default preferences, and later requests fail with BackOffApiException until
 * backoff_start is moved back past it. The second test builds URLs from JSON stub tables with
 * ApiUrl. The helpers request and failure build a request for a URL and turn the ApiException it
 * throws into a return value.
 */
package net.solbeno.snakk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.json.jackson2.JacksonFactory;

import net.solbeno.snakk.api.config.json.TypeDefinition;
import net.solbeno.snakk.api.config.stubs.ContentStub;
import net.solbeno.snakk.api.config.stubs.GlobalStub;
import net.solbeno.snakk.api.factory.parsers.EmptyObjectParserFactory;
import net.solbeno.snakk.api.request.BaseApiRequest;
import net.solbeno.snakk.api.response.ConfigApiResponse;
import net.solbeno.snakk.api.response.EmptyResponse;
import net.solbeno.snakk.api.response.ErrorResponse;
import net.solbeno.snakk.api.util.ApiException;
import net.solbeno.snakk.api.util.ApiUrl;
import net.solbeno.snakk.api.util.BackOffApiException;
import net.solbeno.snakk.api.util.BackOffSettings;
import net.solbeno.snakk.stubserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.ByteArrayInputStream;
import java.io.PushbackInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules of BaseApiRequest (server back-off, error bodies) and ApiUrl (stubs).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ApiRulesTest {

    @Test
    public void backOffHoldsRequestsLocallyForItsPeriodAndErrorBodiesAreParsed() throws Exception {
        Application app = Start.boot();
        // Every request below goes to this server, so it is stopped in the finally block whichever
        // assertion fails.
        ApiServer server = Start.startServer();
        try {
            String base = app.getString(R.string.api_base_url);
            // The stub server knows no category called none, so it answers 404. The exception
            // carries the parsed ErrorResponse, and its message joins the status, the server's
            // error text and the requested URL.
            ApiException error = failure(request(app, base + "/api/content/v1/category/none"));
            assertEquals(404, error.getErrorResponse().getStatusCode());
            assertEquals("Got error response from server (Error 404: Unknown category: none) - "
                    + base + "/api/content/v1/category/none", error.getMessage());
            // A body that isn't JSON is kept as the error's text.
            ErrorResponse text = new ErrorResponse.Parser().parseAndClose(
                    new ByteArrayInputStream("Bad gateway".getBytes(StandardCharsets.UTF_8)),
                    StandardCharsets.UTF_8, ErrorResponse.class);
            // No JSON could be read, so the error code stays 0 and the joined string is the raw
            // body, a space and 0.
            assertEquals("Bad gateway 0", text.getError() + " " + text.getErrorCode());
            // The network's stream can't be rewound.
            text = new ErrorResponse.Parser().parseAndClose(
                    new PushbackInputStream(new ByteArrayInputStream("Bad gateway".getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8, ErrorResponse.class);
            assertEquals("Bad gateway", text.getError());

            String fallback = base + "/api/config/v1/fallback";
            // A non-zero back-off makes the server refuse this call and send a period of 60, which
            // the client keeps.
            server.setBackoff(60);
            failure(request(app, fallback));
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(app);
            // The period is stored as the server sent it, under backoff_period. A missing key
            // would read as the default 0 and fail here.
            assertEquals(60, settings.getLong("backoff_period", 0));
            server.setBackoff(0);
            // The server would answer now, yet the request still fails with BackOffApiException,
            // so it is held against the stored period and start.
            assertTrue(failure(request(app, fallback)) instanceof BackOffApiException);
            // A minute later.
            settings.edit().putLong("backoff_start", settings.getLong("backoff_start", 0) - 61).commit();
            // With backoff_start moved 61 back, start plus the period of 60 is already past, so
            // the request goes out and run returns a response.
            assertNotNull(request(app, fallback).run());
        } finally {
            server.stop();
        }
    }

    @Test
    public void stubsTakeTheirReplacementsAndRelativeStubsTheApiBase() throws Exception {
        // The stub tables are parsed straight from JSON strings, so this test needs no server.
        JacksonFactory json = new JacksonFactory();
        TypeDefinition type = json.fromString("{\"api_stubs\": {\"dynamic_category\":"
                + " \"http://h/c/{category_id}?q={query}&near={category_id}\"}}", TypeDefinition.class);
        Map<String, String> replacements = new HashMap<>();
        replacements.put("category_id", "food");
        replacements.put("query", "cat");
        // Every {name} placeholder is replaced, including one used twice: category_id fills both
        // the path and near. Scheme and host are kept as given.
        assertEquals("http://h/c/food?q=cat&near=food",
                ApiUrl.fromContentStub(type, ContentStub.DYNAMIC_CATEGORY, replacements).toString());

        assertEquals("http://base/api/content/v1/suggest", ApiUrl.fromGlobalStub("http://base",
                json.fromString("{\"api_stubs\": {\"suggest\": \"v1/suggest\"}}", ConfigApiResponse.class),
                GlobalStub.SUGGEST).toString());
        // A stub that is already a full URL ignores the base.
        assertEquals("https://other/suggest", ApiUrl.fromGlobalStub("http://base",
                json.fromString("{\"api_stubs\": {\"suggest\": \"https://other/suggest\"}}", ConfigApiResponse.class),
                GlobalStub.SUGGEST).toString());
    }

    /**
     * The trailing {} makes an anonymous subclass of BaseApiRequest. Each call builds a new
     * request, so the back-off checks above see only what the Context's preferences keep between
     * calls.
     */
    private static BaseApiRequest<EmptyResponse> request(Context context, String url) {
        return new BaseApiRequest<EmptyResponse>(context, AndroidHttp.newCompatibleTransport().createRequestFactory(),
                null, null, BackOffSettings.NO_RETRIES, new ApiUrl(url), new EmptyObjectParserFactory()) {
        };
    }

    /**
     * Returns the ApiException that run throws so the caller can inspect it. A run that returns
     * normally fails the test, and unchecked exceptions pass through.
     */
    private static ApiException failure(BaseApiRequest<EmptyResponse> request) {
        try {
            request.run();
        } catch (ApiException e) {
            return e;
        }
        throw new AssertionError("The request went through");
    }
}
