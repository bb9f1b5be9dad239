/*
 * Pull-to-refresh handler for the my-guess list: sets the fragment's page back to 1 and reloads
 * that page with the page size and the event id parsed as an int.
 */
package app.listener2;

import androidx.annotation.NonNull;

import com.dravoro.lydj.fragment.MyGuessFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MyGuessRefreshListener implements OnRefreshListener {
	public final MyGuessFragment fragment;

	public MyGuessRefreshListener(MyGuessFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		MyGuessFragment.setPage(fragment, 1);
		// Integer.parseInt throws NumberFormatException when the event id is null or not a decimal
		// integer, and then no request is made.
		MyGuessFragment.getPresenter(fragment).loadMyGuess(MyGuessFragment.getPage(fragment), MyGuessFragment.getPageSize(fragment), Integer.parseInt(MyGuessFragment.getEventId(fragment)));
	}
}
