/*
 * Click handler that reloads the exchange list by calling autoRefresh on the fragment's smart
 * refresh layout.
 */
package app.listener2;

import android.view.View;

import com.dravoro.lydj.fragment.MyExchangeFragment;

public class MyExchangeRefreshClickListener implements View.OnClickListener {
	public final MyExchangeFragment fragment;

	public MyExchangeRefreshClickListener(MyExchangeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.mSmartRefreshLayout.autoRefresh();
	}
}
