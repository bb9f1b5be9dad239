/*
 * Shows a bottom dialog with an icon loaded from iconUrl and three buttons: close, more and
 * recharge. The actionTaken flag is reset on each show. It lets dismiss report onDismiss only when
 * neither action button was used. Views are bound in onCreate, so they exist only after the first
 * show.
 */
package com.dravoro.lydj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrinia.base.view.ShapeTextView;
import com.dravoro.lydj.R;

import com.bumptech.glide.Glide;

public class CouponGuessingSuccessDialog extends Dialog {

	public CouponGuessingSuccessListener listener;
	public String iconUrl = "";
	/**
	 * Set by the more and recharge buttons before dismiss, so the dismiss override skips
	 * onDismiss.
	 */
	public boolean actionTaken;

	public CouponGuessingSuccessDialog(@NonNull Context context, String iconUrl, CouponGuessingSuccessListener listener) {
		super(context, R.style.DialogStyle);
		this.listener = listener;
		this.iconUrl = iconUrl;
	}

	@Override
	public void dismiss() {
		// An outside touch cancels the dialog, which ends in dismiss, so it also reports
		// onDismiss; listener must be non-null here.
		super.dismiss();
		if (!actionTaken) {
			listener.onDismiss();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_couponguessingsuccess);
		ButterKnife.bind(this);

		if (getWindow() != null) {
			getWindow().setGravity(Gravity.BOTTOM);
		}
		setCanceledOnTouchOutside(true);

		// iconUrl is read only here, at creation, so changing the field later does not reload the
		// icon.
		Glide.with(getContext()).load(iconUrl).into(icon);
	}
	@BindView(R.id.close)
	public ImageView close;
	@BindView(R.id.icon)
	public ImageView icon;
	@BindView(R.id.tv_more)
	public ShapeTextView tv_more;
	@BindView(R.id.tv_recharge)
	public ShapeTextView tv_recharge;

	@OnClick({R.id.close, R.id.tv_more, R.id.tv_recharge})
	public void onViewClicked(View view) {
		switch(view.getId()) {
			case R.id.close:
				dismiss();
				break;
			case R.id.tv_more:
				actionTaken = true;
				dismiss();
				// The action callback runs after the dialog is already dismissed.
				listener.onMore();
				break;
			case R.id.tv_recharge:
				actionTaken = true;
				dismiss();
				listener.onRecharge();
				break;
		}
	}

	@Override
	public void show() {
		super.show();
		// Reset after super.show so a flag left from a previous showing does not suppress
		// onDismiss.
		actionTaken = false;
	}

	/**
	 * 抵用券猜中后，弹窗回调
	 */
	public interface CouponGuessingSuccessListener {
		void onRecharge();
		void onMore();
		void onDismiss();
	}
}
