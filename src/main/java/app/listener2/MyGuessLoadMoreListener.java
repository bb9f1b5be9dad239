package app.listener2;

import androidx.annotation.NonNull;

import com.dravoro.lydj.fragment.MyGuessFragment;

import g.k.a.a.a.j_2;
import g.k.a.a.f.b_2;

public class MyGuessLoadMoreListener implements b_2 {
	public final MyGuessFragment fragment;

	public MyGuessLoadMoreListener(MyGuessFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void b(@NonNull j_2 refreshLayout) {
		// Page advances before the request, which reads it back, e.g. 3 becomes 4 and page 4 is
		// requested.
		fragment.setPage(fragment.getPage() + 1);
		fragment.getPresenter().requestMyGuessList(fragment.getPage(), fragment.getPageSize(), Integer.parseInt(fragment.getEventId()));
	}
}
