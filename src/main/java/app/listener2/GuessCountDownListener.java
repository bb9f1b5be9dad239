/*
 * Reacts to a row's countdown finishing: only when that row is the fragment's selected one does it
 * close the bet dialog if open, stop the socket, hide the narrow view and clear the selection.
 */
package app.listener2;

import android.view.View;

import com.dravoro.lydj.fragment.GuessSubGuessingFragment;
import com.dravoro.lydj.layout.GuessCountDownLayout;

/**
 * 倒计时监听器
 */
public class GuessCountDownListener implements GuessCountDownLayout.OnCountDownListener {
	public final GuessSubGuessingFragment fragment;

	public GuessCountDownListener(GuessSubGuessingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCountDown(int position) {
		if (fragment.adapter.getSelectedPosition() == position) {
			if (fragment.betDialog.isShowing()) {
				fragment.betDialog.dismiss();
			}
			fragment.stopSocket();
			fragment.narrowIv.setVisibility(View.INVISIBLE);
			// After the selection becomes -1, a later countdown for the same row no longer matches
			// and does nothing.
			fragment.adapter.setSelectedPosition(-1);
		}
	}
}
