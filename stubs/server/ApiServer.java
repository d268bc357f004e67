/*
 * Stand-in for the app's server (UrlConstants.baseUrl), which can't be had: a small HTTP server on
 * 127.0.0.1 at a free port. It answers the app's endpoints (ShopApi) in the app's envelope
 * {"code": 200, "msg": "...", "data": ...}, refusing a request whose signature (the "token" parameter,
 * as ApiInterceptor makes it) does not match. It also serves the images (img/<name>.png, a small
 * one-colour PNG) and the H5 pages (h5/<name>) that the seed's URLs point at.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Runs an HTTP server on the loopback address at a port the system picks, served by four worker
 * threads; start does nothing while it is already running, and stop clears it so start can run
 * again. Each request goes through handle: img/ paths get a 64x64 PNG whose one colour comes from
 * the path's hash, h5/ paths get ShopApi's page or a 404, and unknown paths get a 404 envelope.
 * Any other request must carry an MD5 signature of its sorted parameters; ShopApi then answers in
 * an envelope with code 200 or the ApiError's code. The raw query of each API request is kept per
 * path for query().
 */
public final class ApiServer {
    /** The signing key: the same setting as ApiInterceptor.SIGN_KEY of the app. */
    static final String SIGN_KEY = "pzhixin-local-sign-key";
    static final String TOKEN = "token";
    static final int CODE_SIGN = 10001;

    private HttpServer http;
    private ExecutorService executor;
    private ShopApi api;
    private String baseUrl;
    /** The raw URL query of the last request to each path, "" when it had none. */
    private final Map<String, String> queries = new ConcurrentHashMap<>();

    public synchronized ApiServer start() throws IOException {
        if (http != null) {
            return this;
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        api = new ShopApi(baseUrl);
        http.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    /** http://127.0.0.1:port/ once started. */
    public String baseUrl() {
        return baseUrl;
    }

    /** The URL query that the last request to the path sent, "" for none; null before any. */
    public String query(String path) {
        return queries.get(path);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            if (path.startsWith("img/")) {
                send(exchange, 200, "image/png", png(path));
                return;
            }
            if (path.startsWith("h5/")) {
                String page = api.page(path.substring("h5/".length()));
                send(exchange, page != null ? 200 : 404, "text/html; charset=utf-8",
                        (page != null ? page : "<html><body>404</body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!api.has(path)) {
                sendJson(exchange, 404, envelope(404, "接口不存在: " + path, null));
                return;
            }
            queries.put(path, Objects.toString(exchange.getRequestURI().getRawQuery(), ""));
            Map<String, String> params = params(exchange);
            if (!sign(params).equals(params.get(TOKEN))) {
                sendJson(exchange, 200, envelope(CODE_SIGN, "签名错误", null));
                return;
            }
            String user = exchange.getRequestHeaders().getFirst("Authorization");
            params.put(ShopApi.USER, user != null ? user : "");
            JsonObject answer;
            try {
                answer = envelope(200, api.message(path), api.call(path, params));
            } catch (ShopApi.ApiError e) {
                answer = envelope(e.code, e.getMessage(), null);
            }
            sendJson(exchange, 200, answer);
        } catch (RuntimeException e) {
            sendJson(exchange, 500, envelope(500, "服务器错误: " + e, null));
        } finally {
            exchange.close();
        }
    }

    /** The query parameters and, for a form post, the form fields; a name given again takes the later value. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        decode(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void decode(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** MD5 hex of "k1=v1&...&key=SIGN_KEY" over every parameter but the token, in key order. */
    static String sign(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (!TOKEN.equals(entry.getKey())) {
                text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        text.append("key=").append(SIGN_KEY);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", data);
        return envelope;
    }

    private static void sendJson(HttpExchange exchange, int status, JsonObject body) throws IOException {
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        send(exchange, status, "application/json; charset=utf-8", ShopApi.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 64x64 PNG of one colour taken from the name, so different images look different. */
    static byte[] png(String name) throws IOException {
        int size = 64;
        int rgb = 0x808080 | (name.hashCode() & 0x7f7f7f);
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) {
                deflate.write(0);
                for (int x = 0; x < size; x++) {
                    deflate.write(rgb >> 16);
                    deflate.write(rgb >> 8);
                    deflate.write(rgb);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(typeBytes);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
