/*
 * Handles the live player's lifecycle events. Leaving fullscreen returns the screen to portrait.
 * Preparation enables rotation, marks the activity's player ready and, for the Exo2 backend, sets
 * how seeks snap. The other callbacks only log or defer to the base class.
 */
package app.listener;

import com.google.android.exoplayer2.SeekParameters;
import com.dravoro.lydj.activity.LiveDetailsActivity;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * 播放器状态监听
 */
public class LiveDetailsVideoStateListener extends GSYSampleCallBack {
    public final LiveDetailsActivity activity;

    public LiveDetailsVideoStateListener(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
        // This reads objects[0] and objects[1], so the player must pass at least two extras here
        // or the log line throws.
        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
        // The null check covers leaving fullscreen before the orientation helper exists.
        if (LiveDetailsActivity.getOrientationUtils(activity) != null) {
            LiveDetailsActivity.getOrientationUtils(activity).backToProtVideo();
        }
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        super.onEnterFullscreen(url, objects);
        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);
        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        Debuger.printfError("***** onPrepared **** " + objects[0]);
        Debuger.printfError("***** onPrepared **** " + objects[1]);
        super.onPrepared(url, objects);
        // Rotation is enabled only once the stream is prepared. Unlike the fullscreen path, this
        // call is not null-checked.
        LiveDetailsActivity.getOrientationUtils(activity).setEnable(true);
        LiveDetailsActivity.setPlayerReady(activity, true);

        // Only the Exo2 backend is reconfigured. NEXT_SYNC makes a seek land on the next sync
        // frame after the requested position.
        if (activity.detailPlayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
            ((Exo2PlayerManager) activity.detailPlayer.getGSYVideoManager().getPlayer()).setSeekParameter(SeekParameters.NEXT_SYNC);
            Debuger.printfError("***** setSeekParameter **** ");
        }
    }

    /**
     * A pass-through hook: only the base class behaviour runs.
     */
    @Override
    public void onClickStartError(String url, Object... objects) {
        super.onClickStartError(url, objects);
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
    }
}
