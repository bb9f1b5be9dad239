/*
 * Specializes SocketService for a WebSocket feed whose text frames are parsed into OddSocketResp.
 * A bound client gets the single OddBinder, registers listeners by tag and subscribes by object
 * id. Socket open, close, error and text events from the base class are fanned out to every
 * registered listener. Control messages are rebuilt in the shared params map and sent as JSON
 * through the base send.
 */
package com.dravoro.lydj.service;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.dravoro.lydj.http.resp.OddSocketResp;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class OddSocketService extends SocketService {

    /**
     * Returned by getBinder, so every bound client shares this binder and its listener map.
     */
    public OddBinder binder3 = new OddBinder();

    /**
     * Cleared before each control message so that keys from an earlier message do not carry over.
     */
    public Map<String, Object> params = new HashMap<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, OddSocketService.class);
    }

    @Override
    public IBinder getBinder() {
        return binder3;
    }

    @Override
    public void onClosed() {
        // Loops over the live map, so a listener must not register or unregister itself during
        // these callbacks.
        Map<String, OddListener> map = binder3.getListeners();
        Set<Map.Entry<String, OddListener>> set = map.entrySet();
        Iterator<Map.Entry<String, OddListener>> iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, OddListener> entry = iterator.next();
            entry.getValue().onClosed();
        }
    }

    @Override
    public void onOpened() {
        Map<String, OddListener> map = binder3.getListeners();
        Set<Map.Entry<String, OddListener>> set = map.entrySet();
        Iterator<Map.Entry<String, OddListener>> iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, OddListener> entry = iterator.next();
            entry.getValue().onOpened();
        }
    }

    @Override
    public void onError(Exception exception) {
        Map<String, OddListener> map = binder3.getListeners();
        Set<Map.Entry<String, OddListener>> set = map.entrySet();
        Iterator<Map.Entry<String, OddListener>> iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, OddListener> entry = iterator.next();
            entry.getValue().onError(exception);
        }
    }

    @Override
    public void onTextMessage(String message) {
        // The frame is parsed once and the same OddSocketResp goes to each listener.
        OddSocketResp resp = gson.fromJson(message, OddSocketResp.class);
        Map<String, OddListener> map = binder3.getListeners();
        Set<Map.Entry<String, OddListener>> set = map.entrySet();
        Iterator<Map.Entry<String, OddListener>> iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, OddListener> entry = iterator.next();
            entry.getValue().onData(resp);
        }
    }

    public class OddBinder extends Binder implements SocketBinder<OddListener> {

        public Map<String, OddListener> listeners = new HashMap<>();

        /**
         * Subscribes with "type" "2" and the object id. The call is dropped when the socket is not
         * connected.
         */
        @Override
        public void subscribe(String objectId) {
            params.clear();
            params.put("type", "2");
            params.put("objectId", objectId);
            String string = gson.toJson(params);
            send(string);
        }

        @Override
        public Map<String, OddListener> getListeners() {
            return listeners;
        }

        @Override
        public boolean isOpen() {
            return isConnected();
        }

        /**
         * Unsubscribes by sending only "type" "4".
         */
        @Override
        public void stop() {
            params.clear();
            params.put("type", "4");
            String string = gson.toJson(params);
            send(string);
        }

        @Override
        public void connect() {
            OddSocketService.this.connect();
        }

        /**
         * A repeated tag overwrites the previous listener. Unlike the DanMu binder, nothing is
         * sent to a listener added while the socket is already open, so it only hears about opens
         * that happen later.
         */
        @Override
        public void addListener(OddListener listener, String tag) {
            listeners.put(tag, listener);
        }

        @Override
        public void removeListener(String tag) {
            listeners.remove(tag);
        }

        @Override
        public void clearListeners() {
            listeners.clear();
        }
    }

    public interface OddListener extends SocketListener {

        void onData(OddSocketResp resp);

    }
}
