/*
 * Handles the live player's fullscreen button by first rotating through the orientation helper,
 * then opening the player in a fullscreen window.
 */
package app.listener;

import android.view.View;

import com.dravoro.lydj.activity.LiveDetailsActivity;

/**
 * 全屏按钮点击
 */
public class LiveDetailsPlayClick implements View.OnClickListener {
    public final LiveDetailsActivity activity;

    public LiveDetailsPlayClick(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Expects the orientation helper to be set by the time this button can be tapped, because
        // it is not null-checked here.
        LiveDetailsActivity.getOrientationUtils(activity).resolveByClick();
        activity.detailPlayer.startWindowFullscreen(activity, true, true);
    }
}
