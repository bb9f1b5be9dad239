// Stand-in for GSYVideoPlayer 7.x Debuger (com.shuyu.gsyvideoplayer.utils): logs under "GSYVideoPlayer" once enabled.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static final String TAG = "GSYVideoPlayer";
    private static boolean debugLog;

    public static void enable() {
        debugLog = true;
    }

    public static void printfLog(String log) {
        if (debugLog && log != null) {
            Log.i(TAG, log);
        }
    }

    public static void printfError(String log) {
        if (debugLog && log != null) {
            Log.e(TAG, log);
        }
    }
}
