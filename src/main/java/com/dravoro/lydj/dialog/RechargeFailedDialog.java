/*
 * Bottom dialog telling the user a recharge failed. It binds no view fields, and each of its three
 * buttons, close, recharge and tv_kefu, only dismisses it.
 */
package com.dravoro.lydj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravoro.lydj.R;

/**
 * 充值失败
 */
public class RechargeFailedDialog extends Dialog {


    public RechargeFailedDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rechargefailed);
        // Binding is still needed, because ButterKnife attaches the click handlers even when there
        // are no bound fields.
        ButterKnife.bind(this);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
        // Touching outside also cancels the dialog, which dismisses it without reaching
        // onViewClicked.
        setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.close, R.id.recharge, R.id.tv_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.recharge:
                dismiss();
                break;
            case R.id.tv_kefu:
                dismiss();
                break;
        }
    }
}
