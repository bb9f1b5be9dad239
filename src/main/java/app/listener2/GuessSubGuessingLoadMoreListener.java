package app.listener2;

import androidx.annotation.NonNull;

import com.dravoro.lydj.fragment.GuessSubGuessingFragment;

import g.k.a.a.a.j_2;
import g.k.a.a.f.b_2;

/**
 * 加载更多
 */
public class GuessSubGuessingLoadMoreListener implements b_2 {
	public final GuessSubGuessingFragment fragment;

	public GuessSubGuessingLoadMoreListener(GuessSubGuessingFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Requests the next page, e.g. page 3 asks for 4; fragment.page itself is left unchanged here.
	 */
	@Override public void b(@NonNull j_2 refreshLayout) {
		fragment.presenter.requestGuessingList(fragment.gameProject, fragment.page + 1);
	}
}
