package app.listener2;

import androidx.annotation.NonNull;

import com.dravoro.lydj.fragment.GuessSubLivingFragment;

import g.k.a.a.a.j_2;
import g.k.a.a.f.d_2;

/**
 * 刷新
 */
public class GuessSubLivingRefreshListener implements d_2 {
	public final GuessSubLivingFragment fragment;

	public GuessSubLivingRefreshListener(GuessSubLivingFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void a(@NonNull j_2 refreshLayout) {
		// A refresh restarts paging: page goes back to 1 before the request reads it.
		fragment.page = 1;
		fragment.presenter.requestLivingList(fragment.gameProject, fragment.page);
	}
}
