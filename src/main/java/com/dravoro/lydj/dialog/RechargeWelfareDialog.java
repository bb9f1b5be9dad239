/*
 * Bottom dialog showing a recharge-welfare banner loaded from the URL given at construction. Close
 * and recharge only dismiss it; cancel dismisses it and also finishes the Activity passed in. The
 * constructor takes an Activity rather than a plain Context so that cancel can call finish on it.
 */
package com.dravoro.lydj.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravoro.lydj.R;

import com.bumptech.glide.Glide;

/**
 * 充值福利弹窗
 */
public class RechargeWelfareDialog extends Dialog {
    @BindView(R.id.iv_banner)
    public ImageView iv_banner;
    public String bannerUrl;
    public Activity activity;

    public RechargeWelfareDialog(@NonNull Activity activity, String bannerUrl) {
        super(activity, R.style.DialogStyle);
        this.activity = activity;
        this.bannerUrl = bannerUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rechargewelfare);
        ButterKnife.bind(this);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
        setCanceledOnTouchOutside(true);
        // Loaded in onCreate, after binding, because iv_banner is null until then.
        Glide.with(getContext()).load(bannerUrl).into(iv_banner);
    }

    @OnClick({R.id.close, R.id.recharge, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.recharge:
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                // Dismissing first removes the dialog before its host activity finishes.
                activity.finish();
                break;
        }
    }
}
