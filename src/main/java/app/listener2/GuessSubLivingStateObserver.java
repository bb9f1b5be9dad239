/*
 * Watches the shared guess state for the living sub-page. It stores the sub-page index and the
 * hidden flag on the fragment. It pauses playback and stops when the project differs, the sub-page
 * is not 1, or the page is hidden; otherwise it loads page 1 of options.
 */
package app.listener2;

import androidx.lifecycle.Observer;

import com.dravoro.lydj.config.GameProject;
import com.dravoro.lydj.fragment.GuessFragment;
import com.dravoro.lydj.fragment.GuessSubLivingFragment;

public class GuessSubLivingStateObserver implements Observer<GuessFragment.GuessState> {
	public final GuessSubLivingFragment fragment;

	public GuessSubLivingStateObserver(GuessSubLivingFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onChanged(GuessFragment.GuessState state) {
		GameProject newProject = state.getProject();
		// Both fields are written before any check, so they hold the latest state even on the
		// paths that only pause.
		fragment.lastPosition = state.getSubPageIndex();
		fragment.started = state.isHidden();
		if (newProject != fragment.gameProject) {
			fragment.pausePlayback();
			return;
		}
		if (fragment.lastPosition != 1) {
			fragment.pausePlayback();
			return;
		}
		if (fragment.started) {
			fragment.pausePlayback();
			return;
		}
		// Reached only for this project, on the live page (1), while not hidden.
		fragment.presenter.loadOptions(fragment.gameProject, 1);
	}
}
