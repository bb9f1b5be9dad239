package app.listener2;

import com.dravoro.lydj.fragment.GuessSubLivingFragment;
import com.dravoro.lydj.view.DanmakuVideoPlayer;

import app.adapter.LivingAdapter;

/**
 * Callback from the adapter that hands the danmaku VideoPlayer to the fragment.
 */
public class GuessSubLivingPlayerListener implements LivingAdapter.PlayerListener {

    public final GuessSubLivingFragment fragment;

    public GuessSubLivingPlayerListener(GuessSubLivingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlayerReady(DanmakuVideoPlayer player) {
        fragment.startPlayback(player);
    }
}
