/*
 * Binds ResetPwdActivity's six views by id and attaches one listener to each of the three
 * clickable ones: the code button, the confirm button and back. Each lookup is required, so a
 * missing id throws with the field name in the message. unbind clears target first, nulls the
 * activity's fields, then detaches the listeners through its own view copies; a second call
 * throws.
 */
package com.dravoro.lydj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;
import com.dravoro.lydj.widget.ClearAbleEditText;
import com.dravoro.lydj.widget.ToggleEnableButton;

import app.listener.ResetPwdBackClickListener;
import app.listener.ResetPwdConfirmChangedClickListener;
import app.listener.ResetPwdObtainVerifyCodeClickListener;

public class ResetPwdActivity_ViewBinding implements Unbinder {

    public ResetPwdActivity target;

    /**
     * The raw views are kept here so their listeners can still be removed after the activity's
     * fields are nulled.
     */
    public View mObtainVerifyCodeTV;
    public View mTxtConfirmChanged;
    public View iv_back;

    @UiThread
    public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetPwdActivity_ViewBinding(ResetPwdActivity target, View source) {
        this.target = target;

        target.mPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'mPhoneNum'", ClearAbleEditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_obtain_verify_code, "field 'mObtainVerifyCodeTV' and method 'onViewClicked'");
        target.mObtainVerifyCodeTV = Utils.castView(view, R.id.tv_obtain_verify_code, "field 'mObtainVerifyCodeTV'", TextView.class);
        mObtainVerifyCodeTV = view;
        view.setOnClickListener(new ResetPwdObtainVerifyCodeClickListener(this, target));
        target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm_changed, "field 'mTxtConfirmChanged' and method 'onViewClicked'");
        // The view is cast to ToggleEnableButton, so the layout must use that type at this id.
        target.mTxtConfirmChanged = Utils.castView(view, R.id.btn_confirm_changed, "field 'mTxtConfirmChanged'", ToggleEnableButton.class);
        mTxtConfirmChanged = view;
        view.setOnClickListener(new ResetPwdConfirmChangedClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        iv_back = view;
        view.setOnClickListener(new ResetPwdBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetPwdActivity target = this.target;
        // Guards against a second unbind, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhoneNum = null;
        target.mObtainVerifyCodeTV = null;
        target.mEtVerifyCode = null;
        target.mEtPassword = null;
        target.mTxtConfirmChanged = null;
        target.iv_back = null;

        mObtainVerifyCodeTV.setOnClickListener(null);
        mObtainVerifyCodeTV = null;
        mTxtConfirmChanged.setOnClickListener(null);
        mTxtConfirmChanged = null;
        iv_back.setOnClickListener(null);
        iv_back = null;
    }
}
