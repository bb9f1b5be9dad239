/*
 * Watches the shared guess state and decides whether the guessing sub-page reloads or goes quiet.
 * When the state names this fragment's project on sub-page 0 and it is not hidden, the observer
 * collapses an expanded narrow view and scrolls to the top, then loads page 1. In every other case
 * it hides an expanded narrow view, resets each guess item's choice and redraws the list, then
 * stops the socket.
 */
package app.listener2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dravoro.lydj.config.GameProject;
import com.dravoro.lydj.fragment.GuessFragment;
import com.dravoro.lydj.fragment.GuessSubGuessingFragment;

import app.adapter.GuessListAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GuessSubGuessingStateObserver implements Observer<GuessFragment.GuessState> {
	public final GuessSubGuessingFragment fragment;

	public GuessSubGuessingStateObserver(GuessSubGuessingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onChanged(GuessFragment.GuessState state) {
		GameProject newProject = state.getProject();
		int tabPosition = state.getSubPageIndex();
		boolean isHidden = state.isHidden();
		// Reload page 1 only when the project matches, the guessing page (0) shows and not hidden; otherwise
		// collapse and stop the socket.
		if (newProject == fragment.gameProject && tabPosition == 0 && !isHidden) {
			if (fragment.narrowIv.getVisibility() == View.VISIBLE) {
				// performClick runs the narrow view's own click listener, so the collapse takes
				// the same path as a user tap.
				fragment.narrowIv.performClick();
			}
			fragment.scrollToItem(0);
			fragment.presenter.loadMatchesByGame(fragment.gameProject, 1);
		} else {
			if (fragment.narrowIv.getVisibility() == View.VISIBLE) {
				fragment.narrowIv.setVisibility(View.INVISIBLE);
				// On this path no click-driven collapse runs, so each GuessItem's choice is set
				// back to 0 by hand and the adapter is told to redraw.
				for (MultiItemEntity listItem : fragment.items) {
					if (listItem instanceof GuessListAdapter.GuessItem) {
						((GuessListAdapter.GuessItem) listItem).choice = 0;
					}
				}
				fragment.adapter.notifyDataSetChanged();
			}
			fragment.stopSocket();
		}
	}
}
