/*
 * Disables screen rotation while the player's lock is on and re-enables it when the lock is off,
 * through the activity's orientation helper.
 */
package app.listener;

import android.view.View;

import com.dravoro.lydj.activity.DanmkuVideoActivity;

public class DanmakuFocusChangeListener implements com.shuyu.gsyvideoplayer.listener.LockClickListener {

    /**
     * 界面对象
     */
    public final DanmkuVideoActivity activity;

    /**
     * Instantiates a new Danmaku focus change listener.
     *
     * @param activity the activity
     */
    public DanmakuFocusChangeListener(DanmkuVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v, boolean hasFocus) {
        // Skips the call when the helper is null. The flag is inverted, so true turns rotation off
        // and false turns it back on.
        if (DanmkuVideoActivity.getOrientationUtils(activity) != null) {
            DanmkuVideoActivity.getOrientationUtils(activity).setEnable(!hasFocus);
        }
    }
}
