// Stand-in for GSYVideoPlayer 7.x IjkPlayerManager (com.shuyu.gsyvideoplayer.player), the IJK media player bridge:
// plain (no decoding); the log level is only kept.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager extends BasePlayerManager {
    private static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
