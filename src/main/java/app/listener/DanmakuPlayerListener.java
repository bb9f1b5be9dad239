/*
 * Links playback events to the activity's orientation helper and playing state. Prepare turns
 * rotation on and marks playback started; leaving fullscreen returns to portrait. The other
 * callbacks only pass through to the base class.
 */
package app.listener;

import com.dravoro.lydj.activity.DanmkuVideoActivity;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * 播放监听
 */
public class DanmakuPlayerListener extends GSYSampleCallBack {

    /**
     * 界面对象
     */
    public final DanmkuVideoActivity activity;

    /**
     * Instantiates a new Danmaku player listener.
     *
     * @param activity the activity
     */
    public DanmakuPlayerListener(DanmkuVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Pass-through only; completion and start errors change no activity state here.
     */
    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
        super.onClickStartError(url, objects);
    }

    /**
     * 退出全屏
     */
    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);

        // This null check guards exit from fullscreen; super.onQuitFullscreen has already run by this point.
        if (DanmkuVideoActivity.getOrientationUtils(activity) != null)
            DanmkuVideoActivity.getOrientationUtils(activity).backToProtVideo();
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);

        // Order: rotation is enabled, then the playing flag is set, then afterPrepared runs, so
        // afterPrepared already sees playing set. Unlike onQuitFullscreen, there is no null check
        // on the helper here.
        DanmkuVideoActivity.getOrientationUtils(activity).setEnable(true);
        DanmkuVideoActivity.setPlaying(activity, true);
        DanmkuVideoActivity.afterPrepared(activity);
    }
}
