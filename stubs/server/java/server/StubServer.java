// Stand-in for the app's backend: HTTP API on 127.0.0.1:<port>, push WebSocket on <port>+1, uploads served back as files.
package server;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.v2.V2TIMCloud;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {
    private final Store store = new Store();
    private HttpServer http;
    private SocketHub hub;
    private ExecutorService pool;
    private Api api;

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.hub = new SocketHub(port == 0 ? 0 : port + 1);
        s.hub.start();
        try {
            s.hub.awaitStart();
        } catch (IOException e) {
            s.http.stop(0);
            throw e;
        }
        s.api = new Api(s.store, s.hub);
        s.pool = Executors.newFixedThreadPool(8);
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::handle);
        s.http.start();
        System.out.println("[stub-server] HTTP on " + s.baseUrl() + ", WebSocket on " + s.hub.url());
        return s;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try {
            hub.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public String socketUrl() {
        return hub.url();
    }

    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSent.get(phone);
        }
    }

    /** Stands in for a completed recharge (the pay stand-in never completes one): adds coins to a user's wallet. */
    public void credit(String uid, long coins) {
        synchronized (store) {
            JSONObject u = store.user(uid);
            u.put("goldcoin", String.valueOf(Long.parseLong(u.getString("goldcoin")) + coins));
        }
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8100);
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            boolean write = !"GET".equals(ex.getRequestMethod()) && !"HEAD".equals(ex.getRequestMethod());
            if (write && (type.startsWith("multipart/form-data") || path.toLowerCase().startsWith("upload"))) {
                upload(ex, path, type, body);
            } else if (path.toLowerCase().startsWith("api/")) {
                Map<String, List<String>> params = new LinkedHashMap<>();
                form(ex.getRequestURI().getRawQuery(), params);
                if (!type.startsWith("application/json")) form(new String(body, StandardCharsets.UTF_8), params);
                for (String h : new String[]{"versioncode", "channel"}) // headers the app sends with every call
                    if (ex.getRequestHeaders().getFirst(h) != null) params.putIfAbsent(h, List.of(ex.getRequestHeaders().getFirst(h)));
                send(ex, 200, "application/json; charset=utf-8", call(path.toLowerCase(), params, ex.getRequestHeaders().getFirst("token")));
            } else {
                byte[] file;
                synchronized (store) {
                    file = store.files.get(path);
                }
                if (file == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else if ("avinfo".equals(ex.getRequestURI().getQuery()))
                    send(ex, 200, "application/json", ("{\"format\":{\"size\":\"" + file.length + "\"}}").getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, mime(path), file);
            }
        } catch (Exception e) {
            e.printStackTrace(System.out);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private byte[] call(String path, Map<String, List<String>> params, String token) {
        JSONObject out = new JSONObject(true);
        List<Runnable> jobs;
        synchronized (store) {
            Api.Handler h = api.routes.get(path);
            JSONObject me = store.user(store.tokens.get(token == null ? "" : token));
            Object data = "";
            String code = "1", msg = "";
            if (h == null) {
                code = "0";
                msg = "接口不存在: " + path;
            } else if (me == null && !api.open.contains(path)) {
                code = "-2";
                msg = "登录已失效";
            } else {
                try {
                    data = h.call(new Api.Req(params, me, baseUrl()));
                } catch (Api.ApiError e) {
                    code = e.code;
                    msg = e.getMessage();
                    data = e.data == null ? "" : e.data;
                }
            }
            if (me != null) { // the backend keeps the IM account's profile in step with its own
                String uid = me.getString("uid"), nickname = me.getString("nickname"), face = me.getString("head_portrait");
                api.later.add(0, () -> V2TIMCloud.setProfile(uid, nickname, face));
            }
            out.put("code", code);
            out.put("msg", msg);
            out.put("data", data == null ? "" : data);
            System.out.println("[stub-server] " + path + " " + params + " -> " + code + (msg.isEmpty() ? "" : " " + msg));
            jobs = new ArrayList<>(api.later);
            api.later.clear();
        }
        for (Runnable job : jobs) job.run();
        return JSONObject.toJSONString(out, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
    }

    private void upload(HttpExchange ex, String path, String type, byte[] body) throws Exception {
        Map<String, List<String>> params = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), params);
        byte[] data = body;
        if (type.startsWith("multipart/form-data")) {
            data = multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), params);
        }
        String token = first(params, "token");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (token.isEmpty() && auth != null) token = auth.replaceFirst("^UpToken\\s+", "");
        String key = first(params, "key");
        if (key.isEmpty() && path.contains("/")) key = path.substring(path.indexOf('/') + 1);
        JSONObject out = new JSONObject(true);
        synchronized (store) {
            if (!store.uploadTokens.contains(token)) {
                out.put("error", "expired token");
                send(ex, 401, "application/json", out.toJSONString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (key.isEmpty()) key = "upload/" + System.currentTimeMillis() + store.code(4);
            store.files.put(key, data == null ? new byte[0] : data);
        }
        StringBuilder hash = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(data == null ? new byte[0] : data)) hash.append(String.format("%02x", b));
        out.put("key", key);
        out.put("hash", hash.toString());
        System.out.println("[stub-server] stored upload " + key + " (" + (data == null ? 0 : data.length) + " bytes)");
        send(ex, 200, "application/json", out.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] multipart(byte[] body, String boundary, Map<String, List<String>> params) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] file = null;
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length + 2, next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] value = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) file = value;
            else params.computeIfAbsent(name, k -> new ArrayList<>()).add(new String(value, StandardCharsets.UTF_8));
            pos = next;
        }
        return file;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void form(String raw, Map<String, List<String>> params) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String val = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(val);
        }
    }

    private static String first(Map<String, List<String>> params, String k) {
        List<String> v = params.get(k);
        return v == null || v.isEmpty() ? "" : v.get(0);
    }

    private static String mime(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".mp3")) return "audio/mpeg";
        if (p.endsWith(".aac") || p.endsWith(".m4a")) return "audio/mp4";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
