/*
 * Runs one WebSocket client per service and tracks its lifecycle in status, which gates opening,
 * sending and the handler's heartbeat and reconnect messages. A reconnect is scheduled as a
 * delayed handler message. When it fires, it reuses the existing client or opens a new one.
 * Network status callbacks tear the socket down and reopen it. Subclasses supply the binder and
 * the open, close, error and text callbacks, and text frames reach them through MSG_RECEIVE on the
 * handler's thread.
 */
package com.dravoro.lydj.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.dravoro.lydj.entity.SocketConnectStatus;

import app.core.BuildConfig;
import app.socket.SocketClient;
import app.util.AppInfo;

import java.net.URI;
import java.util.Map;

public abstract class SocketService extends Service implements Handler.Callback, NetworkUtils.OnNetworkStatusChangedListener {

    public static final String TAG = "SocketService";

    /**
     * Both delays are in milliseconds and are passed to sendEmptyMessageDelayed.
     */
    public static final int RECONNECT_DELAY = 5000;

    public static final int HEARTBEAT_INTERVAL = 5000;

    public static final int MSG_HEARTBEAT = 1;

    public static final int MSG_RECONNECT = 2;

    /**
     * msg.obj must hold the frame's String, which is then passed to onTextMessage on the handler's
     * thread.
     */
    public static final int MSG_RECEIVE = 3;

    public org.java_websocket.client.WebSocketClient client;

    /**
     * Read by openSocket, send and handleMessage to decide whether to act.
     */
    public SocketConnectStatus status = SocketConnectStatus.DISCONNECTED;

    public boolean registered = false;

    public Gson gson = new Gson();

    /**
     * Handler(this) binds to the looper of the thread that constructs the service, and
     * handleMessage runs there.
     */
    public Handler handler = new Handler(this);

    public IBinder binder;

    // Accessors used by the socket client
    public static SocketConnectStatus updateStatus(SocketService service, SocketConnectStatus status) {
        // Returns the value just stored so the caller can use it inline.
        service.status = status;
        return status;
    }

    public static void requestReconnect(SocketService service) {
        service.scheduleReconnect();
    }

    public static Handler getHandler(SocketService service) {
        return service.handler;
    }

    /**
     * Does nothing while a connection is in progress, established or pending reconnect. Otherwise
     * it drops any queued heartbeat or reconnect and starts a fresh client;
     * WebSocketClient.connect returns without waiting for the handshake.
     */
    private void openSocket() {
        if (status == SocketConnectStatus.CONNECTING
                || status == SocketConnectStatus.CONNECTED
                || status == SocketConnectStatus.RECONNECT) {
            return;
        }
        status = SocketConnectStatus.CONNECTING;
        handler.removeMessages(MSG_HEARTBEAT);
        handler.removeMessages(MSG_RECONNECT);
        try {
            client = new SocketClient(this,
                    new URI(BuildConfig.SOCKET_URL));
            client.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void scheduleReconnect() {
        // Removing first keeps at most one reconnect pending, due 5000 ms from the latest call.
        status = SocketConnectStatus.RECONNECT;
        handler.removeMessages(MSG_RECONNECT);
        handler.sendEmptyMessageDelayed(MSG_RECONNECT, RECONNECT_DELAY);

    }

    public void disconnect() {
        // Status is set before closing so that later handler messages and send see DISCONNECTED.
        status = SocketConnectStatus.DISCONNECTED;
        handler.removeMessages(MSG_HEARTBEAT);
        handler.removeMessages(MSG_RECONNECT);
        if (client != null) {
            client.close();
            client = null;
        }
    }

    public void connect() {
        openSocket();
    }

    public boolean isConnected() {
        // With a client, the answer comes from the live socket; with none, it falls back to the
        // tracked status.
        if (client != null) {
            return client.isOpen();
        }
        return status == SocketConnectStatus.CONNECTED;
    }

    public void send(String data) {
        // Data is dropped, not queued, when the socket is not ready. Only a DISCONNECTED status
        // triggers a reconnect; CONNECTING or RECONNECT just discard the data.
        if (client == null ||
                status != SocketConnectStatus.CONNECTED ||
                !client.isOpen()) {
            if (status == SocketConnectStatus.DISCONNECTED) {
                scheduleReconnect();
            }
            return;
        }
        if (AppInfo.isDebugBuild()) {
            LogUtils.dTag(TAG, "sendData:===>\n" + data);
        }
        client.send(data);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case MSG_HEARTBEAT: {
                // The heartbeat chain continues only while CONNECTED. Each run pings, or
                // reconnects if the socket has closed, and schedules the next run 5000 ms later.
                if (status == SocketConnectStatus.CONNECTED) {
                    if (client.isOpen()) {
                        client.sendPing();
                    } else {
                        client.reconnect();
                    }
                    handler.sendEmptyMessageDelayed(MSG_HEARTBEAT, HEARTBEAT_INTERVAL);
                }
                break;
            }
            case MSG_RECONNECT: {
                // With no client, the status is reset to DISCONNECTED because openSocket returns
                // early while the status is RECONNECT.
                if (status == SocketConnectStatus.DISCONNECTED || status == SocketConnectStatus.RECONNECT) {
                    if (client != null) {
                        client.reconnect();
                    } else {
                        status = SocketConnectStatus.DISCONNECTED;
                        openSocket();
                    }
                }
                break;
            }
            case MSG_RECEIVE: {
                onTextMessage((String) msg.obj);
                break;
            }
            default:
                break;
        }
        // Returning false tells Handler that the message was not fully handled.
        return false;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // getBinder is called once, and every later bind gets the cached instance.
        if (binder == null) {
            binder = getBinder();
        }
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Guards against registering the network listener twice.
        if (!registered) {
            registered = true;
            NetworkUtils.registerNetworkStatusChangedListener(this);
        }
    }

    @Override
    public void onDestroy() {
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        registered = false;
        disconnect();
        super.onDestroy();
    }

    public abstract void onError(Exception exception);

    public abstract void onTextMessage(String message);

    public abstract void onOpened();

    public abstract void onClosed();

    public abstract IBinder getBinder();

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        // disconnect sets DISCONNECTED first, so the guard in openSocket lets a fresh connection
        // through.
        disconnect();
        openSocket();
    }

    @Override
    public void onDisconnected() {
        disconnect();
    }

    public interface SocketListener {

        void onOpened();

        void onClosed();

        void onError(Exception exception);

    }

    /**
     * Implemented by each subclass's binder. Listeners are keyed by tag, and the binder sends
     * subscribe and stop over the shared socket.
     */
    public interface SocketBinder<T extends SocketListener> {

        void subscribe(String objectId);

        Map<String, T> getListeners();

        boolean isOpen();

        void stop();

        void connect();

        void addListener(T listener, String tag);

        void removeListener(String tag);

        void clearListeners();

    }
}
