/*
 * Resets a password using a phone number, an SMS code and a new password. The code request and the
 * reset both go through the presenter, which reports back through the show* callbacks.
 * showCodeSent starts a one-second countdown on handler, run by ResetPwdCountdownTask. The static
 * accessors at the end expose countdown and handler for a given activity. A successful reset
 * clears the stored login and closes the screen.
 */
package com.dravoro.lydj.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrinia.base.activity.BaseActivity;
import com.dravoro.lydj.R;
import com.dravoro.lydj.widget.ClearAbleEditText;
import com.dravoro.lydj.widget.ToggleEnableButton;

import app.contract.ResetPwdContract;
import app.listener.PhoneTextWatcher;
import app.listener.ResetPwdCountdownTask;
import app.listener.VerifyCodeTextWatcher;
import app.util.AndroidUtils;
import app.util.ToastUtil;
import app.util.UserPrefs;

public class ResetPwdActivity extends BaseActivity implements ResetPwdContract.NewPwdView, ResetPwdContract.SmsCodeView {

    @BindView(R.id.et_password)
    public EditText mEtPassword;
    @BindView(R.id.tv_phone_num)
    public ClearAbleEditText mPhoneNum;
    @BindView(R.id.tv_obtain_verify_code)
    public TextView mObtainVerifyCodeTV;
    @BindView(R.id.et_verify_code)
    public EditText mEtVerifyCode;
    @BindView(R.id.btn_confirm_changed)
    public ToggleEnableButton mTxtConfirmChanged;
    @BindView(R.id.iv_back)
    public ImageView iv_back;

    public ResetPwdContract.ResetPwdPresenter2 presenter;

    private void initViews() {
        mPhoneNum.addTextChangedListener(new PhoneTextWatcher(this));
        mEtVerifyCode.addTextChangedListener(new VerifyCodeTextWatcher(this));
        // Each input is paired with a pattern on the confirm button. The phone must be 1 followed
        // by ten digits, and the code and the password must each be six digits, for example
        // "123456".
        mTxtConfirmChanged.addRule(mPhoneNum, "^1\\d{10}")
                .addRule(mEtVerifyCode, "[0-9]{6}")
                .addRule(mEtPassword, "[0-9]{6}");
        // Masks the typed password.
        mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetpwd);
        initViews();
    }

    @Override
    public void onDestroy() {
        // Removes pending ticks before teardown so no queued countdown step runs after the screen
        // is destroyed.
        handler.removeCallbacks(countdownTask);
        super.onDestroy();
    }

    @OnClick({R.id.tv_obtain_verify_code, R.id.btn_confirm_changed, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_obtain_verify_code:
                String phoneNum = mPhoneNum.getText().toString().trim();
                // The trimmed number is checked before the presenter is called; an invalid one
                // only shows a toast.
                if (!AndroidUtils.isPhoneNumber(phoneNum)) {
                    ToastUtil.showPrimaryToast("您输入的手机号格式有误");
                    return;
                }
                this.presenter.requestCode(phoneNum,"2");
                break;
            case R.id.btn_confirm_changed:
                // These values are passed to resetPassword as typed, without trimming.
                String phone = mPhoneNum.getText().toString();
                String password = mEtPassword.getText().toString();
                String code = mEtVerifyCode.getText().toString();
                this.presenter.resetPassword(phone,password,code);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void showNewPasswordError(String msg) {
        ToastUtil.showPrimaryToast(msg);
    }

    @Override
    public void showPasswordReset(String msg) {
        ToastUtil.showPrimaryToast("重置密码成功");
        // The stored login is cleared before the screen closes.
        UserPrefs.clearLogin(this);
        finish();
    }

    @Override
    public void showCodeSent(String msg) {
        // Any running countdown is removed first so a resend never leaves two tasks posting on the
        // handler. The count then restarts at 60, and the first tick comes after RESEND_DELAY ms.
        handler.removeCallbacks(countdownTask);
        countdown = 60;
        mObtainVerifyCodeTV.setEnabled(false);
        handler.postDelayed(countdownTask, RESEND_DELAY);
        ToastUtil.showPrimaryToast("发送成功");
    }

    @Override
    public void showCodeSendError(String msg) {
        ToastUtil.showPrimaryToast(msg);
        mObtainVerifyCodeTV.setEnabled(true);
        mObtainVerifyCodeTV.setText("重新获取");
        // Stops the countdown and resets it to 0, leaving the button enabled with retry text.
        handler.removeCallbacks(countdownTask);
        countdown = 0;
    }


    /**
     * Delay in milliseconds between countdown ticks.
     */
    public static final int RESEND_DELAY = 1000;

    /**
     * Created together with the activity and bound to the thread that constructs it.
     */
    public Handler handler = new Handler();

    public int countdown;

    /**
     * Built around this activity. The same instance is posted and removed, so removeCallbacks in
     * showCodeSent, showCodeSendError and onDestroy finds it.
     */
    public final Runnable countdownTask = new ResetPwdCountdownTask(this);

    /**
     * These static accessors let code outside the class read and change countdown and reach
     * handler for a given activity.
     */
    public static int getCountdown(ResetPwdActivity activity) {
        return activity.countdown;
    }

    public static Handler getHandler(ResetPwdActivity activity) {
        return activity.handler;
    }

    public static int setCountdown(ResetPwdActivity activity, int countdown) {
        activity.countdown = countdown;
        return countdown;
    }
}
