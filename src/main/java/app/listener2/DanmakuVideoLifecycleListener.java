package app.listener2;

import com.dravoro.lydj.fragment.GuessSubLivingFragment;
import com.dravoro.lydj.view.DanmakuVideoPlayer;

import g.l.b.d.b_2;

/**
 * Lifecycle callback for the danmaku VideoPlayer that starts or stops the danmaku socket.
 */
public class DanmakuVideoLifecycleListener extends b_2 {

    public final GuessSubLivingFragment fragment;

    public DanmakuVideoLifecycleListener(GuessSubLivingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(String url, Object... objects) {
        super.c(url, objects);
        GuessSubLivingFragment.stopSocketFor(fragment);
    }

    @Override
    public void d(String url, Object... objects) {
        super.d(url, objects);
        GuessSubLivingFragment.stopSocketFor(fragment);
    }

    @Override
    public void i(String url, Object... objects) {
        super.i(url, objects);
        // objects must hold at least two elements, with index 1 being the player. Anything other
        // than a DanmakuVideoPlayer is ignored.
        Object videoPlayer = objects[1];
        if (videoPlayer instanceof DanmakuVideoPlayer) {
            // Sends danmu only when the fragment has not started and lastPosition is non-zero.
            // Otherwise the video is paused. The tag must be a String.
            if (!fragment.started && fragment.lastPosition != 0) {
                String yeZiId = (String) ((DanmakuVideoPlayer) videoPlayer).getTag();
                GuessSubLivingFragment.sendDanmuFor(fragment, yeZiId);
            } else {
                ((DanmakuVideoPlayer) videoPlayer).onVideoPause();
            }
        }
    }

    @Override
    public void u(String url, Object... objects) {
        super.l(url, objects);
        Object videoPlayer = objects[1];
        if (videoPlayer instanceof DanmakuVideoPlayer) {
            // Unlike i, this sends for the tag without checking started or lastPosition.
            String yeZiId = (String) ((DanmakuVideoPlayer) videoPlayer).getTag();
            GuessSubLivingFragment.sendDanmuFor(fragment, yeZiId);
        }
    }

    @Override
    public void v(String url, Object... objects) {
        super.v(url, objects);
        GuessSubLivingFragment.stopSocketFor(fragment);
    }
}
