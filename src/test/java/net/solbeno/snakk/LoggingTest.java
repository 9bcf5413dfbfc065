/*
 * Tests that AndroidLogger's events, counters and error messages reach the stub server, and how
 * they are split into batches by the config's payload-size and delay settings. The server records
 * each received PayloadList in `server.logs`. `read` turns each payload into one line, "event
 * TYPE", "count NAME" or "message TEXT", and `batchWith` returns the first recorded batch that
 * contains a given line. Since sending happens on the app's own threads, the tests wait with
 * `Start.await` instead of checking at once.
 */
package net.solbeno.snakk;

import com.google.api.client.json.jackson2.JacksonFactory;

import net.solbeno.log.EventType;
import net.solbeno.log.Payload;
import net.solbeno.log.PayloadList;
import net.solbeno.snakk.api.response.ConfigApiResponse;
import net.solbeno.snakk.application.UppsalaApplication;
import net.solbeno.snakk.injection.components.Injector;
import net.solbeno.snakk.log.AndroidLogger;
import net.solbeno.snakk.stubserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 14, logging to the server, and LogHandlerImpl's batching rules.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LoggingTest {

    private Injector injector;
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // `Start.boot` runs first so the lazily created application gets its device id; the
        // injector then supplies the logger and config helper that the app itself uses.
        injector = ((UppsalaApplication) Start.boot()).getInjector();
        server = Start.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eventsCountersAndMessagesReachTheServerBatchedAsTheConfigSays() throws Exception {
        // Launching the feed lets the app load the server's config, which sets the batching rules
        // checked below.
        Start.launch(Start.intent(null, null));
        AndroidLogger logger = injector.getAndroidLogger();
        logger.referredInstallEvent("ads", "summer");
        logger.count("share");
        logger.count("download");
        logger.error("No image for %s", "cat");
        // The server's config sends 5 payloads at a time, or those that waited 10 s.
        assertTrue(Start.await(() -> batchWith("message No image for cat") != null));
        List<String> batch = batchWith("message No image for cat");
        // The three other payloads were queued before the message, so with a batch size of 5 they
        // are expected to travel together with it.
        assertTrue(batch.size() <= 5);
        assertTrue(batch.containsAll(Arrays.asList("event REFERRED_INSTALL", "count share", "count download")));
    }

    @Test
    public void aBatchGoesOutWhenFullOrWhenItsFirstPayloadHasWaitedTheDelay() throws Exception {
        // The config is applied directly, with a batch size of 3 and a delay of 1000 ms, instead
        // of the server's values.
        injector.getConfigHelper().onConfigLoaded(new JacksonFactory().fromString(
                "{\"send_log_on_payload_size\": 3, \"send_log_on_event_delay_ms\": 1000}", ConfigApiResponse.class));
        AndroidLogger logger = injector.getAndroidLogger();
        logger.count("a");
        // Half the delay passes before the batch fills; the next one waits its own full delay.
        Thread.sleep(500);
        logger.count("b");
        logger.count("c");
        // Timeline: "a" at 0 ms, "b" and "c" at about 500 ms. The third payload fills the batch,
        // so a, b and c go out at once, and "d" starts a new batch. If the delay were counted from
        // "a", "d" would go out about 500 ms after `queued`; the check that follows requires the
        // full 1000 ms.
        long queued = System.currentTimeMillis();
        logger.count("d");
        assertTrue(Start.await(() -> batchWith("count d") != null));
        assertTrue(System.currentTimeMillis() - queued >= 1000);
        assertEquals(Arrays.asList("count a", "count b", "count c"), batchWith("count a"));
        assertEquals(Arrays.asList("count d"), batchWith("count d"));
    }

    /**
     * Returns the first matching batch in arrival order, or null while none has arrived.
     */
    private List<String> batchWith(String payload) {
        for (PayloadList list : server.logs) {
            if (read(list).contains(payload)) {
                return read(list);
            }
        }
        return null;
    }

    private static List<String> read(PayloadList list) {
        List<String> payloads = new ArrayList<>();
        for (Payload payload : list.getPayloads()) {
            // A payload is read as an event if one is set, else as a counter if one is set, else
            // as a message.
            payloads.add(payload.isSetEvent() ? "event " + EventType.findByValue(payload.getEvent().getType())
                    : payload.isSetCounter() ? "count " + payload.getCounter().getName()
                    : "message " + payload.getMessage().getMessage());
        }
        return payloads;
    }
}
