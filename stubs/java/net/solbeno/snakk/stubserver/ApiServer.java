// Replacement for Snakk's API server, for local runs and tests: answers from stubs/data (catalogue.json, images).
package net.solbeno.snakk.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import net.solbeno.log.Payload;
import net.solbeno.log.PayloadList;

import org.apache.commons.io.IOUtils;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Serves the config, the browse lists (featured, category, search, promo), the images, the
 * fallback text, and takes in logs and crash reports, all on localhost. Data is read from the
 * directory in the system property stubserver.data (default stubs/data); what it takes in is
 * appended to files in stubserver.out (default target/stubserver).
 * <p>
 * Arguments: [port] [--backoff SECONDS]. With a back-off set, every API request is refused
 * with the Solbeno-API-Unavailable and Solbeno-API-Backoff-Period headers.
 */
public class ApiServer implements HttpHandler {

    public static final int DEFAULT_PORT = 8765;

    /** BrowseApiRequest.PAGE_SIZE, used when a browse request gives no limit. */
    protected static final int DEFAULT_LIMIT = 50;

    /** The state the terms message's accept button stores; once sent back, the message is left out. */
    protected static final String TERMS_ID = "accept_tos";
    protected static final String TERMS_ACCEPTED = "1";

    public static class CrashReport {
        public final Map<String, String> params;
        public final String stackTrace;

        CrashReport(Map<String, String> params, String stackTrace) {
            this.params = params;
            this.stackTrace = stackTrace;
        }
    }

    /** Every payload list posted to the log endpoint, in arrival order. */
    public final List<PayloadList> logs = new CopyOnWriteArrayList<>();

    public final List<CrashReport> crashReports = new CopyOnWriteArrayList<>();

    protected final JsonObject catalogue;
    protected final Map<String, byte[]> images = new HashMap<>();
    protected final File outDir = new File(System.getProperty("stubserver.out", "target/stubserver"));
    protected volatile long backoffSeconds;
    protected HttpServer server;
    protected ExecutorService executor;

    public ApiServer() throws IOException {
        File data = new File(System.getProperty("stubserver.data", "stubs/data"));
        catalogue = JsonParser.parseString(
                new String(Files.readAllBytes(new File(data, "catalogue.json").toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        for (File image : new File(data, "images").listFiles()) {
            images.put(image.getName(), Files.readAllBytes(image.toPath()));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = DEFAULT_PORT;
        final ApiServer apiServer = new ApiServer();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--backoff")) {
                apiServer.setBackoff(Long.parseLong(args[++i]));
            } else {
                port = Integer.parseInt(args[i]);
            }
        }
        apiServer.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(apiServer::stop));
        System.out.println("Snakk API server stand-in on http://localhost:" + port);
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
    }

    public void stop() {
        server.stop(0);
        executor.shutdown();
    }

    /** A period in seconds makes every API request answer with the back-off headers; 0 ends it. */
    public void setBackoff(long seconds) {
        backoffSeconds = seconds;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = decodeForm(exchange.getRequestURI().getRawQuery());
            // Absolute URLs point back at the host and port the client reached us on.
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            String last = path.substring(path.lastIndexOf('/') + 1);

            if (path.startsWith("/api/") && backoffSeconds > 0) {
                exchange.getResponseHeaders().set("Solbeno-API-Unavailable",
                        catalogue.get("backoff_message").getAsString());
                exchange.getResponseHeaders().set("Solbeno-API-Backoff-Period", Long.toString(backoffSeconds));
                // 429, not 5xx: the client's back-off handler retries server errors before reading headers.
                sendError(exchange, 429, "Backing off for " + backoffSeconds + " seconds");
            } else if (path.equals("/api/config/v2/appconfig")) {
                sendJson(exchange, 200, config(decodeForm(body(exchange)), base));
            } else if (path.equals("/api/config/v1/fallback")) {
                JsonObject fallback = new JsonObject();
                fallback.add("message", catalogue.get("fallback_message"));
                sendJson(exchange, 200, fallback);
            } else if (path.equals("/api/content/v1/featured")) {
                sendJson(exchange, 200, browse(items(null, null), query, base));
            } else if (path.equals("/api/content/v1/search")) {
                sendJson(exchange, 200, browse(items(null, query.get("query")), query, base));
            } else if (path.startsWith("/api/content/v1/category/")) {
                if (category(last) == null) {
                    sendError(exchange, 404, "Unknown category: " + last);
                } else {
                    sendJson(exchange, 200, browse(items(last, null), query, base));
                }
            } else if (path.startsWith("/api/content/v1/promo/")) {
                if (category(last) == null || !category(last).get("promo").getAsBoolean()) {
                    sendError(exchange, 404, "No promotion in category: " + last);
                } else {
                    sendJson(exchange, 200, browse(items(last, null), query, base));
                }
            } else if (path.equals("/api/content/v1/log")) {
                takeLog(exchange);
            } else if (path.equals("/api/content/v1/crashreport")) {
                CrashReport report = new CrashReport(query, body(exchange));
                crashReports.add(report);
                append("crashreports.txt", report.params + "\n" + report.stackTrace + "\n");
                sendJson(exchange, 200, new JsonObject());
            } else if (path.startsWith("/images/") && images.containsKey(last)) {
                send(exchange, 200, "image/png", images.get(last));
            } else if (path.equals("/info")) {
                // The app's information page, with the terms that the terms message links to.
                JsonObject info = catalogue.getAsJsonObject("info");
                JsonObject terms = catalogue.getAsJsonObject("terms");
                send(exchange, 200, "text/html; charset=utf-8", ("<html><body><h1>" + info.get("title").getAsString()
                        + "</h1><p>" + info.get("body").getAsString() + "</p><h2>" + terms.get("title").getAsString()
                        + "</h2><p>" + terms.get("body").getAsString() + "</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8));
            } else {
                sendError(exchange, 404, "Unknown path: " + path);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * The config as ConfigApiResponse reads it: the catalogue's settings, zid and client echoed,
     * the info page, the terms message until the request's messages carry its accepted state, and
     * the wallpaper type with its categories and content stubs.
     */
    protected JsonObject config(Map<String, String> form, String base) {
        JsonObject config = catalogue.getAsJsonObject("settings").deepCopy();
        config.addProperty("zid", form.get("zid"));
        config.addProperty("client", form.get("client"));

        JsonObject page = new JsonObject();
        page.addProperty("url", base + "/info");
        JsonObject info = new JsonObject();
        info.add("submenu", array(page));
        config.add("info_pages", info);

        // messages is a JSON object of message id -> stored state
        JsonElement states = JsonParser.parseString(form.get("messages"));
        JsonElement termsState = states.getAsJsonObject().get(TERMS_ID);
        if (termsState == null || !termsState.getAsString().equals(TERMS_ACCEPTED)) {
            config.add("message", array(termsMessage(base)));
        }

        JsonObject globalStubs = new JsonObject();
        globalStubs.addProperty("suggest", "v1/suggest");
        config.add("api_stubs", globalStubs);

        JsonObject wallpaper = catalogue.getAsJsonObject("wallpaper").deepCopy();
        JsonObject stubs = new JsonObject();
        stubs.addProperty("featured", base + "/api/content/v1/featured");
        stubs.addProperty("dynamic_category", base + "/api/content/v1/category/{category_id}");
        stubs.addProperty("search", base + "/api/content/v1/search?query={query}");
        stubs.addProperty("promoted_event", base + "/api/content/v1/promo/{category_id}");
        wallpaper.add("api_stubs", stubs);
        wallpaper.add("dynamic_categories", dynamicCategories(form.get("dc_covers"), base));
        JsonObject contentTypes = new JsonObject();
        contentTypes.add("wallpaper", wallpaper);
        config.add("content_types", contentTypes);
        return config;
    }

    /** A blocking message: the first button opens the info page (with the terms), only the second (accept) closes it. */
    protected JsonObject termsMessage(String base) {
        JsonObject terms = catalogue.getAsJsonObject("terms");
        JsonObject read = new JsonObject();
        read.add("title", terms.get("read"));
        read.addProperty("action", base + "/info");
        read.addProperty("state", "0");
        JsonObject accept = new JsonObject();
        accept.add("title", terms.get("accept"));
        accept.addProperty("state", TERMS_ACCEPTED);
        JsonObject message = new JsonObject();
        message.addProperty("id", TERMS_ID);
        message.add("title", terms.get("title"));
        message.add("body", terms.get("body"));
        message.add("responses", array(read, accept));
        message.addProperty("unblock", 1);
        return message;
    }

    /**
     * [id, title, thumb URL] per category, the promotional one first (TypeDefinition takes the
     * first entry as the promotion). The thumb is the category's first item, one without text when
     * dc_covers asks for covers without text.
     */
    protected JsonArray dynamicCategories(String dcCovers, String base) {
        JsonArray promoted = new JsonArray();
        JsonArray others = new JsonArray();
        for (JsonElement element : catalogue.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            String id = category.get("id").getAsString();
            JsonObject cover = null;
            for (JsonObject item : items(id, null)) {
                if (cover == null && !("1".equals(dcCovers) && item.get("has_text").getAsBoolean())) {
                    cover = item;
                }
            }
            JsonArray entry = new JsonArray();
            entry.add(id);
            entry.add(category.get("title"));
            entry.add(base + "/images/" + cover.get("image").getAsString());
            (category.get("promo").getAsBoolean() ? promoted : others).add(entry);
        }
        promoted.addAll(others);
        return promoted;
    }

    protected JsonObject category(String id) {
        for (JsonElement category : catalogue.getAsJsonArray("categories")) {
            if (category.getAsJsonObject().get("id").getAsString().equals(id)) {
                return category.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The catalogue's items, in its order, of one category (or all), and with a query, those in
     * which each of its words starts a word of the title or of a tag.
     */
    protected List<JsonObject> items(String categoryId, String query) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : catalogue.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            boolean matches = categoryId == null || item.get("category").getAsString().equals(categoryId);
            if (query != null) {
                String text = item.get("title").getAsString() + " " + item.get("tags").toString();
                for (String word : query.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
                    matches &= Pattern.compile("(?U)(^|\\W)" + Pattern.quote(word)).matcher(text.toLowerCase(Locale.ROOT)).find();
                }
            }
            if (matches) {
                found.add(item);
            }
        }
        return found;
    }

    /**
     * One page as BrowseApiResponse reads it. Cursors are "page..offset"; the first is "1..0",
     * BrowseApiDataSource's first cursor. items_with_text=1 keeps items with text, otherwise they
     * are left out.
     */
    protected JsonObject browse(List<JsonObject> found, Map<String, String> query, String base) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : found) {
            if ("1".equals(query.get("items_with_text")) || !item.get("has_text").getAsBoolean()) {
                items.add(item);
            }
        }
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : DEFAULT_LIMIT;
        String cursor = query.containsKey("cursor") ? query.get("cursor") : "";
        int offset = cursor.isEmpty() ? 0 : Integer.parseInt(cursor.substring(cursor.indexOf("..") + 2));

        JsonArray page = new JsonArray();
        for (JsonObject item : items.subList(Math.min(offset, items.size()), Math.min(offset + limit, items.size()))) {
            String image = base + "/images/" + item.get("image").getAsString();
            JsonObject json = new JsonObject();
            json.add("id", item.get("id"));
            json.addProperty("ctype", 1);
            json.add("title", item.get("title"));
            json.addProperty("thumb", image);
            json.addProperty("preview", image);
            page.add(json);
        }
        JsonArray all = new JsonArray();
        for (int start = 0; start < items.size(); start += limit) {
            all.add((start / limit + 1) + ".." + start);
        }
        JsonObject navigation = new JsonObject();
        navigation.add("all", all);
        navigation.addProperty("page_size", limit);

        JsonObject response = new JsonObject();
        response.addProperty("item_count", items.size());
        response.add("items", page);
        response.add("navigation", navigation);
        return response;
    }

    /** Decodes the Thrift PayloadList, keeps it and appends a line per payload to log.txt. */
    protected void takeLog(HttpExchange exchange) throws IOException {
        PayloadList payloadList = new PayloadList();
        try {
            payloadList.read(new TBinaryProtocol(new TIOStreamTransport(exchange.getRequestBody())));
        } catch (TException e) {
            sendError(exchange, 400, "Bad payload list: " + e.getMessage());
            return;
        }
        logs.add(payloadList);
        StringBuilder lines = new StringBuilder();
        for (Payload payload : payloadList.getPayloads()) {
            lines.append(payload).append('\n');
        }
        append("log.txt", lines.toString());
        sendJson(exchange, 200, new JsonObject());
    }

    protected synchronized void append(String file, String text) throws IOException {
        outDir.mkdirs();
        try (Writer writer = new FileWriter(new File(outDir, file), true)) {
            writer.write(text);
        }
    }

    protected static JsonArray array(JsonElement... elements) {
        JsonArray array = new JsonArray();
        for (JsonElement element : elements) {
            array.add(element);
        }
        return array;
    }

    protected static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return IOUtils.toString(in, StandardCharsets.UTF_8);
        }
    }

    /** Decodes a query string or form body; a repeated name keeps its last value. */
    protected static Map<String, String> decodeForm(String form) throws UnsupportedEncodingException {
        Map<String, String> values = new LinkedHashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                values.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return values;
    }

    protected static void sendError(HttpExchange exchange, int status, String error) throws IOException {
        JsonObject json = new JsonObject();
        json.addProperty("error", error);
        json.addProperty("errorCode", status);
        sendJson(exchange, status, json);
    }

    protected static void sendJson(HttpExchange exchange, int status, JsonObject json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    protected static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
