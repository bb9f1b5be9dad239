// Stand-in for GSYVideoPlayer 7.x BasePlayerManager (com.shuyu.gsyvideoplayer.player): the playing flag shared by
// the player managers.
package com.shuyu.gsyvideoplayer.player;

public abstract class BasePlayerManager implements IPlayerManager {
    private boolean playing;

    @Override
    public void start() {
        playing = true;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void release() {
        playing = false;
    }
}
