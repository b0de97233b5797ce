// Backend stand-in for the app's HTTP API, used by the tests and the start harness (HTTP on 127.0.0.1, state in memory),
// with Facebook's Graph /me stand-in on an HTTPS port of its own (graph.localhost, the key of the JVM's javax.net.ssl settings).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.IntBinaryOperator;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import javax.net.ssl.SSLContext;

/**
 * Start with {@code BackendServer.start()}, point the app's domain at {@link #url()}, seed through
 * {@link #store()}, and {@link #stop()} at the end. API paths live under /api/1.2/ and /api/1.3/
 * (both serve every endpoint); successful calls answer the bare JSON model, failures an HTTP
 * error status with the body {"code":..,"message":..} that the app's BaseException parses
 * (401 without a session, 404 unknown SNS account, 1112 wrong password, 1201 no licence).
 * Routes: {@link AccountRoutes} auth/*, users/*, qr-users/*; {@link PlaceRoutes} qr-place/*;
 * {@link UtilRoutes} util/*, notifications/* and the pages outside /api.
 */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String SESSION_COOKIE = "qr_sid";

    private final HttpServer http;
    private final HttpsServer graph;
    private final ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final String url;
    private final Store store;
    private final AccountRoutes account;
    private final PlaceRoutes places;
    private final UtilRoutes util;

    private BackendServer() throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        store = new Store(url);
        account = new AccountRoutes(store);
        places = new PlaceRoutes(store);
        util = new UtilRoutes(store);
        util.uploads = places;
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
        graph = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        graph.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        graph.createContext("/", this::handle);
        graph.setExecutor(executor);
        graph.start();
    }

    public static BackendServer start() {
        try {
            return new BackendServer();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base URL without a trailing slash, e.g. http://127.0.0.1:40123 (the app's domain). */
    public String url() {
        return url;
    }

    /** Facebook's domain for the Graph stand-in: the SDK asks https://graph.{domain}/. */
    public String graphDomain() {
        return "localhost:" + graph.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        graph.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) {
        Res res;
        try {
            Req req = new Req(ex, store);
            res = route(req);
            if (res == null) throw new ApiError(404, 404, "Not found: " + req.path);
        } catch (ApiError e) {
            res = Res.json(e.status, map("code", e.code, "message", e.getMessage()));
        } catch (Exception e) {
            res = Res.json(500, map("code", 500, "message", String.valueOf(e)));
        }
        try {
            for (Map.Entry<String, String> h : res.headers.entrySet()) ex.getResponseHeaders().add(h.getKey(), h.getValue());
            ex.getResponseHeaders().set("Content-Type", res.type);
            boolean empty = res.body.length == 0 || "HEAD".equals(ex.getRequestMethod());
            ex.sendResponseHeaders(res.status, empty ? -1 : res.body.length);
            if (!empty) ex.getResponseBody().write(res.body);
        } catch (IOException ignored) {
        } finally {
            ex.close();
        }
    }

    private Res route(Req r) {
        String p = r.path;
        if (p.startsWith("/api/1.2/") || p.startsWith("/api/1.3/")) {
            String[] seg = p.substring(9).split("/");
            switch (seg[0]) {
                case "auth": case "users": case "qr-users": return account.handle(r, seg);
                case "qr-place": return places.handle(r, seg);
                case "util": case "notifications": return util.handle(r, seg);
                default: return null;
            }
        }
        if (p.matches("/v[0-9.]+/me")) return graphMe(r);
        return util.page(r, p.substring(1).split("/"));
    }

    /** Graph's /me: the requested fields of the user the access token belongs to. */
    private Res graphMe(Req r) {
        Map<String, String> me = store.graphTokens.get(r.param("access_token"));
        if (me == null) return Res.json(400, map("error", map("message", "Invalid OAuth access token.", "type", "OAuthException", "code", 190)));
        Map<String, Object> out = new LinkedHashMap<>();
        // Requested fields missing from the token's map are left out without an error, whereas
        // Graph rejects a field name it does not know with error 100. With no fields parameter the
        // lookup is for a field named "null", so the answer is an empty object unless the map
        // holds that key, whereas Graph then returns id and name.
        for (String f : String.valueOf(r.param("fields")).split(",")) if (me.containsKey(f.trim())) out.put(f.trim(), me.get(f.trim()));
        return Res.ok(out);
    }

    // ---- shared helpers ----

    /** A map keeping insertion order, from alternating keys and values. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Reads a data file of this stand-in: from the class path, else from stubs/server/ under the working folder or a parent. */
    static String readData(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException ignored) {
        }
        Path dir = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
        for (Path d = dir; d != null; d = d.getParent()) {
            Path f = d.resolve("stubs").resolve("server").resolve(name);
            try {
                if (Files.isRegularFile(f)) return Files.readString(f);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        throw new IllegalStateException("data file not found: stubs/server/" + name);
    }

    /** A minimal RGB PNG from a colour function (no AWT needed). */
    static byte[] png(int w, int h, IntBinaryOperator rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) {
                        int c = rgb.applyAsInt(x, y);
                        z.write(c >> 16 & 255);
                        z.write(c >> 8 & 255);
                        z.write(c & 255);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            chunk(out, "IHDR", new byte[]{(byte) (w >> 24), (byte) (w >> 16), (byte) (w >> 8), (byte) w,
                    (byte) (h >> 24), (byte) (h >> 16), (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        int n = data.length;
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(t);
        out.write(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    /** An error answered as {"code","message"} with the given HTTP status. */
    static final class ApiError extends RuntimeException {
        final int status;
        final int code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** One parsed request: path, query, form or JSON body, multipart parts and the session's user. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final Map<String, Part> parts = new LinkedHashMap<>();
        JsonObject json = new JsonObject();
        final String sessionToken;
        final Store.User user;

        Req(HttpExchange ex, Store store) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath() == null ? "/" : URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
            parseForm(ex.getRequestURI().getRawQuery(), query);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), form);
            } else if (type.startsWith("application/json") && body.length > 0) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) json = e.getAsJsonObject();
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            }
            String token = null;
            List<String> cookies = ex.getRequestHeaders().get("Cookie");
            if (cookies != null) {
                for (String line : cookies) {
                    for (String c : line.split(";")) {
                        String[] kv = c.trim().split("=", 2);
                        if (kv.length == 2 && kv[0].equals(SESSION_COOKIE)) token = kv[1];
                    }
                }
            }
            sessionToken = token;
            user = store.userBySession(token);
        }

        /** The signed-in user, or 401 as the app expects when no session is present. */
        Store.User requireUser() {
            if (user == null) throw new ApiError(401, 401, "Please sign in.");
            return user;
        }

        String param(String name) {
            String v = form.get(name);
            return v != null ? v : query.get(name);
        }

        private static void parseForm(String s, Map<String, String> into) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                String[] kv = pair.split("=", 2);
                into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the delimiter
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || headEnd > next) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                Part part = new Part(attr(head, "name"), attr(head, "filename"), data);
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) part.contentType = line.substring(13).trim();
                }
                if (part.name != null) parts.put(part.name, part);
                pos = next;
            }
        }

        private static String attr(String head, String name) {
            int i = head.indexOf("; " + name + "=\"");
            if (i < 0) return null;
            int s = i + name.length() + 4;
            return head.substring(s, head.indexOf('"', s));
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    /** One part of a multipart body. */
    static final class Part {
        final String name;
        final String filename;
        final byte[] data;
        String contentType = "application/octet-stream";

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** One response: status, content type, body and extra headers. */
    static final class Res {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Res json(int status, Object body) {
            return new Res(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Res ok(Object body) {
            return json(200, body);
        }

        static Res html(String html) {
            return new Res(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        Res cookie(String value) {
            headers.put("Set-Cookie", value);
            return this;
        }
    }
}
