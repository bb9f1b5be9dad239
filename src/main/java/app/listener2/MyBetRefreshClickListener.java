/*
 * Click handler that reloads the bet list by calling autoRefresh on the fragment's smart refresh
 * layout.
 */
package app.listener2;

import android.view.View;

import com.dravoro.lydj.fragment.MyBetFragment;

/**
 * 重新刷新
 */
public class MyBetRefreshClickListener implements View.OnClickListener {
	public final MyBetFragment fragment;

	public MyBetRefreshClickListener(MyBetFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.mSmartRefreshLayout.autoRefresh();
	}
}
