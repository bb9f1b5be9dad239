package app.listener2;

import androidx.annotation.NonNull;

import com.dravoro.lydj.fragment.MyGuessFragment;

import g.k.a.a.a.j_2;
import g.k.a.a.f.d_2;

public class MyGuessRefreshListener implements d_2 {
	public final MyGuessFragment fragment;

	public MyGuessRefreshListener(MyGuessFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void a(@NonNull j_2 refreshLayout) {
		// Reset to 1 first; the request reads page back via getPage. eventId must parse as int.
		fragment.setPage(1);
		fragment.getPresenter().requestMyGuessList(fragment.getPage(), fragment.getPageSize(), Integer.parseInt(fragment.getEventId()));
	}
}
