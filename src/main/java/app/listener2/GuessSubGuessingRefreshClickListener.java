/*
 * Click handler that reloads the guessing list by calling autoRefresh on the fragment's refresh
 * layout.
 */
package app.listener2;

import android.view.View;

import com.dravoro.lydj.fragment.GuessSubGuessingFragment;

/**
 * 重新刷新
 */
public class GuessSubGuessingRefreshClickListener implements View.OnClickListener {
	public final GuessSubGuessingFragment fragment;

	public GuessSubGuessingRefreshClickListener(GuessSubGuessingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.refreshLayout.autoRefresh();
	}
}
