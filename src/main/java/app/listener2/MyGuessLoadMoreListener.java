/*
 * Load-more handler for the my-guess list: it advances the fragment's page by one, then loads that
 * page with the fragment's page size and its event id parsed as an int.
 */
package app.listener2;

import androidx.annotation.NonNull;

import com.dravoro.lydj.fragment.MyGuessFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class MyGuessLoadMoreListener implements OnLoadMoreListener {
	public final MyGuessFragment fragment;

	public MyGuessLoadMoreListener(MyGuessFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		// The page goes up before the request is made, so page 1 becomes 2 and stays 2 whatever
		// the load returns.
		MyGuessFragment.setPage(fragment, MyGuessFragment.getPage(fragment) + 1);
		MyGuessFragment.getPresenter(fragment).loadMyGuess(MyGuessFragment.getPage(fragment), MyGuessFragment.getPageSize(fragment), Integer.parseInt(MyGuessFragment.getEventId(fragment)));
	}
}
