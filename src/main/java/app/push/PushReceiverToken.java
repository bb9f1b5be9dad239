package app.push;

import com.dravoro.lydj.receiver.JPushReceiver;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson type of the custom message extras (onMessage) that JPushReceiver reads as a map.
 */
public class PushReceiverToken extends TypeToken<Map<String, Object>> {

    public PushReceiverToken(JPushReceiver receiver) {
        super();
    }
}
