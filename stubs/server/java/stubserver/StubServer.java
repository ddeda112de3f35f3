/*
 * A stand-in for the app's backend, for runs and tests here (the real server can't be had). It answers
 * the paths of net/HttpApi (and the update check, the password e-mail, the diary image upload and
 * WeChat's two OAuth calls) on 127.0.0.1 from an in-memory store, with the app's {code,msg,data}
 * envelope, and serves the plain web pages the app opens. Not part of the app: tests start it in-process.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    /** One request: query and form (or multipart) fields merged, plus the uploaded files. */
    public static class Req {
        final String path;
        final Map<String, String> p = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();

        Req(String path) {
            this.path = path;
        }

        String str(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        boolean has(String k) {
            return !str(k).isEmpty();
        }

        /** A field the endpoint cannot do without. */
        String need(String k) {
            if (!has(k)) throw new Refusal(400, "缺少参数" + k);
            return str(k);
        }

        int num(String k, int def) {
            if (!has(k)) return def;
            try {
                return (int) Double.parseDouble(str(k));
            } catch (NumberFormatException e) {
                throw new Refusal(400, "参数" + k + "格式不正确");
            }
        }

        long lng(String k) {
            try {
                return Long.parseLong(need(k));
            } catch (NumberFormatException e) {
                throw new Refusal(400, "参数" + k + "格式不正确");
            }
        }
    }

    public static class Upload {
        String filename;
        String type;
        byte[] bytes;
    }

    /** A refusal the app shows to the user: code other than 200 and a user-facing msg. */
    public static class Refusal extends RuntimeException {
        final int code;
        final Raw page;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
            this.page = null;
        }

        /** A refusal on a web page: answered with that page instead of JSON. */
        Refusal(Raw page) {
            super("page");
            this.code = 200;
            this.page = page;
        }
    }

    /** A reply that is not the JSON envelope: a page, an image, a redirect. */
    static class Raw {
        int status = 200;
        String type;
        byte[] body = new byte[0];
        String location;

        static Raw html(String html) {
            Raw r = new Raw();
            r.type = "text/html; charset=utf-8";
            r.body = html.getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Raw redirect(String location) {
            Raw r = new Raw();
            r.status = 302;
            r.location = location;
            return r;
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    /** The user object of UsersinfoBean.DataBean; transient fields are the server's own. */
    public static class User {
        public int usecoin, isreciate, isad, isemoji, isletter, isstickers, ispassword, isaccount, isflow, istip;
        public String desc = "", id, mobile = "", openid = "", headimgurl = "", nickname = "", ip = "127.0.0.1";
        public Integer istourist = 1;
        public long last_time;
        public int ctime;
        public String email = "", password = "", treelevel = "1", birthday = "0";
        public String period_num = "5", period_week = "28", fontsize = "18", fontcolor = "#333333";
        transient String pushid = "", unionid = "", waterDay = "";
        transient int isnotice, water, growth;
        transient final Map<String, Integer> push = new LinkedHashMap<>();
        transient String hygieneOn = "0", hygieneText = "该更换卫生巾啦", hygieneTimes = "";
    }

    static final ZoneId ZONE = ZoneId.systemDefault();
    static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /** Tiny placeholder picture for image URLs of products, lots and signs. */
    static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /** Default settings (HTML escaping on), unlike gson below: what js() writes. */
    private static final Gson JS_GSON = new Gson();

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final List<Api> apis = new ArrayList<>();
    /** What the update check answers (the app's own versionCode is 1). */
    public int latestVersionCode = 1;
    public String latestVersionName = "1.0";
    private int seq = 10000;
    private HttpServer http;
    private ExecutorService executor;

    /** A group of endpoints; dropUser forgets one user's rows. */
    interface Api {
        void dropUser(String uid);
    }

    public static StubServer start(int port) {
        StubServer s = new StubServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stub server: cannot bind 127.0.0.1:" + port, e);
        }
        s.apis.add(new AccountApi(s));
        s.apis.add(new RecordApi(s));
        s.apis.add(new BookApi(s));
        s.apis.add(new WishApi(s));
        s.http.createContext("/", s::serve);
        s.executor = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.executor);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }

    // ---- plumbing ----

    void route(String path, Handler h) {
        routes.put(path, h);
    }

    synchronized String nextId() {
        return String.valueOf(++seq);
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Req r = parse(ex, path);
            Handler h = routes.get(path);
            if (path.startsWith("uploads/") || path.startsWith("static/")) h = this::file;
            if (h == null) {
                out = fail(404, "接口不存在");
            } else {
                synchronized (this) {
                    out = h.handle(r);
                }
            }
        } catch (Refusal e) {
            out = e.page != null ? e.page : fail(e.code, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            out = fail(500, "服务器错误");
        }
        Raw raw;
        if (out instanceof Raw) {
            raw = (Raw) out;
        } else {
            raw = new Raw();
            raw.type = "application/json; charset=utf-8";
            synchronized (this) { // a reply can hold the store's own lists, which other requests change
                raw.body = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
            }
        }
        if (raw.location != null) ex.getResponseHeaders().set("Location", raw.location);
        if (raw.type != null) ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.body);
        }
    }

    private Req parse(HttpExchange ex, String path) throws IOException {
        Req r = new Req(path);
        fields(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = readAll(ex.getRequestBody());
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.startsWith("multipart/")) {
            multipart(body, ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        } else if (body.length > 0) {
            fields(new String(body, StandardCharsets.UTF_8), r.p);
        }
        return r;
    }

    private static void fields(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = header(head, "[;\\s]name=\"([^\"]*)\"");
            if (head.contains("filename=")) {
                Upload u = new Upload();
                u.filename = header(head, "filename=\"([^\"]*)\"");
                u.type = head.toLowerCase(Locale.ROOT).contains("content-type:")
                        ? head.replaceFirst("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : "";
                u.bytes = content;
                r.files.put(name, u);
            } else {
                r.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String header(String head, String regex) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(regex).matcher(head);
        return m.find() ? m.group(1) : "";
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Serves a stored upload (uploads/...) or the placeholder picture (static/...). */
    private Object file(Req r) {
        Raw raw = new Raw();
        Upload u = uploads.get(r.path);
        if (r.path.startsWith("static/")) {
            raw.type = "image/png";
            raw.body = PNG;
        } else if (u != null) {
            raw.type = u.type.startsWith("image/") ? u.type : guessType(u.filename);
            raw.body = u.bytes;
        } else {
            raw.status = 404;
            raw.type = "text/plain; charset=utf-8";
            raw.body = "not found".getBytes(StandardCharsets.UTF_8);
        }
        return raw;
    }

    private static String guessType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        return n.endsWith(".png") ? "image/png" : n.endsWith(".gif") ? "image/gif"
                : n.endsWith(".webp") ? "image/webp" : "image/jpeg";
    }

    /** Keeps an uploaded picture and returns the public URL it is served at. */
    String keep(Upload u) {
        if (u == null || u.bytes.length == 0) throw new Refusal(400, "请选择图片");
        String ext = u.filename.contains(".") ? u.filename.substring(u.filename.lastIndexOf('.')) : ".jpg";
        String path = "uploads/" + nextId() + ext.toLowerCase(Locale.ROOT);
        uploads.put(path, u);
        return baseUrl() + path;
    }

    // ---- envelope ----

    static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = fail(200, "ok");
        if (data != null) m.put("data", data);
        return m;
    }

    static Map<String, Object> msg(String msg) {
        return fail(200, msg);
    }

    /** A JSON object from alternating keys and values. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---- users ----

    /** The signed-in user named by the uid field; refused when it is missing or unknown. */
    User user(Req r) {
        if (!r.has("uid")) throw new Refusal(401, "请先登录");
        User u = users.get(r.str("uid"));
        if (u == null) throw new Refusal(401, "用户不存在，请重新登录");
        return u;
    }

    User newUser() {
        User u = new User();
        u.id = nextId();
        u.ctime = (int) (System.currentTimeMillis() / 1000);
        u.nickname = "游客" + u.id;
        for (String k : new String[]{"isbegin", "isend", "isovulation"}) u.push.put(k, 1);
        for (String k : new String[]{"isdiary", "ishygiene", "islife", "issymptom"}) u.push.put(k, 0);
        users.put(u.id, u);
        return u;
    }

    void dropUser(String uid) {
        users.remove(uid);
        for (Api a : apis) a.dropUser(uid);
    }

    // ---- dates, money, pages ----

    static long startOfDay(LocalDate d) {
        return d.atStartOfDay(ZONE).toEpochSecond();
    }

    static LocalDateTime at(long epochSeconds) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds), ZONE);
    }

    static String fmt(long epochSeconds, String pattern) {
        return at(epochSeconds).format(DateTimeFormatter.ofPattern(pattern));
    }

    static String week(LocalDate d) {
        return WEEK[d.getDayOfWeek().getValue() - 1];
    }

    /** A date field; refused with the field's name when it does not match the pattern. */
    static LocalDate date(Req r, String k, String pattern) {
        try {
            return LocalDate.parse(r.need(k), DateTimeFormatter.ofPattern(pattern));
        } catch (java.time.format.DateTimeParseException e) {
            throw new Refusal(400, "参数" + k + "日期格式不正确");
        }
    }

    static LocalDateTime dateTime(Req r, String k, String pattern) {
        try {
            return LocalDateTime.parse(r.need(k), DateTimeFormatter.ofPattern(pattern));
        } catch (java.time.format.DateTimeParseException e) {
            throw new Refusal(400, "参数" + k + "时间格式不正确");
        }
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    /** A JavaScript string literal (call() and the pages HTML-escape it where needed). */
    static String js(Object s) {
        return JS_GSON.toJson(String.valueOf(s));
    }

    /** The plainest page: a title, the body, and an optional script run on load. */
    static Raw page(String title, String body, String script) {
        return Raw.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1>\n" + body
                + (script == null ? "" : "\n<script>" + script + "</script>") + "\n</body></html>");
    }

    /** A link that calls the app's bridge object "android", e.g. call("toWishShop()"). */
    static String call(String label, String jsCall) {
        return "<p><a href=\"javascript:void(window.android&amp;&amp;android." + esc(jsCall) + ")\">" + esc(label) + "</a></p>\n";
    }

    static String link(String label, String href) {
        return "<p><a href=\"" + esc(href) + "\">" + esc(label) + "</a></p>\n";
    }

    /** The lines as paragraphs. */
    static String para(JsonArray lines) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : lines) sb.append("<p>").append(esc(e.getAsString())).append("</p>\n");
        return sb.toString();
    }

    /** Text of a data file under stubserver/ on the class path. */
    static String resource(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("stub server: missing resource " + name);
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
