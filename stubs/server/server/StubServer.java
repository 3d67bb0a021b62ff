package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the vendor's marketplace server (members and sign-in, quotations, inquiries,
 * orders, cart, messages, news, after-sale), which is not rebuilt. The app reaches it through the
 * system property iczoom.server (see XHttpUrlUtils.host).
 *
 * Listens on 127.0.0.1 on the port given (0 picks one) and answers by the request path alone from
 * the data folder it is given: for the path /A/b.action it sends the file A/b.action if that
 * exists (any bytes, e.g. an apk), else A/b.action.json, else A/b.action.refused.json with status 400
 * (a refusal and its body); with none it answers 404. It records
 * every request (method, path, URL-decoded query and form body parameters) for tests to read, and
 * computes nothing else.
 */
public class StubServer {

    /** One recorded request. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> body;

        Request(String method, String path, Map<String, String> query, Map<String, String> body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }
    }

    private final File data;
    private final HttpServer server;
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    public StubServer(File data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base address for iczoom.server, e.g. http://127.0.0.1:8099 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<Request> requests() {
        return Collections.unmodifiableList(requests);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(new Request(exchange.getRequestMethod(), path,
                params(exchange.getRequestURI().getRawQuery()), params(body)));
        File file = new File(data, path);
        if (!file.isFile()) {
            file = new File(data, path + ".json");
        }
        int status = 200;
        if (!file.isFile()) {
            file = new File(data, path + ".refused.json");
            status = 400;
        }
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", file.getName().endsWith(".json")
                ? "application/json;charset=UTF-8" : "application/octet-stream");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    // Parses name=value&name=value (query or form body), URL-decoded.
    private static Map<String, String> params(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
