/*
 * Receives JPush callbacks and routes two kinds of push payloads to NoviceProcessHelper. Custom
 * messages are parsed as a JSON map, and when the "type" is "1002", the "data" string is parsed
 * again into a BetResultMsg and delivered. Opened notifications read "type" from the notification
 * extras and open either the bets screen or the messages screen. Both paths share one lazily
 * created Gson.
 */
package com.dravoro.lydj.receiver;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.dravoro.lydj.http.resp.BetResultMsg;

import app.novice.NoviceProcessHelper;
import app.push.PushReceiverToken;
import app.push.PushExtrasToken;

import java.lang.reflect.Type;
import java.util.Map;

public class JPushReceiver extends JPushMessageReceiver {
    public static final String TAG = "JPushReceiver";

    public Gson gson;

    /**
     * A null or empty payload is skipped. Any parse or cast failure is caught and printed, so a
     * malformed push is dropped rather than crashing the receiver.
     */
    private void dispatchMessage(String extra) {
        if (!TextUtils.isEmpty(extra)) {
            LogUtils.d(extra);
            try {
                Type type = new PushReceiverToken(this).getType();
                Map<String, Object> map = getGson().fromJson(extra, type);
                Object obj = map.get("type");
                // Only a JSON string value for "type" is handled; a number or a missing key falls
                // through and nothing is delivered.
                if (obj instanceof String) {
                    if ("1002".equals(obj)) {
                        // "data" must itself be a JSON string holding a BetResultMsg object, so
                        // the payload is parsed twice; a non-string value throws
                        // ClassCastException, which the catch absorbs.
                        String dataString = (String) map.get("data");
                        BetResultMsg betResultMsg = getGson().fromJson(dataString, BetResultMsg.class);
                        NoviceProcessHelper.getInstance().deliverBetResult(betResultMsg);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        LogUtils.dTag(TAG, "[onMessage]" + customMessage.toString());
        // The custom message body, not its extras, carries the typed JSON.
        dispatchMessage(customMessage.message);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        LogUtils.dTag(TAG, "[onNotifyMessage]" + notificationMessage.toString());
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        LogUtils.dTag(TAG, "[onNotifyMessageOpened]" + notificationMessage.toString());
        String extra = notificationMessage.notificationExtras;
        Type type = new PushExtrasToken(this).getType();
        try {
            Map<String, Object> map = getGson().fromJson(extra, type);
            // Gson returns null for null or empty input, for example a notification sent without
            // extras, so the null check skips it.
            if (map != null) {
                Object obj = map.get("type");
                if (obj instanceof String) {
                    // "1001" opens the bets screen and any other string type opens the messages
                    // screen, while a missing or non-string type does nothing.
                    if ("1001".equals(obj)) {
                        NoviceProcessHelper.getInstance().openMyBets();
                    } else {
                        NoviceProcessHelper.getInstance().openMessages();
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        super.onRegister(context, registrationId);
        LogUtils.dTag(TAG, "[onRegister]" + registrationId);
    }

    /**
     * Created on first use and then reused by both the custom-message and notification paths.
     */
    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}
