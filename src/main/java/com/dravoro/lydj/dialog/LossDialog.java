/*
 * Shows a bottom dialog with an icon loaded from iconUrl and close, give-up and recharge buttons,
 * passing each button choice to its listener. onDismiss reaches the listener only through the
 * wrapper that setOnDismissListener installs. Once that wrapper is installed, onDismiss follows
 * every way of closing, including the two action buttons. Views are bound in onCreate, so they
 * exist only after the first show.
 */
package com.dravoro.lydj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrinia.base.view.ShapeTextView;
import com.dravoro.lydj.R;

import com.bumptech.glide.Glide;

public class LossDialog extends Dialog {

	public LossDialogListener listener;
	/**
	 * Read once in onCreate to load the icon, so later changes have no effect on a created dialog.
	 */
	public String iconUrl = "";

	public LossDialog(@NonNull Context context, String iconUrl, LossDialogListener listener) {
		super(context, R.style.DialogStyle);
		this.listener = listener;
		this.iconUrl = iconUrl;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_loss);
		ButterKnife.bind(this);

		if (getWindow() != null) {
			getWindow().setGravity(Gravity.BOTTOM);
		}
		// An outside touch cancels the dialog, which still fires the dismiss listener if one was
		// installed.
		setCanceledOnTouchOutside(true);

		Glide.with(getContext()).load(iconUrl).into(icon);
	}
	@BindView(R.id.close)
	public ImageView close;
	@BindView(R.id.icon)
	public ImageView icon;
	@BindView(R.id.tv_giveup)
	public ShapeTextView tv_giveup;
	@BindView(R.id.tv_recharge)
	public ShapeTextView tv_recharge;

	@OnClick({R.id.close, R.id.tv_giveup, R.id.tv_recharge})
	public void onViewClicked(View view) {
		switch(view.getId()) {
			case R.id.close:
				dismiss();
				break;
			case R.id.tv_giveup:
				// The dialog closes before the callback runs.
				dismiss();
				listener.onGiveUp();
				break;
			case R.id.tv_recharge:
				dismiss();
				listener.onRecharge();
				break;
		}
	}

	/**
	 * onDismiss on the dialog's own listener runs when the dialog is dismissed, after the
	 * listener passed to this method.
	 */
	@Override
	public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
		final DialogInterface.OnDismissListener dismissListener = listener;
		super.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				// A null argument still installs the wrapper, so passing null keeps onDismiss
				// reported to the listener.
				if (dismissListener != null) {
					dismissListener.onDismiss(dialog);
				}
				// LossDialog.this is needed because the parameter named listener shadows the
				// field; the field must be non-null here.
				LossDialog.this.listener.onDismiss();
			}
		});
	}

	/**
	 * 亏损弹窗回调
	 */
	public interface LossDialogListener {
		void onDismiss();
		void onGiveUp();
		void onRecharge();
	}
}
