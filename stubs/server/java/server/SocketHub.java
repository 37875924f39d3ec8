// Stand-in for the app's backend: the push WebSocket (init with client_id, push/binduid, events to bound users).
package server;

import com.alibaba.fastjson.JSONObject;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

class SocketHub extends WebSocketServer {
    final Map<String, WebSocket> clients = new ConcurrentHashMap<>();
    final Map<String, String> bound = new ConcurrentHashMap<>();
    final CountDownLatch started = new CountDownLatch(1);
    volatile Exception failure;

    SocketHub(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    String url() {
        return "ws://127.0.0.1:" + getPort() + "/";
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String id = UUID.randomUUID().toString().replace("-", "");
        conn.setAttachment(id);
        clients.put(id, conn);
        JSONObject o = new JSONObject(true);
        o.put("type", "init");
        o.put("client_id", id);
        conn.send(o.toJSONString());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        String id = conn.getAttachment();
        if (id == null) return;
        clients.remove(id);
        bound.remove(id);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        System.out.println("[stub-server] socket message from " + bound.get((String) conn.getAttachment()) + ": " + message);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("[stub-server] socket error: " + ex);
        if (conn == null) {
            failure = ex;
            started.countDown();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    void awaitStart() throws IOException {
        try {
            if (!started.await(10, TimeUnit.SECONDS)) throw new IOException("WebSocket server did not start");
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        if (failure != null) throw new IOException("WebSocket server failed: " + failure, failure);
    }

    boolean bind(String clientId, String uid) {
        if (clientId == null || !clients.containsKey(clientId)) return false;
        bound.put(clientId, uid);
        return true;
    }

    void push(String uid, JSONObject event) {
        String text = event.toJSONString();
        for (Map.Entry<String, String> e : bound.entrySet()) {
            WebSocket c = clients.get(e.getKey());
            if (uid.equals(e.getValue()) && c != null && c.isOpen()) c.send(text);
        }
    }
}
