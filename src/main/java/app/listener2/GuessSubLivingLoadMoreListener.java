package app.listener2;

import androidx.annotation.NonNull;

import com.dravoro.lydj.fragment.GuessSubLivingFragment;

import g.k.a.a.a.j_2;
import g.k.a.a.f.b_2;

/**
 * 加载更多
 */
public class GuessSubLivingLoadMoreListener implements b_2 {
	public final GuessSubLivingFragment fragment;

	public GuessSubLivingLoadMoreListener(GuessSubLivingFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Asks for page + 1, e.g. 2 after page 1, without changing page here.
	 */
	@Override public void b(@NonNull j_2 refreshLayout) {
		fragment.presenter.requestLivingList(fragment.gameProject, fragment.page + 1);
	}
}
