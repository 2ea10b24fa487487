package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Stands in for the two servers the app talks to (see src/main/assets/servers.properties):
 * the A/B server and the event collector, served by the JDK's com.sun.net.httpserver.
 * <ul>
 * <li>GET /ab?key=K&amp;device=D answers experiment K's config for device D from the A/B data file
 * (lines {@code K.0=<json>}, {@code K.1=<json>}, ...): the variant is chosen from the device id, so the same
 * device always gets the same variant; 404 for an unknown key.</li>
 * <li>POST /events keeps the body it receives; {@link #events()} lists them in arrival order.</li>
 * </ul>
 */
public class StandInServer {

    private final HttpServer server;
    private final Properties abData = new Properties();
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private StandInServer(int port, Path abDataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(abDataFile, StandardCharsets.UTF_8)) {
            abData.load(reader);
        }
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/ab", this::handleAb);
        server.createContext("/events", this::handleEvent);
    }

    /** Starts the server on the port (0 for a free one) with the A/B data file. */
    public static StandInServer start(int port, Path abDataFile) throws IOException {
        StandInServer s = new StandInServer(port, abDataFile);
        s.server.start();
        return s;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The event bodies received so far, oldest first. */
    public List<String> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handleAb(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String key = query.get("key");
        int count = 0;
        while (key != null && abData.getProperty(key + "." + count) != null) count++;
        if (count == 0) {
            reply(exchange, 404, "");
            return;
        }
        String device = String.valueOf(query.get("device"));
        reply(exchange, 200, abData.getProperty(key + "." + Math.floorMod(device.hashCode(), count)));
    }

    private void handleEvent(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, "");
            return;
        }
        events.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        reply(exchange, 200, "");
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> map = new HashMap<>();
        if (rawQuery == null) return map;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
