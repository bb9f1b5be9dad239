// Stand-in for GSYVideoPlayer 7.x IPlayerManager (com.shuyu.gsyvideoplayer.player): the media player behind the
// views; here it only keeps whether it plays (no decoding).
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
    void start();

    void pause();

    boolean isPlaying();

    void release();
}
