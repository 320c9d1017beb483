// Stand-in for the app's own REST server (the host behind AppConfig.apiHost), written from the app's calls.
// Listens on 127.0.0.1 on a free port; answers in the envelope the app parses
// ({code, success, message, result, timestamp, isEncrypt:false}; code 200 = success, 510 = log in again,
// 420 = account cancelled: RequestHandler.kt / APIManager.kt); keeps its data in memory (Store).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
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
    /** A route's work: returns what goes in "result"; throws ApiError for a failure answer. */
    public interface Handler { Object handle(Ctx c) throws Exception; }

    /** A failure answer: the app shows `message` and reacts to `code` (510, 420, 511, 315, 410...). */
    public static final class ApiError extends RuntimeException {
        public final int code;
        public ApiError(int code, String message) { super(message); this.code = code; }
    }

    /** An uploaded file part. */
    public static final class Part {
        public final String name, fileName, contentType; public final byte[] bytes;
        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name; this.fileName = fileName; this.contentType = contentType; this.bytes = bytes;
        }
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Handler> ROUTES = new LinkedHashMap<>();
    private static final Store STORE = new Store();
    private static HttpServer server;
    private static String baseUrl;

    private StubServer() {}

    /** Starts the server once (later calls return the same URL), e.g. "http://127.0.0.1:41234". */
    public static synchronized String start() {
        if (server != null) return baseUrl;
        try {
            ROUTES.clear();
            AuthRoutes.register();
            UserRoutes.register();
            CommonRoutes.register();
            GameRoutes.register();
            OriginImRoutes.register();
            OrderRoutes.register();
            CircleRoutes.register();
            CouncilRoutes.register();
            HomeAccountRoutes.register();
            GenealogyRoutes.register();
            BookRoutes.register();
            GenealogyMoreRoutes.register();
            WalletMessageRoutes.register();
            MemoryWarnRoutes.register();
            Seed.fill(STORE);
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("stubserver.port", 0)), 0);
            server.createContext("/", StubServer::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stubserver"); t.setDaemon(true); return t; }));
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            System.setProperty("stubserver.url", baseUrl);
            System.out.println("Stand-in server at " + baseUrl);
            return baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String baseUrl() { return start(); }

    public static Store store() { return STORE; }

    /** Test hook: the last SMS code the server made for this phone (null if none pending). */
    public static String smsCode(String phone) { synchronized (STORE) { return STORE.smsCodes.get(phone); } }

    /** Test hook: marks an order (by id or order number) paid; only a test may call this. */
    public static boolean markPaid(String idOrNo) { synchronized (STORE) { return STORE.markPaid(idOrNo); } }

    /** Test hook standing for the carrier: a one-click access token that logs in as this phone. */
    public static String carrierToken(String phone) {
        synchronized (STORE) { String t = "ck" + STORE.newId(); STORE.carrierTokens.put(t, phone); return t; }
    }

    /** Registers a route. methods: "GET", "POST,PUT" or "*"; a path ending in "/*" matches by prefix (rest in Ctx.rest). */
    public static void on(String methods, String path, Handler h) {
        for (String m : methods.split(",")) ROUTES.put(m.trim() + " " + path, h);
    }

    /** A record of key-value pairs, in their order: rec("id", 1, "name", "x"). */
    static Map<String, Object> rec(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A value as text; null stays null (str) or becomes "" (nz). */
    static String str(Object o) { return o == null ? null : String.valueOf(o); }

    static String nz(Object o) { return o == null ? "" : String.valueOf(o); }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    private static void serve(HttpExchange ex) throws IOException {
        byte[] out; int status = 200;
        try {
            Ctx c = new Ctx(ex);
            if (c.path.startsWith("/files/") && "GET".equals(c.method)) {
                Store.Upload u;
                synchronized (STORE) { u = STORE.files.get(c.path.substring(7)); }
                if (u != null) { send(ex, 200, u.contentType, u.bytes); return; }
            }
            Handler h = find(c);
            if (h == null) { status = 404; out = envelope(404, "接口不存在: " + c.method + " " + c.path, null); }
            else {
                Object result;
                synchronized (STORE) { result = h.handle(c); }
                out = envelope(200, "操作成功", result);
            }
        } catch (ApiError e) {
            out = envelope(e.code, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            out = envelope(500, "服务器异常: " + e, null);
        }
        send(ex, status, "application/json;charset=UTF-8", out);
    }

    private static Handler find(Ctx c) {
        Handler h = ROUTES.get(c.method + " " + c.path);
        if (h == null) h = ROUTES.get("* " + c.path);
        if (h != null) return h;
        for (Map.Entry<String, Handler> e : ROUTES.entrySet()) {
            String k = e.getKey(), m = k.substring(0, k.indexOf(' ')), p = k.substring(k.indexOf(' ') + 1);
            if (p.endsWith("/*") && c.path.startsWith(p.substring(0, p.length() - 1))
                    && (m.equals("*") || m.equals(c.method))) {
                c.rest = c.path.substring(p.length() - 1);
                return e.getValue();
            }
        }
        return null;
    }

    private static byte[] envelope(int code, String message, Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("success", code == 200);
        o.addProperty("message", message);
        o.addProperty("code", code);
        o.add("result", GSON.toJsonTree(result));
        o.addProperty("timestamp", System.currentTimeMillis());
        o.addProperty("isEncrypt", false);
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** One request: method, path, merged query/form/JSON/multipart parameters, uploaded files, token. */
    public static final class Ctx {
        public final String method, path, token;
        public String rest;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final List<Part> files = new ArrayList<>();
        public JsonElement json;

        Ctx(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            String p = ex.getRequestURI().getRawPath();
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            String t = ex.getRequestHeaders().getFirst("X-Access-Token");
            token = t == null ? "" : t.trim();
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            if (body.length == 0) return;
            if (ct.contains("application/json")) {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet())
                    if (!e.getValue().isJsonNull()) params.put(e.getKey(), e.getValue().isJsonPrimitive()
                            ? e.getValue().getAsString() : e.getValue().toString());
            } else if (ct.contains("multipart/")) {
                parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                params.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(byte[] body, String contentType) {
            String boundary = "--" + contentType.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int sep = part.indexOf("\r\n\r\n");
                if (sep < 0) continue;
                String head = part.substring(0, sep), data = part.substring(sep + 4);
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                String name = head.replaceAll("(?is).*\\bname=\"([^\"]*)\".*", "$1");
                byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
                if (head.toLowerCase().contains("filename=")) {
                    String fn = new String(head.replaceAll("(?is).*filename=\"([^\"]*)\".*", "$1")
                            .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    String type = head.matches("(?is).*content-type:\\s*([^\\r\\n]+).*")
                            ? head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : "application/octet-stream";
                    files.add(new Part(name, fn, type, bytes));
                } else {
                    params.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        /** The first non-empty parameter among the given names (the app names some the same value differently). */
        public String p(String... names) {
            for (String n : names) { String v = params.get(n); if (v != null && !v.isEmpty()) return v; }
            return null;
        }

        /** Like p, but a missing value is a failure answer. */
        public String need(String... names) {
            String v = p(names);
            if (v == null) throw new ApiError(500, "缺少参数 " + names[0]);
            return v;
        }

        public int i(int def, String... names) {
            String v = p(names);
            try { return v == null ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
        }

        /** The logged-in user, or the app's "log in again" (510) / "account cancelled" (420) answer. */
        public Map<String, Object> user() {
            String id = STORE.tokens.get(token);
            Map<String, Object> u = id == null ? null : STORE.get("users", id);
            if (u == null) throw new ApiError(510, "登录已失效，请重新登录");
            if (Integer.valueOf(1).equals(u.get("delFlag"))) throw new ApiError(420, "用户已注销");
            return u;
        }

        /** One page of a list, as the app's BaseListModel reads it (records, total, size, current, pages). */
        public Map<String, Object> page(List<?> all) {
            int size = Math.max(1, i(10, "pageSize", "size", "limit"));
            int current = Math.max(1, i(1, "page", "pageNo", "pageIndex", "current", "pageNum"));
            int from = Math.min(all.size(), (current - 1) * size), to = Math.min(all.size(), from + size);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("records", new ArrayList<>(all.subList(from, to)));
            m.put("total", all.size());
            m.put("size", size);
            m.put("current", current);
            m.put("pages", (all.size() + size - 1) / size);
            return m;
        }
    }
}
