/*
 * Saves the DanmakuVideoPlayer handed to onPlayer in the fragment's player field, so the fragment
 * can reach that player later.
 */
package app.listener2;

import com.dravoro.lydj.fragment.GuessSubLivingFragment;
import com.dravoro.lydj.view.DanmakuVideoPlayer;

/**
 * Listener that grabs the player reference for danmaku overlays.
 */
public class DanmakuPlayerListener implements DanmakuVideoPlayer.OnStartIconClickListener {

    public final GuessSubLivingFragment fragment;

    public DanmakuPlayerListener(GuessSubLivingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPlayer(DanmakuVideoPlayer player) {
        fragment.player = player;
        // The result is always false, whatever player is passed.
        return false;
    }
}
