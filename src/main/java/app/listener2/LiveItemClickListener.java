/*
 * Opens match details when a highlight card is clicked. The view's tag holds its
 * DanmakuVideoPlayer, and that player's play position picks the fragment item. For a living entry
 * it starts LiveDetailsActivity with the game id and event id, then pauses playback.
 */
package app.listener2;

import android.content.Intent;
import android.view.View;

import com.dravoro.lydj.activity.LiveDetailsActivity;
import com.dravoro.lydj.fragment.GuessSubLivingFragment;
import com.dravoro.lydj.http.resp.LiveResp;
import com.dravoro.lydj.view.DanmakuVideoPlayer;

import app.adapter.LivingAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Click callback bound to highlight cards and open match details.
 */
public class LiveItemClickListener implements View.OnClickListener {

    public final GuessSubLivingFragment fragment;

    public LiveItemClickListener(GuessSubLivingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The tag must be a DanmakuVideoPlayer: any other non-null tag throws ClassCastException,
        // and a null tag fails on the next line.
        DanmakuVideoPlayer videoPlayer = (DanmakuVideoPlayer) v.getTag();
        MultiItemEntity item = fragment.items.get(videoPlayer.getPlayPosition());
        if (item instanceof LivingAdapter.LivingItem) {
            LiveResp live = ((LivingAdapter.LivingItem) item).liveInfo;
            String gameId = live.getGameId();
            int eventId = live.getEventId();

            // The int event id is passed as text, so 42 becomes "42", and the activity is started
            // with request code 1.
            Intent intent = LiveDetailsActivity.createIntent(fragment.requireContext(), gameId, String.valueOf(eventId));
            fragment.startActivityForResult(intent, 1);

            fragment.pausePlayback();
        }
    }
}
