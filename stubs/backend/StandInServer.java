/*
 * Stand-in for the app's backend (which can't be had here). Plain HTTP on 127.0.0.1 answers the
 * POST endpoints of app.http.api.ApiService the way RequestInterceptor and ResponseInterceptor
 * expect them: the body is app.util.StringCodec.encode(json), the answer is the envelope
 * {code, message, data: StringCodec.encode(json of the result), t}. A web socket on 127.0.0.1
 * speaks the protocol of SocketService/OddSocketService/DanMuSocketService ("1"/"3" danmaku on/off,
 * "2"/"4" odds on/off for objectId) and pushes OddSocketResp and DanMuResp JSON. The state and the
 * answers are in StandInState, seeded from stubs/backend/seed.json.
 *
 * Run: java -cp "target/classes:$(cat target/classpath.txt)" backend.StandInServer [httpPort] [wsPort]
 * then start the app with -Dlydj.server.url=<baseUrl> -Dlydj.socket.url=<socketUrl>.
 */
package backend;

import app.util.StringCodec;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class StandInServer {

    public static final String HOST = "127.0.0.1";
    /** Period of the odds and danmaku pushes. */
    public static final long PUSH_PERIOD_MS = 1500;

    /** A 1×1 PNG served for every image URL of the seed. */
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final Gson gson = new Gson();
    private HttpServer http;
    private ExecutorService httpThreads;
    private Sockets sockets;
    private ScheduledExecutorService pusher;
    private StandInState state;

    private StandInServer() {
    }

    /** Starts both servers on 127.0.0.1; a port of 0 takes a free one. */
    public static StandInServer start(int httpPort, int wsPort) {
        StandInServer s = new StandInServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(HOST, httpPort), 0);
            s.state = new StandInState("http://" + HOST + ":" + s.http.getAddress().getPort() + "/");
            s.httpThreads = Executors.newCachedThreadPool(daemon("stand-in-http"));
            s.http.setExecutor(s.httpThreads);
            s.http.createContext("/", s::serve);
            s.http.start();

            s.sockets = s.new Sockets(new InetSocketAddress(HOST, wsPort));
            s.sockets.start();
            if (!s.sockets.started.await(10, TimeUnit.SECONDS) || s.sockets.failure != null) {
                s.stop();
                throw new IllegalStateException("web socket server did not start", s.sockets.failure);
            }
            s.pusher = Executors.newSingleThreadScheduledExecutor(daemon("stand-in-push"));
            s.pusher.scheduleAtFixedRate(s::push, PUSH_PERIOD_MS, PUSH_PERIOD_MS, TimeUnit.MILLISECONDS);
        } catch (IOException e) {
            s.stop();
            throw new IllegalStateException(e);
        } catch (InterruptedException e) {
            s.stop();
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        return s;
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }

    public String baseUrl() {
        return state.baseUrl;
    }

    public String socketUrl() {
        return "ws://" + HOST + ":" + sockets.getPort() + "/websocket/push";
    }

    public void stop() {
        if (pusher != null) pusher.shutdownNow();
        if (http != null) http.stop(0);
        if (httpThreads != null) httpThreads.shutdownNow();
        if (sockets != null) {
            try {
                sockets.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    // ---- hooks for tests ----

    /** The last SMS code issued to a mobile (there is no SMS: it is also printed to stdout). */
    public String lastSmsCode(String mobile) {
        return state.lastSmsCode(mobile);
    }

    /** Changes the version record that version/versionInfo answers (the seed has "1.0.0"). */
    public void setVersion(String versionNo, boolean forceUpdate) {
        state.setVersion(versionNo, forceUpdate);
    }

    /** The same with the download URL it hands out (the seed's is baseUrl + "download/lydj.apk"). */
    public void setVersion(String versionNo, boolean forceUpdate, String downloadUrl) {
        state.setVersion(versionNo, forceUpdate, downloadUrl);
    }

    /** Takes every news item off the list (info/getRecords answers an empty page), or puts them back. */
    public void hideNews(boolean hidden) {
        state.hideNews(hidden);
    }

    /** {"silverBean": .., "goldCoin": ..} of a user, or null. */
    public Map<String, String> balances(String mobile) {
        return state.balances(mobile);
    }

    /** The decoded JSON body of the last request to a path such as "order/createOrder", or null. */
    public String lastRequestBody(String path) {
        return state.lastRequestBody(path);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] raw = readAll(ex.getRequestBody());
            if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
                api(ex, path, new String(raw, StandardCharsets.UTF_8));
            } else {
                page(ex, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8", envelope("SYS_ERROR", "系统繁忙，请稍后再试", null));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path, String raw) throws IOException {
        String token = ex.getRequestHeaders().getFirst("lydjToken");
        JsonObject body;
        try {
            String json = StringCodec.decode(raw);
            body = json.isEmpty() ? new JsonObject() : new JsonParser().parse(json).getAsJsonObject();
        } catch (RuntimeException e) {
            System.out.println("[stand-in] POST " + path + " -> SIGNATURE_ERROR");
            send(ex, 200, "application/json; charset=utf-8", envelope("SIGNATURE_ERROR", "请求数据无法解析", null));
            return;
        }
        String answer;
        String code;
        try {
            Object result = state.handle(path, body, token);
            if (result == StandInState.NO_SUCH_ENDPOINT) {
                System.out.println("[stand-in] POST " + path + " -> 404 (no such endpoint)");
                send(ex, 404, "text/plain; charset=utf-8", "no such endpoint: " + path);
                return;
            }
            code = "SUCCESS";
            answer = envelope(code, "成功", state.gson.toJson(result));
        } catch (StandInState.ApiError e) {
            code = e.code;
            answer = envelope(e.code, e.getMessage(), null);
        }
        System.out.println("[stand-in] POST " + path + " -> " + code);
        send(ex, 200, "application/json; charset=utf-8", answer);
    }

    private String envelope(String code, String message, String dataJson) {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", code);
        env.put("message", message);
        env.put("data", dataJson == null ? null : StringCodec.encode(dataJson));
        env.put("t", System.currentTimeMillis());
        return gson.toJson(env);
    }

    /** GET pages behind the URLs the answers hand out: images, streams, danmaku files, pay, mall, download. */
    private void page(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("static/")) {
            send(ex, 200, "image/png", PIXEL);
        } else if (path.startsWith("live/") && path.endsWith(".m3u8")) {
            send(ex, 200, "application/vnd.apple.mpegurl",
                    "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n");
        } else if (path.startsWith("danmaku/") && path.endsWith(".xml")) {
            send(ex, 200, "text/xml; charset=utf-8", state.danmakuXml());
        } else if (path.startsWith("pay/")) {
            send(ex, 200, "text/html; charset=utf-8", html("充值", "订单 " + path.substring(4)
                    + " 待支付。这是后端替身的支付页：不会扣款，余额不变。"));
        } else if (path.startsWith("duiba/")) {
            send(ex, 200, "text/html; charset=utf-8", html("兑换", "积分商城（后端替身）"));
        } else if (path.startsWith("page/")) {
            send(ex, 200, "text/html; charset=utf-8", html("活动", "活动页（后端替身）：" + path));
        } else if (path.startsWith("download/")) {
            send(ex, 200, "application/vnd.android.package-archive", "stand-in apk".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", "not found: " + path);
        }
    }

    private static String html(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><p>"
                + text + "</p></body></html>";
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---- web socket ----

    /** Per connection: [0] the danmaku objectId, [1] the odds objectId (null when off). */
    private class Sockets extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);
        volatile Exception failure;

        Sockets(InetSocketAddress address) {
            super(address);
            setReuseAddr(true);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            conn.setAttachment(new String[2]);
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            String[] subs = conn.getAttachment();
            try {
                JsonObject json = new JsonParser().parse(message).getAsJsonObject();
                String type = StandInState.str(json, "type");
                String objectId = StandInState.str(json, "objectId");
                if ("1".equals(type) && objectId != null) {
                    subs[0] = objectId;
                    conn.send(state.danmakuMessage(objectId));
                } else if ("3".equals(type)) {
                    subs[0] = null;
                } else if ("2".equals(type) && objectId != null) {
                    subs[1] = objectId;
                    conn.send(state.oddsMessage(objectId));
                } else if ("4".equals(type)) {
                    subs[1] = null;
                }
            } catch (RuntimeException e) {
                System.out.println("[stand-in] socket message ignored: " + message);
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception e) {
            if (conn == null) {
                // The server itself failed (e.g. the port is taken).
                failure = e;
                started.countDown();
            }
        }
    }

    /** Every period: odds of each subscribed game move a little and go out, with some danmaku. */
    private void push() {
        try {
            Set<String> moved = new HashSet<>();
            for (WebSocket conn : sockets.getConnections()) {
                String[] subs = conn.getAttachment();
                if (subs == null || !conn.isOpen()) continue;
                String odds = subs[1];
                String danmaku = subs[0];
                if (odds != null) {
                    if (moved.add(odds)) state.moveOdds(odds);
                    conn.send(state.oddsMessage(odds));
                }
                if (danmaku != null) conn.send(state.danmakuMessage(danmaku));
            }
        } catch (RuntimeException e) {
            // A closed connection must not stop the schedule.
            System.out.println("[stand-in] push failed: " + e);
        }
    }

    public static void main(String[] args) {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8801;
        int wsPort = args.length > 1 ? Integer.parseInt(args[1]) : 8881;
        StandInServer server = start(httpPort, wsPort);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Backend stand-in running (Ctrl-C stops it).");
        System.out.println("  HTTP:       " + server.baseUrl());
        System.out.println("  Web socket: " + server.socketUrl());
        System.out.println("  Seeded user: 13800000000 / 123456");
        System.out.println("  App settings: -Dlydj.server.url=" + server.baseUrl() + " -Dlydj.socket.url=" + server.socketUrl());
    }
}
