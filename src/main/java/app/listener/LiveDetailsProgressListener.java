/*
 * Logs each progress callback from the live player through the player library's debug logger and
 * changes no state.
 */
package app.listener;

import com.dravoro.lydj.activity.LiveDetailsActivity;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

/**
 * 进度监听
 */
public class LiveDetailsProgressListener implements GSYVideoProgressListener {
    public final LiveDetailsActivity activity;

    public LiveDetailsProgressListener(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
        // Each callback writes one line holding all four values, so primary and secondary progress
        // appear beside position and duration.
        Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
    }
}
