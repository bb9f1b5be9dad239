/*
 * Ties the danmaku socket of a GuessSubLivingFragment to its video player's lifecycle. Completion,
 * a stop click and a play error each stop the socket. Preparation and resume read the player's tag
 * as the id to send danmaku for. Every override calls the GSYSampleCallBack super method first.
 */
package app.listener2;

import com.dravoro.lydj.fragment.GuessSubLivingFragment;
import com.dravoro.lydj.view.DanmakuVideoPlayer;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * Lifecycle callback for the danmaku VideoPlayer that starts or stops the danmaku socket.
 */
public class DanmakuVideoLifecycleListener extends GSYSampleCallBack {

    public final GuessSubLivingFragment fragment;

    public DanmakuVideoLifecycleListener(GuessSubLivingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
        fragment.stopSocket();
    }

    @Override
    public void onClickStop(String url, Object... objects) {
        super.onClickStop(url, objects);
        fragment.stopSocket();
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        // The player comes from the second callback argument. If that argument is not a
        // DanmakuVideoPlayer it is ignored, and with fewer than two arguments the array access
        // throws.
        Object videoPlayer = objects[1];
        if (videoPlayer instanceof DanmakuVideoPlayer) {
            // Danmaku is sent only if the fragment has not started and lastPosition is nonzero.
            // For example, started false with lastPosition 3 sends, while lastPosition 0 pauses
            // the player instead.
            if (!fragment.started && fragment.lastPosition != 0) {
                String yeZiId = (String) ((DanmakuVideoPlayer) videoPlayer).getTag();
                fragment.sendDanmuDelayed(yeZiId);
            } else {
                ((DanmakuVideoPlayer) videoPlayer).onVideoPause();
            }
        }
    }

    @Override
    public void onClickResume(String url, Object... objects) {
        super.onClickResume(url, objects);
        Object videoPlayer = objects[1];
        if (videoPlayer instanceof DanmakuVideoPlayer) {
            // Unlike onPrepared, this sends for the tag without checking started or lastPosition.
            String yeZiId = (String) ((DanmakuVideoPlayer) videoPlayer).getTag();
            fragment.sendDanmuDelayed(yeZiId);
        }
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        super.onPlayError(url, objects);
        fragment.stopSocket();
    }
}
