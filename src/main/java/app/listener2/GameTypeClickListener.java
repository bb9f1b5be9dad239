package app.listener2;

import android.view.View;

import com.dravoro.lydj.fragment.GuessSubLivingFragment;

import g.e.a.e.a_2;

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
        // Each game project passes its own fixed code to a_2.a. A project outside these five cases
        // passes nothing on click.
        switch (fragment.gameProject) {
            case ALL:
                a_2.a(14);
                break;
            case LOL:
                a_2.a(6);
                break;
            case KING:
                a_2.a(7);
                break;
            case CSGO:
                a_2.a(8);
                break;
            case DOTA2:
                a_2.a(9);
                break;
        }
    }
}
