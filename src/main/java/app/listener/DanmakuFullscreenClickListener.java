package app.listener;

import android.view.View;

import com.dravoro.lydj.activity.DanmkuVideoActivity;

/**
 * 全屏点击
 */
public class DanmakuFullscreenClickListener implements View.OnClickListener {
    /**
     * 界面对象
     */
    public final DanmkuVideoActivity activity;

    /**
     * Instantiates a new Danmaku fullscreen click listener.
     *
     * @param activity the activity
     */
    public DanmakuFullscreenClickListener(DanmkuVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Orientation is resolved before the player enters window fullscreen; getOrientationUtils
        // must return non-null here, as it is not checked.
        DanmkuVideoActivity.getOrientationUtils(activity).resolveByClick();
        //直接横屏
        activity.danmakuVideoPlayer.startWindowFullscreen(activity, true, true);
    }
}
