/*
 * Asks the fragment's presenter for the next page of matches for its game project whenever the
 * refresh layout requests more rows.
 */
package app.listener2;

import androidx.annotation.NonNull;

import com.dravoro.lydj.fragment.GuessSubGuessingFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * 加载更多
 */
public class GuessSubGuessingLoadMoreListener implements OnLoadMoreListener {
	public final GuessSubGuessingFragment fragment;

	public GuessSubGuessingLoadMoreListener(GuessSubGuessingFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		// The page field is read, not changed, here: with page at 3 the request is for page 4.
		fragment.presenter.loadMatchesByGame(fragment.gameProject, fragment.page + 1);
	}
}
