package standin.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the app's API server, which can't be had: a small HTTP server (JDK
 * com.sun.net.httpserver) on 127.0.0.1 that answers every cmd of ApiRequest from an in-memory store
 * seeded from seed.json (matches, odds, news, users, orders, balances, red packets, posts). It does
 * the real work: filters by the params sent, logs in against stored users and issues tokens, creates
 * orders and moves balances, stores posts, comments, likes and follows. It also stores uploads
 * (POST /upload, served again under /files/), draws solid PNGs for /img/<name>.png and serves plain
 * pages under /page/<name> for the web views. Nothing it hands out points beyond 127.0.0.1.
 * <p>
 * Run alone with main (java standin.api.ApiServer [port]); it prints the two settings to pass to
 * the app. A test calls ApiServer.start() (which sets the system properties apiUrl and uploadUrl that
 * HttpTask and the upload client read) and may read issued SMS codes with lastVerifyCode(mobile),
 * stored uploads with uploadedFile(key) and the last popup close reason with popupCloseFlag(id).
 */
public class ApiServer {

    private static ApiServer instance;

    private final HttpServer server;
    private final ExecutorService executor;
    final String base;
    final Store store;
    private final Map<String, Mode> modes = new HashMap<>();
    private final Map<String, byte[]> pngCache = new HashMap<>();

    /** 一个接口的处理 */
    interface Mode {
        void answer(Req q) throws Exception;
    }

    /** 接口返回的错误码和提示 */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** 一次请求：表单字段，以及要返回的 resp / ad */
    static class Req {
        final String cmd;
        final Map<String, String> p;
        JSONArray resp = new JSONArray();
        String ad;
        String msg = "";

        Req(String cmd, Map<String, String> p) {
            this.cmd = cmd;
            this.p = p;
        }

        String s(String key) {
            String v = p.get(key);
            return v == null ? "" : v;
        }

        boolean has(String key) {
            return !s(key).isEmpty();
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(s(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** 客户端先 URL 编码再提交的字段（nick_name、text、images）解一次 */
        String dec(String key) {
            return ApiServer.decode(s(key));
        }

        Req add(Object item) {
            resp.put(item);
            return this;
        }
    }

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        store = new Store(this);
        MatchModes.register(this);
        AccountModes.register(this);
        OrderModes.register(this);
        SocialModes.register(this);
        server.createContext("/api", this::handleApi);
        server.createContext("/upload", this::handleUpload);
        server.createContext("/files/", this::handleFile);
        server.createContext("/img/", this::handleImage);
        server.createContext("/page/", this::handlePage);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-api");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
    }

    /** 启动（同一 JVM 只启动一次），并设置 apiUrl / uploadUrl 系统属性 */
    public static synchronized ApiServer start() {
        return start(0);
    }

    /** 在指定端口启动（0 = 任一空闲端口） */
    static synchronized ApiServer start(int port) {
        if (instance == null) {
            try {
                instance = new ApiServer(port);
            } catch (IOException e) {
                throw new IllegalStateException("stand-in API server could not start", e);
            }
            instance.server.start();
        }
        System.setProperty("apiUrl", instance.base + "/api");
        System.setProperty("uploadUrl", instance.base + "/upload");
        return instance;
    }

    /**
     * 单独运行：java standin.api.ApiServer [port]，打印接口地址后一直运行（Ctrl-C 结束）
     */
    public static void main(String[] args) throws InterruptedException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("apiUrl=" + s.base + "/api");
        System.out.println("uploadUrl=" + s.base + "/upload");
        Thread.currentThread().join();
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.server.stop(0);
            instance.executor.shutdownNow();
            instance = null;
        }
    }

    public static synchronized String url() {
        return instance == null ? null : instance.base;
    }

    /** 最近一次发给这个手机号的短信验证码（测试读取） */
    public static synchronized String lastVerifyCode(String mobile) {
        if (instance == null) {
            return null;
        }
        synchronized (instance.store) {
            return instance.store.codes.get(mobile);
        }
    }

    /** 上传保存的文件内容（测试读取） */
    public static synchronized byte[] uploadedFile(String key) {
        if (instance == null) {
            return null;
        }
        synchronized (instance.store) {
            return instance.store.uploads.get(key);
        }
    }

    /** 启动弹窗最近一次上报的关闭方式 popup_close_flag（mode 63，测试读取），没有上报过为 null */
    public static synchronized String popupCloseFlag(String popupId) {
        if (instance == null) {
            return null;
        }
        synchronized (instance.store) {
            try {
                for (JSONObject p : Store.list(instance.store.seed, "popups")) {
                    if (p.getString("id").equals(popupId)) {
                        return p.has("last_close_flag") ? p.getString("last_close_flag") : null;
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return null;
        }
    }

    /** 一条动态收到的举报（mode 75，测试读取）：[{report_id, user_id, reason}] 的 JSON 文本，动态不存在为 null */
    public static synchronized String postReports(int postId) {
        if (instance == null) {
            return null;
        }
        synchronized (instance.store) {
            JSONObject p = SocialModes.findPost(instance.store, postId);
            return p == null ? null : String.valueOf(p.optJSONArray("reports") == null ? new JSONArray() : p.optJSONArray("reports"));
        }
    }

    void on(String cmd, Mode mode) {
        modes.put(cmd, mode);
    }

    String img(String name) {
        return base + "/img/" + name + ".png";
    }

    String page(String name) {
        return base + "/page/" + name;
    }

    // ---------------------------------------------------------------- /api

    private void handleApi(HttpExchange ex) throws IOException {
        Map<String, String> form = parseForm(ex.getRequestURI().getRawQuery());
        if ("POST".equals(ex.getRequestMethod())) {
            form.putAll(parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
        }
        String cmd = form.containsKey("cmd") ? form.get("cmd") : "";
        JSONObject out = new JSONObject();
        try {
            Req q = new Req(cmd, form);
            Mode mode = modes.get(cmd);
            if (mode == null) {
                throw new ApiError(1001, "未知接口: " + cmd);
            }
            synchronized (store) {
                mode.answer(q);
            }
            out.put("code", 0);
            out.put("msg", q.msg);
            out.put("api_name", cmd);
            if (q.ad != null) {
                out.put("ad", q.ad);
            }
            out.put("resp", q.resp);
        } catch (ApiError e) {
            put(out, "code", e.code);
            put(out, "msg", e.getMessage());
            put(out, "api_name", cmd);
            put(out, "resp", new JSONArray());
        } catch (Exception e) {
            put(out, "code", 1000);
            put(out, "msg", "服务器内部错误: " + e);
            put(out, "api_name", cmd);
            put(out, "resp", new JSONArray());
        }
        send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void put(JSONObject o, String k, Object v) {
        try {
            o.put(k, v);
        } catch (Exception ignored) {
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        if (body == null || body.isEmpty()) {
            return form;
        }
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            form.put(name, value);
        }
        return form;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    // ---------------------------------------------------------------- /upload, /files/

    private void handleUpload(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            send(ex, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        Map<String, byte[]> parts = parseMultipart(body, type);
        byte[] file = parts.get("file");
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : null;
        if (file == null || key == null || key.isEmpty()) {
            send(ex, 400, "application/json", "{\"error\":\"key and file required\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        synchronized (store) {
            store.uploads.put(key, file);
        }
        JSONObject out = new JSONObject();
        put(out, "key", key);
        put(out, "hash", sha1(file));
        put(out, "url", base + "/files/" + key);
        send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void handleFile(HttpExchange ex) throws IOException {
        String key = decode(ex.getRequestURI().getRawPath().substring("/files/".length()));
        byte[] data;
        synchronized (store) {
            data = store.uploads.get(key);
        }
        if (data == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, key.endsWith(".png") ? "image/png" : "image/jpeg", data);
        }
    }

    /** multipart/form-data：字段名 → 内容 */
    static Map<String, byte[]> parseMultipart(byte[] body, String contentType) {
        Map<String, byte[]> parts = new HashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) {
            return parts;
        }
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = next - 2; // the CRLF before the boundary
            int n = head.indexOf("name=\"");
            if (n >= 0 && dataEnd >= dataStart) {
                String name = head.substring(n + 6, head.indexOf('"', n + 6));
                byte[] data = new byte[dataEnd - dataStart];
                System.arraycopy(body, dataStart, data, 0, data.length);
                parts.put(name, data);
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static String sha1(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    // ---------------------------------------------------------------- /img/, /page/

    private void handleImage(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/img/".length());
        if (name.endsWith(".png")) {
            name = name.substring(0, name.length() - 4);
        }
        byte[] png;
        synchronized (pngCache) {
            png = pngCache.get(name);
            if (png == null) {
                png = solidPng(96, 96, 0xff000000 | (name.hashCode() & 0x7f7f7f) + 0x404040);
                pngCache.put(name, png);
            }
        }
        send(ex, 200, "image/png", png);
    }

    /** 纯色 PNG（RGB，8 位） */
    static byte[] solidPng(int w, int h, int argb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write((argb >> 16) & 0xff);
                raw.write((argb >> 8) & 0xff);
                raw.write(argb & 0xff);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = new byte[13];
        int[] v = {w >> 24, w >> 16, w >> 8, w, h >> 24, h >> 16, h >> 8, h, 8, 2, 0, 0, 0};
        for (int i = 0; i < 13; i++) {
            ihdr[i] = (byte) v[i];
        }
        chunk(png, "IHDR", ihdr);
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        int n = data.length;
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    private void handlePage(HttpExchange ex) throws IOException {
        String name = decode(ex.getRequestURI().getPath().substring("/page/".length()));
        String title;
        String body;
        synchronized (store) {
            String[] page = store.page(name);
            title = page[0];
            body = page[1];
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + body + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- io

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        OutputStream out = ex.getResponseBody();
        out.write(data);
        out.close();
    }
}
