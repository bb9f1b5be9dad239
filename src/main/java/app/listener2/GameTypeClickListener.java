package app.listener2;

import android.view.View;

import com.dravoro.lydj.fragment.GuessSubLivingFragment;

import app.event.EventTracker;

/**
 * Click callback that reports an event for the fragment's current game project.
 */
public class GameTypeClickListener implements View.OnClickListener {

    public final GuessSubLivingFragment fragment;

    public GameTypeClickListener(GuessSubLivingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Each game project passes its own fixed code to EventTracker.post. A project outside these five cases
        // passes nothing on click.
        switch (fragment.gameProject) {
            case ALL:
                EventTracker.post(14);
                break;
            case LOL:
                EventTracker.post(6);
                break;
            case KING:
                EventTracker.post(7);
                break;
            case CSGO:
                EventTracker.post(8);
                break;
            case DOTA2:
                EventTracker.post(9);
                break;
        }
    }
}
