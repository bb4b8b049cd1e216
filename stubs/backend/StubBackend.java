/*
 * Runs an in-process HTTP server on a free loopback port, loads backend/data.json with ${base}
 * replaced by its own URL, and start() publishes that URL through system properties. Each request
 * is parsed into a Req, with the query and any form, multipart or JSON body read into params. It
 * is then matched against the routes while holding the state lock, plain paths before {name} ones.
 * A JSON handler's result goes out in a code/message/data envelope. A Fail thrown by a JSON route
 * is still sent with HTTP status 200, while a raw route sends the Fail's code as the status.
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stands in for the app's backend (the server behind com.yh.mvp.base.app.Constant's base URLs),
 * which can't be reached here. It keeps what the app sends in memory, in state loaded from
 * backend/data.json, and answers from that state; there are no canned answers.
 */
public class StubBackend {

    public interface Handler { JsonElement handle(Req req) throws Exception; }

    public interface RawHandler { Raw handle(Req req) throws Exception; }

    /** Becomes the error envelope {"code":code,"message":message,"data":null}. */
    public static class Fail extends RuntimeException {
        public final int code;
        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static class Raw {
        public final String contentType;
        public final byte[] bytes;
        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public static Raw html(String html) {
            return new Raw("text/html; charset=utf-8", html.getBytes(UTF_8));
        }
    }

    public static class Req {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final byte[] body;
        public JsonElement json;
        private final Headers headers;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            path = normalise(ex.getRequestURI().getPath());
            headers = ex.getRequestHeaders();
            body = readAll(ex.getRequestBody());
            parseForm(ex.getRequestURI().getRawQuery(), params);
            parseBody(header("Content-Type"), this);
        }

        public String header(String name) {
            return headers.getFirst(name);
        }

        /** The "token" header, else "Authorization" without "Bearer "; null when neither is set. */
        public String token() {
            String t = header("token") != null ? header("token") : header("Authorization");
            return t == null || t.trim().isEmpty() ? null : t.replaceFirst("^Bearer ", "").trim();
        }

        public String param(String name) {
            String v = params.get(name);
            if (v == null || v.isEmpty()) {
                throw new Fail(400, "缺少参数 " + name);
            }
            return v;
        }

        public int intParam(String name, int def) {
            String v = params.get(name);
            try {
                return v == null || v.trim().isEmpty() ? def : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数 " + name + " 格式错误");
            }
        }
    }

    private static class Route {
        final String method;
        final String[] parts;
        final Object handler;

        Route(String method, String pattern, Object handler) {
            this.method = method.toUpperCase();
            this.parts = normalise(pattern).split("/", -1);
            this.handler = handler;
        }

        Map<String, String> match(String m, String[] p) {
            if ((!method.equals("*") && !method.equals(m)) || p.length != parts.length) {
                return null;
            }
            Map<String, String> found = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    found.put(parts[i].substring(1, parts[i].length() - 1), p[i]);
                } else if (!parts[i].equals(p[i])) {
                    return null;
                }
            }
            return found;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer server;
    private final String base;
    private final JsonObject state;
    private final List<Route> routes = new CopyOnWriteArrayList<>();

    private StubBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        state = load(base);
        server.createContext("/", this::serve);
        routes();
    }

    public static StubBackend start() {
        try {
            StubBackend b = new StubBackend();
            b.server.start();
            System.setProperty("snail.baseShopUrl", b.base);
            System.setProperty("snail.baseDevUrl", b.base);
            System.setProperty("snail.protocolPre", b.base + "h5/");
            System.setProperty("snail.qiniuUpUrl", b.base + "qiniu/upload");
            return b;
        } catch (IOException e) {
            throw new IllegalStateException("stub backend failed to start", e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return base;
    }

    /** The live state; the next request sees changes. Mutate it inside synchronized (data()). */
    public JsonObject data() {
        return state;
    }

    /** The user of the request's "Authorization: Basic base64(appid:token:uid)", or null. */
    public JsonObject user(Req req) {
        String auth = req.header("Authorization");
        if (auth == null || !auth.startsWith("Basic ")) {
            return null;
        }
        String[] parts = new String(Base64.getDecoder().decode(auth.substring(6).trim()), UTF_8).split(":");
        JsonObject sessions = state.getAsJsonObject("sessions");
        if (parts.length != 3 || !sessions.has(parts[1]) || !sessions.get(parts[1]).getAsString().equals(parts[2])) {
            return null;
        }
        return findUser(Integer.parseInt(parts[2]));
    }

    public JsonObject requireUser(Req req) {
        JsonObject user = user(req);
        if (user == null) {
            throw new Fail(401, "请先登录");
        }
        return user;
    }

    public JsonObject findUser(int id) {
        for (JsonElement u : state.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("id").getAsInt() == id) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    public JsonObject findBook(String bookId) {
        for (JsonElement b : state.getAsJsonArray("books")) {
            if (b.getAsJsonObject().get("book_id").getAsString().equals(bookId)) {
                return b.getAsJsonObject();
            }
        }
        return null;
    }

    /** Starts a session for the user and returns its access token. */
    public String newSession(int uid) {
        synchronized (state) {
            String token = UUID.randomUUID().toString().replace("-", "");
            state.getAsJsonObject("sessions").addProperty(token, String.valueOf(uid));
            return token;
        }
    }

    /** The next id of a kind ("note", "comment", ...), counting up from 1. */
    public int nextId(String kind) {
        synchronized (state) {
            JsonObject ids = state.getAsJsonObject("ids");
            int id = ids.has(kind) ? ids.get(kind).getAsInt() + 1 : 1;
            ids.addProperty(kind, id);
            return id;
        }
    }

    public void route(String method, String pathPattern, Handler h) {
        routes.add(new Route(method, pathPattern, h));
    }

    public void routeRaw(String method, String pathPattern, RawHandler h) {
        routes.add(new Route(method, pathPattern, h));
    }

    /** The 1-based page {@code page} of {@code size} items of {@code all}. */
    public static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        int from = Math.max(page - 1, 0) * Math.max(size, 0);
        for (int i = from; i < all.size() && i < from + size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private void routes() {
        Handler version = req -> state.getAsJsonObject("version").deepCopy();
        route("GET", "/v3/app/version", version);
        route("POST", "/v3/app/version", version);
        routeRaw("GET", "/h5/pages/public/agreement", req -> {
            JsonElement page = state.getAsJsonObject("pages").get(req.param("id"));
            if (page == null) {
                throw new Fail(404, "页面不存在");
            }
            String title = esc(page.getAsJsonObject().get("title").getAsString());
            return Raw.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h1>" + title + "</h1><p>"
                    + esc(page.getAsJsonObject().get("text").getAsString()) + "</p></body></html>");
        });
        routeRaw("GET", "/img/{name}", req -> {
            InputStream in = StubBackend.class.getClassLoader().getResourceAsStream("backend/" + req.param("name"));
            if (in == null) {
                throw new Fail(404, "图片不存在");
            }
            try (InputStream img = in) {
                return new Raw("image/png", readAll(img));
            }
        });
        LoginApi.register(this);
        HomeApi.register(this);
        ReadApi.register(this);
        SearchApi.register(this);
        BookApi.register(this);
        NoteApi.register(this);
        WriteApi.register(this);
        BookcaseApi.register(this);
        AudioApi.register(this);
        MineApi.register(this);
        CourseApi.register(this);
        CollectApi.register(this);
        VideoApi.register(this);
    }

    private void serve(HttpExchange ex) throws IOException {
        boolean raw = false;
        try {
            Req req = new Req(ex);
            synchronized (state) {
                // Plain paths win over ones with {name} segments, whatever the order they came in.
                List<Route> ordered = new ArrayList<>(routes);
                ordered.sort(Comparator.comparing(r -> String.join("/", r.parts).contains("{")));
                for (Route r : ordered) {
                    Map<String, String> found = r.match(req.method, req.path.split("/", -1));
                    if (found != null) {
                        req.params.putAll(found);
                        raw = r.handler instanceof RawHandler;
                        if (raw) {
                            Raw out = ((RawHandler) r.handler).handle(req);
                            send(ex, 200, out.contentType, out.bytes);
                        } else {
                            send(ex, 200, null, envelope(200, "ok", ((Handler) r.handler).handle(req)));
                        }
                        return;
                    }
                }
            }
            send(ex, 404, null, envelope(404, "接口不存在: " + req.method + " " + req.path, null));
        } catch (Fail f) {
            send(ex, raw ? f.code : 200, null, envelope(f.code, f.getMessage(), null));
        } catch (Exception e) {
            send(ex, 500, null, envelope(500, "服务器内部错误: " + e, null));
        } finally {
            ex.close();
        }
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("message", message);
        env.add("data", data == null ? JsonNull.INSTANCE : data);
        return env;
    }

    private static void send(HttpExchange ex, int status, String type, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] ? (byte[]) body
                : GSON.toJson((JsonElement) body).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseBody(String type, Req req) throws IOException {
        String t = type == null ? "" : type.toLowerCase();
        String text = new String(req.body, UTF_8).trim();
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (t.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text, req.params);
        } else if (t.startsWith("multipart/form-data") && boundary.find()) {
            parseMultipart(req, "--" + boundary.group(1));
        } else if (t.contains("json") || text.startsWith("{")) {
            try {
                req.json = JsonParser.parseString(text);
            } catch (JsonParseException e) {
                return;
            }
            for (Map.Entry<String, JsonElement> e : req.json.isJsonObject()
                    ? req.json.getAsJsonObject().entrySet() : new JsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (!v.isJsonNull()) {
                    req.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        for (String pair : s == null || s.isEmpty() ? new String[0] : s.split("&")) {
            int i = pair.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private static void parseMultipart(Req req, String delim) {
        String b = new String(req.body, ISO_8859_1);
        for (int at = b.indexOf(delim), next; at >= 0; at = next) {
            int start = at + delim.length() + 2;
            next = b.indexOf(delim, start);
            int headEnd = next < 0 ? -1 : b.indexOf("\r\n\r\n", start);
            if (headEnd < 0 || headEnd > next) {
                continue;
            }
            String head = new String(b.substring(start, headEnd).getBytes(ISO_8859_1), UTF_8);
            byte[] content = b.substring(headEnd + 4, Math.max(headEnd + 4, next - 2)).getBytes(ISO_8859_1);
            Matcher name = Pattern.compile("(?:^|[; ])name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find() && file.find()) {
                req.files.put(name.group(1), content);
                req.params.put(name.group(1), file.group(1));
            } else if (name.find(0)) {
                req.params.put(name.group(1), new String(content, UTF_8));
            }
        }
    }

    private static String normalise(String path) {
        String p = ("/" + (path == null ? "" : path)).replaceAll("/+", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static JsonObject load(String base) throws IOException {
        InputStream in = StubBackend.class.getClassLoader().getResourceAsStream("backend/data.json");
        if (in == null) {
            throw new IOException("resource backend/data.json not found on the class path");
        }
        try (InputStream data = in) {
            String text = new String(readAll(data), UTF_8).replace("${base}", base);
            return JsonParser.parseString(text).getAsJsonObject();
        }
    }
}
