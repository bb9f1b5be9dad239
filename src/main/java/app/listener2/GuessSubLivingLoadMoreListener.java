/*
 * Requests the next page of live options for the fragment's game project on load-more. It reads
 * page + 1 without changing page, so page 2 fetches page 3.
 */
package app.listener2;

import androidx.annotation.NonNull;

import com.dravoro.lydj.fragment.GuessSubLivingFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * 加载更多
 */
public class GuessSubLivingLoadMoreListener implements OnLoadMoreListener {
	public final GuessSubLivingFragment fragment;

	public GuessSubLivingLoadMoreListener(GuessSubLivingFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		fragment.presenter.loadOptions(fragment.gameProject, fragment.page + 1);
	}
}
