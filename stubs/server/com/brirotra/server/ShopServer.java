// Stand-in of the shop's server (https://www.shopsite.example/beam/...) for the tests and the start example.
package com.brirotra.server;

/*
 * Stand-in of the shop's server, for the tests and the start example (not part of the app).
 * It answers the app's URLs (UrlConfig: https://www.shopsite.example/beam/... and
 * /newVersion.json) on 127.0.0.1 port 443 with the JDK's HttpsServer and Gson. Its certificate is
 * the key pair in the JVM's javax.net.ssl.keyStore (target/shopsite.p12, made by the build), which
 * the JVM's trust store (the same file) trusts, as a phone trusts the shop's real certificate. State lives in
 * memory (State), seeded from seed.json next to this file (read from the class path, else from
 * stubs/server/com/brirotra/server/seed.json under the working directory). Answers use the app's wrapper
 * {"code":200,"message":"...","data":...}; an unknown or expired token gets code 407.
 * Payment SDKs are not rebuilt: WeChat Pay / Alipay orders are created but stay unpaid.
 *
 * Use: ShopServer.startOnce() (once per JVM, idempotent; stop() ends it), ShopServer.lastSmsCode(phone),
 * ShopServer.startOnce().state() for what the server now holds, and what the outside world would
 * do: state().weChatCode(openid, nickname) (WeChat's OAuth code), state().ship(orderId) (the shop
 * ships), state().expireToken(token) / expireTokensOf(mobile) (a session runs out), reset().
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;

public class ShopServer {

    public static final String SITE = "https://www.shopsite.example";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static ShopServer instance;

    private final HttpsServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixRoutes = new HashMap<>();
    private State state;

    /** A route: gets the request, returns the whole answer ({code, message, data}). */
    interface Handler {
        JsonObject handle(Req r);
    }

    /** Thrown when a request needs a member and its token is unknown or expired. */
    static class Expired extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    /** Starts the server on 127.0.0.1:443 the first time, returns the running one afterwards. */
    public static synchronized ShopServer startOnce() {
        if (instance == null) {
            try {
                instance = new ShopServer(443);
            } catch (IOException | NoSuchAlgorithmException e) {
                throw new IllegalStateException("shop stand-in cannot listen on port 443 of its host", e);
            }
        }
        return instance;
    }

    /** The code of the last SMS the server sent to this phone, or null. */
    public static String lastSmsCode(String phone) {
        State st = startOnce().state;
        synchronized (st) {
            return st.sms.get(phone);
        }
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.http.stop(0);
            instance = null;
        }
    }

    ShopServer(int port) throws IOException, NoSuchAlgorithmException {
        state = State.load();
        AccountApi.register(this);
        HomeApi.register(this);
        OrderApi.register(this);
        PersonApi.register(this);
        MoneyApi.register(this);
        // the address stubs/hosts gives the site's host (127.0.0.1)
        http = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(URI.create(SITE).getHost()), port), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "shop-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** What the server holds now (members, products, orders, ...). */
    public State state() {
        return state;
    }

    /** Drops every change and loads the seed again. */
    public synchronized void reset() {
        synchronized (state) {
            state = State.load();
        }
    }

    void get(String path, Handler h) {
        routes.put("/beam" + path, h);
    }

    /** A route whose last path part(s) are data, e.g. /product/detail/{id}. */
    void prefix(String path, Handler h) {
        prefixRoutes.put("/beam" + path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex, state);
            String path = r.path;
            if (path.startsWith("/beam/")) {
                Handler h = routes.get(path);
                String tail = "";
                if (h == null) {
                    String best = null;
                    for (String p : prefixRoutes.keySet()) {
                        if (path.startsWith(p) && (best == null || p.length() > best.length())) {
                            best = p;
                        }
                    }
                    if (best != null) {
                        h = prefixRoutes.get(best);
                        tail = path.substring(best.length());
                    }
                }
                if (h == null) {
                    send(ex, 404, "application/json;charset=utf-8", json(fail(404, "接口不存在")));
                    return;
                }
                r.tail = tail.startsWith("/") ? tail.substring(1) : tail;
                JsonObject answer;
                synchronized (state) {
                    try {
                        answer = h.handle(r);
                    } catch (Expired e) {
                        answer = fail(407, "登录已过期,请重新登录");
                    }
                }
                send(ex, 200, "application/json;charset=utf-8", json(answer));
                return;
            }
            byte[] file;
            String type;
            synchronized (state) {
                file = StaticContent.file(state, r);
                type = StaticContent.type(path);
            }
            if (file == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, type, file);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8", json(fail(500, "服务器异常")));
        }
    }

    private static byte[] json(JsonObject o) {
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    // ---- answers -------------------------------------------------------------------------

    static JsonObject ok(Object data) {
        return answer(200, "操作成功", data);
    }

    static JsonObject ok(String message, Object data) {
        return answer(200, message, data);
    }

    static JsonObject fail(String message) {
        return answer(500, message, null);
    }

    static JsonObject fail(int code, String message) {
        return answer(code, message, null);
    }

    private static JsonObject answer(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", tree(data));
        return o;
    }

    /** {k1: v1, k2: v2, ...}; values may be null, numbers, strings, booleans, lists, maps, JSON. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        return GSON.toJsonTree(v);
    }

    /** One page of a list: currentPage (or pageNum), 0-based, and pageSize (default 10). */
    static <T> List<T> page(List<T> all, Req r) {
        int page = r.intParam("currentPage", r.intParam("pageNum", 0));
        int size = r.intParam("pageSize", 10);
        int from = Math.max(0, page) * Math.max(1, size);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** One request: path, query and form parameters, body (JSON or raw), and the caller. */
    static class Req {
        final String method;
        final String path;
        final Map<String, String> params = new HashMap<>();
        final String body;
        JsonObject json;
        String tail = "";
        private final String auth;
        private final State state;

        Req(HttpExchange ex, State state) throws IOException {
            this.state = state;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            parseQuery(ex.getRequestURI().getRawQuery());
            body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.contains("x-www-form-urlencoded")) {
                parseQuery(body);
            } else if (body.trim().startsWith("{")) {
                try {
                    json = JsonParser.parseString(body).getAsJsonObject();
                } catch (RuntimeException e) {
                    json = null;
                }
            }
            auth = ex.getRequestHeaders().getFirst("Authorization");
        }

        private void parseQuery(String q) {
            if (q == null || q.isEmpty()) {
                return;
            }
            for (String pair : q.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private static String readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }

        /** A value from the JSON body, else from the query/form parameters; trimmed, or "". */
        String str(String name) {
            if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
                JsonElement e = json.get(name);
                return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
            }
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        int intParam(String name, int def) {
            try {
                String v = str(name);
                return v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double num(String name, double def) {
            try {
                String v = str(name);
                return v.isEmpty() ? def : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The raw body as one value (e.g. an order number or a product id sent alone). */
        String rawValue() {
            String v = body.trim();
            if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                v = v.substring(1, v.length() - 1);
            }
            return v;
        }

        /** The member of the Authorization token, or null when there is none or it is not valid. */
        State.Member member() {
            return state.memberOfToken(auth);
        }

        /** The member of the token; an unknown or expired token ends the request with 407. */
        State.Member me() {
            State.Member m = member();
            if (m == null) {
                throw new Expired();
            }
            return m;
        }
    }
}
