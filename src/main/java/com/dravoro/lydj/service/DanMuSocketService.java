/*
 * Specializes SocketService for one WebSocket feed whose text frames are parsed into DanMuResp.
 * Clients bind to get a DanMuBinder, register tagged listeners, then subscribe to an object id.
 * Each socket event the base class reports (open, close, error, text) is fanned out to every
 * listener in the binder's map. Outgoing control messages are built in a shared params map,
 * serialized with the base Gson and sent through the base send.
 */
package com.dravoro.lydj.service;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.dravoro.lydj.http.resp.DanMuResp;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class DanMuSocketService extends SocketService {

    /**
     * One binder instance serves every bound client, so all clients share the same listener map.
     */
    public DanMuBinder binder2 = new DanMuBinder();

    /**
     * This map is reused for every control message and cleared first, so a stop sent after a
     * subscribe does not carry the old objectId.
     */
    public Map<String, Object> params = new HashMap<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, DanMuSocketService.class);
    }

    @Override
    public IBinder getBinder() {
        return binder2;
    }

    @Override
    public void onClosed() {
        // Iterates the live listener map, so listeners must not add or remove entries from inside
        // these callbacks.
        Map<String, DanMuListener> map = binder2.getListeners();
        Set<Map.Entry<String, DanMuListener>> set = map.entrySet();
        Iterator<Map.Entry<String, DanMuListener>> iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, DanMuListener> entry = iterator.next();
            entry.getValue().onClosed();
        }
    }

    @Override
    public void onOpened() {
        Map<String, DanMuListener> map = binder2.getListeners();
        Set<Map.Entry<String, DanMuListener>> set = map.entrySet();
        Iterator<Map.Entry<String, DanMuListener>> iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, DanMuListener> entry = iterator.next();
            entry.getValue().onOpened();
        }
    }

    @Override
    public void onError(Exception exception) {
        Map<String, DanMuListener> map = binder2.getListeners();
        Set<Map.Entry<String, DanMuListener>> set = map.entrySet();
        Iterator<Map.Entry<String, DanMuListener>> iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, DanMuListener> entry = iterator.next();
            entry.getValue().onError(exception);
        }
    }

    @Override
    public void onTextMessage(String message) {
        // Parsed once, and the same DanMuResp object is passed to every listener.
        DanMuResp resp = gson.fromJson(message, DanMuResp.class);
        Map<String, DanMuListener> map = binder2.getListeners();
        Set<Map.Entry<String, DanMuListener>> set = map.entrySet();
        Iterator<Map.Entry<String, DanMuListener>> iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, DanMuListener> entry = iterator.next();
            entry.getValue().onData(resp);
        }
    }

    public class DanMuBinder extends Binder implements SocketBinder<DanMuListener> {

        public Map<String, DanMuListener> listeners = new HashMap<>();

        /**
         * Sends a JSON object with "type" "1" and the given "objectId". If the socket is not
         * connected, the base send drops it.
         */
        @Override
        public void subscribe(String objectId) {
            params.clear();
            params.put("type", "1");
            params.put("objectId", objectId);
            String string = gson.toJson(params);
            send(string);
        }

        @Override
        public Map<String, DanMuListener> getListeners() {
            return listeners;
        }

        @Override
        public boolean isOpen() {
            return isConnected();
        }

        /**
         * The stop message carries only "type" "3" and no objectId.
         */
        @Override
        public void stop() {
            params.clear();
            params.put("type", "3");
            String string = gson.toJson(params);
            send(string);
        }

        @Override
        public void connect() {
            DanMuSocketService.this.connect();
        }

        /**
         * A second listener with the same tag replaces the first. A listener added while the
         * socket is already open gets onOpened immediately, because it missed the earlier
         * broadcast.
         */
        @Override
        public void addListener(DanMuListener listener, String tag) {
            listeners.put(tag, listener);
            if (isOpen()) {
                listener.onOpened();
            }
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

    /**
     * Adds the feed-specific data callback to the shared open, close and error callbacks.
     */
    public interface DanMuListener extends SocketListener {

        void onData(DanMuResp resp);

    }

}
