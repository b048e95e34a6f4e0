/*
 * Stand-in for the app's own backend (the API host that Core.apiUrl names) and its object store
 * (uploads, app.oss.url), which can't be had.
 * A small HTTP server on the JDK's com.sun.net.httpserver, bound to 127.0.0.1, that answers the
 * endpoints the built jobs call in the app's envelope ({errcode, msg, data} plus paging fields),
 * from stubs/server/data/seed.json and an in-memory Store. Handlers live in AccountApi, FeedApi,
 * ShopApi, SearchApi, LuckyApi, DiscountApi
 * (registered before MeApi: its reservation orders answer v3/discount-reservation-order), MeApi,
 * CouponApi, BloggerApi, MedalApi and PlaceApi (the map service's place search, which the
 * place search stand-in of stubs/lib asks here).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    /** The app's "logged out" code: a call that needs a token came without a valid one. */
    public static final int LOGGED_OUT = 40010;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A request handler: returns the envelope's data, or a Page, or throws ApiError. */
    interface Handler {
        Object handle(Req r) throws IOException;
    }

    /** A business error, answered as the app's error envelope. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One page of a list, with the paging fields that BaseBean and PagedApiResponse read. */
    static final class Page {
        final List<JsonElement> items;
        final int page, perPage, total;
        final String path;

        Page(List<JsonElement> items, int page, int perPage, int total, String path) {
            this.items = items;
            this.page = page;
            this.perPage = perPage;
            this.total = total;
            this.path = path;
        }
    }

    /** A raw reply that is not an envelope (image bytes). */
    static final class Raw {
        final String type;
        final byte[] body;
        final int status;

        Raw(String type, byte[] body) {
            this(type, body, 200);
        }

        Raw(String type, byte[] body, int status) {
            this.type = type;
            this.body = body;
            this.status = status;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = trim(pattern).split("/");
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != parts.length) return null;
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return vars;
        }
    }

    final Store store;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        store.base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        AccountApi.register(this);
        FeedApi.register(this);
        ShopApi.register(this);
        SearchApi.register(this);
        LuckyApi.register(this);
        DiscountApi.register(this);
        MeApi.register(this);
        CouponApi.register(this);
        BloggerApi.register(this);
        MedalApi.register(this);
        PlaceApi.register(this);
        http.createContext("/", this::serve);
    }

    /**
     * Starts the stand-in on 127.0.0.1:port with the seed data. Port 0 takes the port that
     * app.api.url already names when it is free again (the app's clients keep the base URL they
     * were first built with, for the whole JVM), else a free port.
     */
    public static StubServer start(int port) {
        try {
            HttpServer http = null;
            java.util.regex.Matcher last = java.util.regex.Pattern.compile("^http://127\\.0\\.0\\.1:(\\d+)/")
                    .matcher(System.getProperty("app.api.url", ""));
            if (port == 0 && last.find()) {
                try {
                    http = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(last.group(1))), 0);
                } catch (IOException taken) {
                    http = null;
                }
            }
            if (http == null) http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            http.setExecutor(Executors.newFixedThreadPool(4));
            StubServer server = new StubServer(http, Store.load());
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not bind 127.0.0.1:" + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** The last SMS code issued to a phone number, or null; the same code is printed. */
    public String smsCodeFor(String tel) {
        return store.smsCodeFor(tel);
    }

    /** Answers v3/navs with its tabs in the order of these models, as a server may order them. */
    public void orderNavs(String... models) {
        List<JsonObject> navs = store.list("navs");
        navs.sort(java.util.Comparator.comparingInt(n -> java.util.Arrays.asList(models).indexOf(n.get("model").getAsString())));
        JsonArray ordered = new JsonArray();
        navs.forEach(ordered::add);
        store.root.add("navs", ordered);
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer server = start(port);
        System.out.println("stub server: " + server.baseUrl());
        Thread.currentThread().join();
    }

    void get(String pattern, Handler h) {
        routes.add(new Route("GET", pattern, h));
    }

    void post(String pattern, Handler h) {
        routes.add(new Route("POST", pattern, h));
    }

    void put(String pattern, Handler h) {
        routes.add(new Route("PUT", pattern, h));
    }

    void delete(String pattern, Handler h) {
        routes.add(new Route("DELETE", pattern, h));
    }

    private static String trim(String path) {
        int a = 0, b = path.length();
        while (a < b && path.charAt(a) == '/') a++;
        while (b > a && path.charAt(b - 1) == '/') b--;
        return path.substring(a, b);
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject out;
        try {
            String[] path = trim(ex.getRequestURI().getRawPath()).split("/");
            for (int i = 0; i < path.length; i++) path[i] = URLDecoder.decode(path[i], "UTF-8");
            Route found = null;
            Map<String, String> vars = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                if (route.match(route.method, path) != null) pathKnown = true;
                vars = route.match(ex.getRequestMethod(), path);
                if (vars != null) {
                    found = route;
                    break;
                }
            }
            if (found == null) {
                send(ex, pathKnown ? 405 : 404, envelopeError(404, "no such endpoint: " + ex.getRequestMethod() + " "
                        + ex.getRequestURI().getPath()));
                return;
            }
            Req req = new Req(this, ex, vars);
            Object result;
            JsonObject reply = null;
            // one request at a time works on the store (its maps and records are not thread-safe);
            // a PUT to the object store calls this server back, so it takes the lock itself
            if (found.method.equals("PUT")) result = found.handler.handle(req);
            else synchronized (this) {
                result = found.handler.handle(req);
                if (!(result instanceof Raw)) reply = envelope(result, req);
            }
            for (Map.Entry<String, String> h : req.replyHeaders.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
            if (result instanceof Raw) {
                Raw raw = (Raw) result;
                ex.getResponseHeaders().set("Content-Type", raw.type);
                ex.sendResponseHeaders(raw.status, raw.body.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(raw.body);
                }
                return;
            }
            out = reply;
        } catch (ApiError e) {
            out = envelopeError(e.code, e.getMessage());
        } catch (RuntimeException e) {
            out = envelopeError(500, "server error: " + e);
        }
        send(ex, 200, out);
    }

    private JsonObject envelope(Object result, Req req) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", 0);
        o.addProperty("msg", "ok");
        if (result instanceof Page) {
            Page p = (Page) result;
            JsonArray data = new JsonArray();
            for (JsonElement e : p.items) data.add(e);
            o.add("data", data);
            int last = Math.max(1, (p.total + p.perPage - 1) / p.perPage);
            String url = baseUrl() + p.path + "?page=";
            o.addProperty("current_page", p.page);
            o.addProperty("last_page", last);
            o.addProperty("per_page", p.perPage);
            o.addProperty("total", p.total);
            o.addProperty("from", p.items.isEmpty() ? 0 : (p.page - 1) * p.perPage + 1);
            o.addProperty("to", p.items.isEmpty() ? 0 : (p.page - 1) * p.perPage + p.items.size());
            o.addProperty("path", baseUrl() + p.path);
            o.add("next_page_url", p.page < last ? new com.google.gson.JsonPrimitive(url + (p.page + 1)) : JsonNull.INSTANCE);
            o.addProperty("cursor", String.valueOf(p.page));
            o.add("next_cursor", p.page < last ? new com.google.gson.JsonPrimitive(String.valueOf(p.page + 1)) : JsonNull.INSTANCE);
            o.add("prev_page_url", p.page > 1 ? new com.google.gson.JsonPrimitive(url + (p.page - 1)) : JsonNull.INSTANCE);
        } else {
            // A write with nothing to answer gets an empty object, which the Moshi client's Unit reads.
            o.add("data", result != null ? GSON.toJsonTree(result) : req.method.equals("GET") ? JsonNull.INSTANCE : new JsonObject());
        }
        if (req.extra != null) for (Map.Entry<String, JsonElement> e : req.extra.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    private static JsonObject envelopeError(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("msg", msg);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** One request: path variables, query, form/JSON/multipart fields, and the signed-in user. */
    static final class Req {
        final StubServer server;
        final String method;
        final String path;
        final Map<String, String> vars;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        /** The request's headers and raw body (an object store upload's bytes). */
        final com.sun.net.httpserver.Headers headers;
        final byte[] body;
        JsonElement json;
        /** Extra top-level envelope fields (e.g. is_bind_tel). */
        JsonObject extra;
        /** Headers of the reply (e.g. the popup notice). */
        final Map<String, String> replyHeaders = new LinkedHashMap<>();
        private final String token;

        Req(StubServer server, HttpExchange ex, Map<String, String> vars) throws IOException {
            this.server = server;
            this.method = ex.getRequestMethod();
            this.path = trim(ex.getRequestURI().getRawPath());
            this.vars = vars;
            parseForm(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            this.headers = ex.getRequestHeaders();
            this.body = readAll(ex.getRequestBody());
            if (body.length > 0 && type != null && !method.equals("PUT")) {
                if (type.startsWith("application/json")) {
                    json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (json.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                            if (e.getValue().isJsonPrimitive()) add(e.getKey(), e.getValue().getAsString());
                            else if (e.getValue().isJsonArray())
                                for (JsonElement v : e.getValue().getAsJsonArray()) add(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                        }
                    }
                } else if (type.startsWith("multipart/")) {
                    parseMultipart(body, type);
                } else {
                    parseForm(new String(body, StandardCharsets.UTF_8));
                }
            }
            String t = param("api_token");
            if (t == null) t = ex.getRequestHeaders().getFirst("api_token");
            if (t == null) t = ex.getRequestHeaders().getFirst("Api-Token");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (t == null && auth != null) t = auth.replaceFirst("(?i)^Bearer\\s+", "");
            this.token = t == null || t.isEmpty() ? null : t;
        }

        private void add(String k, String v) {
            if (k.endsWith("[]")) k = k.substring(0, k.length() - 2);
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }

        private void parseForm(String raw) throws IOException {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                add(k, v);
            }
        }

        private void parseMultipart(byte[] body, String type) {
            int b = type.indexOf("boundary=");
            if (b < 0) return;
            String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String headers = part.substring(0, head);
                String content = part.substring(head + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!m.find()) continue;
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (headers.contains("filename=")) files.put(m.group(1), bytes);
                else add(m.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }

        String var(String name) {
            return vars.get(name);
        }

        /** The first value of a parameter, or null when absent. */
        String param(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        /** The first non-empty value among the given parameter names. */
        String any(String... names) {
            for (String n : names) {
                String v = param(n);
                if (v != null && !v.isEmpty()) return v;
            }
            return null;
        }

        List<String> all(String name) {
            List<String> v = params.get(name);
            return v == null ? new ArrayList<>() : v;
        }

        /** A required parameter (first non-empty of the names); bad input otherwise. */
        String need(String... names) {
            String v = any(names);
            if (v == null) throw new ApiError(422, names[0] + " is required");
            return v;
        }

        int intParam(String name, int dflt) {
            String v = param(name);
            if (v == null || v.isEmpty()) return dflt;
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(422, name + " must be a number");
            }
        }

        /** The signed-in user's record, or null when the token is missing or unknown. */
        JsonObject user() {
            return token == null ? null : server.store.userByToken(token);
        }

        /** The signed-in user; a missing or unknown token gets the logged-out code. */
        JsonObject needUser() {
            JsonObject u = user();
            if (u == null) throw new ApiError(LOGGED_OUT, "请先登录");
            return u;
        }

        /** The alias of the signed-in user, or null. */
        String me() {
            JsonObject u = user();
            return u == null ? null : Store.s(u, "alias");
        }

        /** A header whose value is JSON, written in ASCII (other characters as \\u escapes). */
        void header(String name, JsonElement value) {
            StringBuilder b = new StringBuilder();
            for (char c : GSON.toJson(value).toCharArray()) b.append(c < 128 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
            replyHeaders.put(name, b.toString());
        }

        void extra(String key, JsonElement value) {
            if (extra == null) extra = new JsonObject();
            extra.add(key, value);
        }

        /** One page of the given list, after page/per_page (also count, limit). */
        Page page(List<? extends JsonElement> all) {
            int per = intParam("per_page", 0);
            if (per <= 0) per = intParam("count", 0);
            if (per <= 0) per = intParam("limit", 10);
            if (per <= 0) per = 10;
            int page = Math.max(1, param("cursor") != null && !param("cursor").isEmpty() ? intParam("cursor", 1) : intParam("page", 1));
            int from = Math.min(all.size(), (page - 1) * per);
            int to = Math.min(all.size(), from + per);
            return new Page(new ArrayList<>(all.subList(from, to)), page, per, all.size(), path);
        }
    }
}
