/*
 * Shows a centered notice whose text comes from MatchNoticeResp data and reports every dismiss to
 * an optional listener. showNotice resets dismissCount and fills the text but does not show the
 * dialog, so callers show it separately. Outside touches do not close it; only the close icon, the
 * acknowledge button or a direct dismiss do.
 */
package com.dravoro.lydj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.MatchNoticeResp;

public class MatchNoticeDialog extends Dialog {
	@BindView(R.id.tv_content)
	public TextView mTvContent;

	public MatchNoticeListener listener;
	/**
	 * Counts dismiss calls since the last showNotice.
	 */
	public int dismissCount;

	public MatchNoticeDialog(@NonNull Context context) {
		super(context, R.style.DialogStyle);

		// Content is set and views bound in the constructor, so showNotice can fill the text
		// before the dialog is first shown.
		setContentView(R.layout.dialog_match_notice);
		ButterKnife.bind(this);

		setCanceledOnTouchOutside(false);
	}

	/**
	 * Returns this so the call can be chained after construction.
	 */
	public MatchNoticeDialog setListener(MatchNoticeListener listener) {
		this.listener = listener;
		return this;
	}

	private void bindContent(MatchNoticeResp.Data data) {
		mTvContent.setText(data.text);
	}

	public void showNotice(MatchNoticeResp.Data data) {
		dismissCount = 0;

		bindContent(data);
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Incremented after the window closes and before the listener runs, so onDismiss sees the
		// updated count.
		dismissCount++;

		if (listener != null) {
			listener.onDismiss();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getWindow() != null) {
			getWindow().setGravity(Gravity.CENTER);
		}
	}

	@OnClick({R.id.iv_close, R.id.tv_i_known})
	public void onViewClicks(View view) {
		switch (view.getId()) {
			// Both the close icon and the acknowledge button just dismiss.
			case R.id.iv_close:
			case R.id.tv_i_known:
				dismiss();
				break;
		}
	}

	public interface MatchNoticeListener {
		void onDismiss();
	}
}
