package app.push;

import com.dravoro.lydj.receiver.JPushReceiver;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson type of the opened notification extras (onNotifyMessageOpened) that JPushReceiver reads as a map.
 */
public class PushExtrasToken extends TypeToken<Map<String, Object>> {

    public PushExtrasToken(JPushReceiver receiver) {
        super();
    }
}
