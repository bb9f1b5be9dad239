// Stand-in for the JPush Android SDK JPushInterface (cn.jpush.android.api): keeps the debug flag, the init and the
// alias and tags; setAliasAndTags answers its callback with code 0 on the main thread. No push connection is made
// (messages reach the app as broadcasts to JPushMessageReceiver).
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    private static boolean debugMode;
    private static boolean initialized;
    private static String alias;
    private static Set<String> tags = Collections.emptySet();

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, final TagAliasCallback callback) {
        JPushInterface.alias = alias;
        JPushInterface.tags = tags == null ? Collections.<String>emptySet() : new LinkedHashSet<>(tags);
        final String a = JPushInterface.alias;
        final Set<String> t = JPushInterface.tags;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, a, t));
        }
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
