/*
 * Pull-to-refresh handler for the living list: resets the fragment's page to 1 and loads the first
 * page of options for its game project.
 */
package app.listener2;

import androidx.annotation.NonNull;

import com.dravoro.lydj.fragment.GuessSubLivingFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 刷新
 */
public class GuessSubLivingRefreshListener implements OnRefreshListener {
	public final GuessSubLivingFragment fragment;

	public GuessSubLivingRefreshListener(GuessSubLivingFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		// Page is reset before the load, so the next load-more reads 1 + 1 and asks for page 2.
		fragment.page = 1;
		fragment.presenter.loadOptions(fragment.gameProject, fragment.page);
	}
}
