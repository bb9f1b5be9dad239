/*
 * Back button handler: posts event 2 to EventTracker, then finishes the activity hosting the
 * fragment.
 */
package app.listener2;

import android.view.View;

import com.dravoro.lydj.fragment.MyBetFragment;

import app.event.EventTracker;

/**
 * 返回按钮监听器
 */
public class MyBetBackClickListener implements View.OnClickListener {
	public final MyBetFragment fragment;

	public MyBetBackClickListener(MyBetFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		EventTracker.post(2);
		fragment.getActivity().finish();
	}
}
