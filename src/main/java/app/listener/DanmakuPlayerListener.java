package app.listener;

import com.dravoro.lydj.activity.DanmkuVideoActivity;

import g.l.b.d.b_2;

/**
 * 播放监听
 */
public class DanmakuPlayerListener extends b_2 {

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

    @Override
    public void c(String url, Object... objects) {
        super.c(url, objects);
    }

    @Override
    public void e(String url, Object... objects) {
        super.e(url, objects);
    }

    /**
     * 退出全屏
     */
    @Override
    public void f(String url, Object... objects) {
        super.f(url, objects);

        // This null check guards exit from fullscreen; super.f has already run by this point.
        if (DanmkuVideoActivity.getOrientationUtils(activity) != null)
            DanmkuVideoActivity.getOrientationUtils(activity).backToProtVideo();
    }

    @Override
    public void i(String url, Object... objects) {
        super.i(url, objects);

        // Re-enables orientation, sets the playing flag, then calls afterPrepared, so
        // afterPrepared already sees playing as true; orientation utils must be non-null.
        DanmkuVideoActivity.getOrientationUtils(activity).setEnable(true);
        DanmkuVideoActivity.setPlaying(activity, true);
        DanmkuVideoActivity.afterPrepared(activity);
    }
}
