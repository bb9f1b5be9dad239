/*
 * Click handler that reloads the living list by calling autoRefresh on the fragment's refresh
 * layout.
 */
package app.listener2;

import android.view.View;

import com.dravoro.lydj.fragment.GuessSubLivingFragment;

/**
 * 重新刷新
 */
public class GuessSubLivingRefreshClickListener implements View.OnClickListener {
	public final GuessSubLivingFragment fragment;

	public GuessSubLivingRefreshClickListener(GuessSubLivingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.refreshLayout.autoRefresh();
	}
}
