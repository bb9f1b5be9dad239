// Stand-in for GSYVideoPlayer 7.x GSYVideoManager (com.shuyu.gsyvideoplayer): the one video that plays at a time
// (its view, player manager, list position and tag) and the window full-screen player of an activity.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class GSYVideoManager {
    private static GSYVideoManager videoManager;

    private IPlayerManager player;
    private GSYVideoPlayer listener;
    private int playPosition = -22;
    private String playTag = "";

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** The player manager of the video being played, null when none is. */
    public IPlayerManager getPlayer() {
        return player;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    /** The view whose video plays now. */
    public GSYVideoPlayer listener() {
        return listener;
    }

    public void setListener(GSYVideoPlayer listener) {
        this.listener = listener;
    }

    /** A new player manager (PlayerFactory's class) for the video of this view; the view playing before stops. */
    public void prepare(GSYVideoPlayer view) {
        if (listener != null && listener != view) {
            GSYVideoPlayer old = listener;
            listener = null;
            old.onCompletion();
        }
        releaseMediaPlayer();
        listener = view;
        player = PlayerFactory.getPlayManager();
    }

    public void releaseMediaPlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        playPosition = -22;
        playTag = "";
    }

    /** Stops the video that plays. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        if (manager.listener != null) {
            GSYVideoPlayer old = manager.listener;
            manager.listener = null;
            old.onCompletion();
        }
        manager.releaseMediaPlayer();
    }

    /** Leaves the window full screen of this activity; false when there was none. */
    public static boolean backFromWindowFull(Context context) {
        GSYVideoPlayer full = GSYVideoPlayer.findFullWindowPlayer(context);
        if (full == null) {
            return false;
        }
        full.clearFullscreenLayout();
        return true;
    }

    public static boolean isFullState(Activity activity) {
        return GSYVideoPlayer.findFullWindowPlayer(activity) != null;
    }
}
