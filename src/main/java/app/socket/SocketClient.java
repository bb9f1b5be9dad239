package app.socket;

import android.os.Message;

import com.dravoro.lydj.entity.SocketConnectStatus;
import com.dravoro.lydj.service.SocketService;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * The web socket of one SocketService: reports open, close and errors to the service, starts its
 * heartbeat, and hands each text message to the service's handler.
 */
public class SocketClient extends WebSocketClient {
    public final SocketService service;

    public SocketClient(SocketService service, URI serverUri) {
        super(serverUri);
        this.service = service;
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        SocketService.updateStatus(service, SocketConnectStatus.CONNECTED);
        SocketService.getHandler(service).sendEmptyMessageDelayed(SocketService.MSG_HEARTBEAT, SocketService.HEARTBEAT_INTERVAL);
        service.onOpened();
    }

    @Override
    public void onMessage(String message) {
        // Handled on the handler's thread through MSG_RECEIVE.
        Message msg = Message.obtain(SocketService.getHandler(service), SocketService.MSG_RECEIVE, message);
        msg.sendToTarget();
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // A client the service has already let go of (disconnect) schedules no reconnect.
        if (service.client == this) {
            SocketService.updateStatus(service, SocketConnectStatus.DISCONNECTED);
            SocketService.requestReconnect(service);
        }
        service.onClosed();
    }

    @Override
    public void onError(Exception ex) {
        service.onError(ex);
    }
}
