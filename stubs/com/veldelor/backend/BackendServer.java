package com.veldelor.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's REST backend (the real one cannot be reached here): a small in-memory
 * server on the JDK's HttpServer speaking the contract the app's NetworkCall expects. Replies are
 * a flat JSON object with "message" (HTTP 200), or {"message", "errors": [...]} with a 4xx status.
 * It also stores uploaded photos under /&lt;bucket&gt;/&lt;key&gt; (the S3 stand-in), serves the
 * CMS pages, and answers the links it mails (e-mail verification, password reset).
 * Run it alone with {@code main [port]}.
 */
public class BackendServer {

    public interface Handler {
        Map<String, Object> handle(ApiRequest request) throws ApiError;
    }

    public static final String API_PREFIX = "/api/v1/";

    public final Store store;
    public final Outbox outbox = new Outbox();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer server;

    public BackendServer() {
        store = new Store(this);
        UserApi.register(this);
        CommonApi.register(this);
        ItemApi.register(this);
        TripApi.register(this);
        OfferApi.register(this);
        AccountApi.register(this);
    }

    /** Starts on 127.0.0.1 at an ephemeral port. */
    public static BackendServer start() throws IOException {
        return start(0);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.setExecutor(Executors.newFixedThreadPool(4));
        backend.server.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + backend.baseUrl());
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Root of the server, "http://127.0.0.1:PORT". */
    public String root() {
        return "http://127.0.0.1:" + port();
    }

    /** What the app's NetworkCall.setBASE_URL takes. */
    public String baseUrl() {
        return root() + API_PREFIX;
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Stores a file as an object and answers its URL. */
    public synchronized String putObject(String key, byte[] data) {
        objects.put("/" + key, data);
        return root() + "/" + key;
    }

    public synchronized byte[] object(String path) {
        return objects.get(path);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith(API_PREFIX)) {
                serveApi(exchange, path.substring(API_PREFIX.length()));
            } else if (path.startsWith("/pages/") || path.startsWith("/link/")) {
                Map<String, String> query = new LinkedHashMap<>();
                parseForm(exchange.getRequestURI().getRawQuery(), query);
                if ("POST".equals(exchange.getRequestMethod())) {
                    parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), query);
                }
                reply(exchange, 200, "text/html; charset=utf-8", store.page(path, query).getBytes(StandardCharsets.UTF_8));
            } else if ("PUT".equals(exchange.getRequestMethod())) {
                byte[] data = readAll(exchange.getRequestBody());
                String sha = exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
                // The chunk-signature of each chunk is dropped unread, and the PUT is stored with
                // no signature check at all, unlike S3, which verifies the request signature and
                // every chunk signature before it stores an object.
                if (sha != null && sha.startsWith("STREAMING-")) {
                    data = unchunk(data);
                }
                synchronized (this) {
                    objects.put(path, data);
                }
                exchange.getResponseHeaders().add("ETag", "\"" + md5(data) + "\"");
                reply(exchange, 200, "text/plain", new byte[0]);
            } else {
                // Every stored object comes back as application/octet-stream, and a missing key
                // gives a plain-text 404, unlike S3, which returns the Content-Type given at
                // upload and an XML NoSuchKey error.
                byte[] data = object(path);
                if (data == null) {
                    reply(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    reply(exchange, 200, "application/octet-stream", data);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, "application/json", json(error(e.toString())));
        } finally {
            exchange.close();
        }
    }

    private void serveApi(HttpExchange exchange, String endPoint) throws IOException {
        ApiRequest request = new ApiRequest(endPoint);
        parseForm(exchange.getRequestURI().getRawQuery(), request.params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type, request);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), request.params);
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization != null && !authorization.trim().isEmpty()) {
            String[] parts = authorization.trim().split(" ");
            request.token = parts[parts.length - 1];
        }
        Handler handler = routes.get(endPoint);
        Map<String, Object> result;
        int status = 200;
        synchronized (store) {
            request.user = store.userForToken(request.token);
            try {
                if (handler == null) {
                    throw new ApiError(404, "Unknown endpoint " + endPoint);
                }
                result = handler.handle(request);
            } catch (ApiError e) {
                status = e.status;
                result = new LinkedHashMap<>();
                result.put("message", e.errors.get(0));
                result.put("errors", e.errors);
            }
        }
        reply(exchange, status, "application/json; charset=utf-8", json(result));
    }

    private static Map<String, Object> error(String message) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("message", message);
        result.put("errors", new String[]{message});
        return result;
    }

    private byte[] json(Object value) {
        return gson.toJson(value).getBytes(StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** The data of an aws-chunked body: "&lt;hex size&gt;;chunk-signature=...\\r\\n&lt;data&gt;\\r\\n" until size 0. */
    private static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        while (pos < body.length) {
            int lineEnd = pos;
            while (lineEnd + 1 < body.length && !(body[lineEnd] == '\r' && body[lineEnd + 1] == '\n')) {
                lineEnd++;
            }
            String header = new String(body, pos, lineEnd - pos, StandardCharsets.ISO_8859_1);
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            if (size == 0) {
                break;
            }
            out.write(body, lineEnd + 2, size);
            pos = lineEnd + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                into.put(key, value);
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
