/*
 * Connects LoginFragment's four view fields to an inflated layout, sends taps on the next button
 * and the lost-password text to click listeners, and undoes all of it in unbind. The constructor
 * runs on the UI thread once the layout exists; unbind may run only once, and afterwards the
 * fragment's fields are null.
 */
package com.dravoro.lydj.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;
import com.dravoro.lydj.widget.ClearAbleEditText;
import com.dravoro.lydj.widget.ToggleEnableButton;

import app.listener2.LoginViewClickListener;
import app.listener2.LoginLostPasswordClickListener;

public class LoginFragment_ViewBinding implements Unbinder {
  public LoginFragment target;

  public View btnNextView;
  public View txtLostPasswordView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.fEditMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'fEditMobile'", ClearAbleEditText.class);
    target.mEdtPassWord = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEdtPassWord'", EditText.class);
    // findRequiredView throws if the id is missing from source. The view is also kept in
    // btnNextView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", ToggleEnableButton.class);
    btnNextView = view;
    view.setOnClickListener(new LoginViewClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.txt_lost_password, "field 'fTxtLostPassword' and method 'onViewClicked'");
    target.fTxtLostPassword = Utils.castView(view, R.id.txt_lost_password, "field 'fTxtLostPassword'", TextView.class);
    txtLostPasswordView = view;
    view.setOnClickListener(new LoginLostPasswordClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fEditMobile = null;
    target.mEdtPassWord = null;
    target.mBtnNext = null;
    target.fTxtLostPassword = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    txtLostPasswordView.setOnClickListener(null);
    txtLostPasswordView = null;
  }
}
