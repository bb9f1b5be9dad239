/*
 * Ties the player's lock button to screen rotation on the live details page: while the screen is
 * locked, automatic orientation changes are switched off.
 */
package app.listener;

import android.view.View;

import com.dravoro.lydj.activity.LiveDetailsActivity;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;

/**
 * 根据回调状态启用或禁用方向工具
 */
public class LiveDetailsFocusListener implements LockClickListener {
    public final LiveDetailsActivity activity;

    public LiveDetailsFocusListener(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v, boolean hasFocus) {
        // The orientation helper can be absent, and this check skips the call instead of crashing.
        // A true flag (locked) disables rotation and false enables it.
        if (LiveDetailsActivity.getOrientationUtils(activity) != null) {
            LiveDetailsActivity.getOrientationUtils(activity).setEnable(!hasFocus);
        }
    }
}
