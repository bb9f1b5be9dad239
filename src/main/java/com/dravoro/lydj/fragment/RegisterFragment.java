/*
 * Runs phone registration: the user enters a phone, a verification code and a password, requests
 * the code, then registers, and the same credentials are then logged in automatically. The
 * presenters answer through the show* callbacks. showCodeSent drives a resend countdown by posting
 * countdownRunnable on handler, with countdownSeconds holding the seconds left. A successful login
 * is saved in UserPrefs, broadcast as event 10002, and closes either the host
 * LoginAndRegisterActivity or the parent LoginRegisterDialog.
 */
package com.dravoro.lydj.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravoro.lydj.R;
import com.dravoro.lydj.activity.LoginAndRegisterActivity;
import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.activity.WebViewActivity;
import com.dravoro.lydj.http.resp.LoginResp;
import com.dravoro.lydj.widget.ClearAbleEditText;
import com.dravoro.lydj.widget.ToggleEnableButton;

import app.contract.LoginContract;
import app.contract.LogoutContract;
import app.contract.RegisterContract;
import app.dialog.BaseFragment;
import app.dialog2.LoginRegisterDialog;
import app.event.EventTracker;
import app.listener2.CodeTextWatcher;
import app.listener2.PhoneNumberTextWatcher;
import app.listener2.RegisterCountdownRunnable;
import app.util.AndroidUtils;
import app.util.ClickUtils;
import app.util.ToastUtil;
import app.util.UserPrefs;

public class RegisterFragment extends BaseFragment implements RegisterContract.RegisterView, LoginContract.LoginView, LogoutContract.LogoutView {


    /**
     * 获取手机验证码等待间隔
     */
    public static final int RESEND_INTERVAL = 1000;

    /**
     * Handler() binds to the looper of the thread that creates the fragment, so countdown ticks
     * run on that thread.
     */
    public Handler handler = new Handler();
    public Runnable countdownRunnable = new RegisterCountdownRunnable(this);
    /**
     * 验证码获取等待读秒
     */
    public int countdownSeconds;


    @BindView(R.id.edit_mobile)
    public ClearAbleEditText fEditMobile;

    @BindView(R.id.edit_code)
    public EditText fEditCode;

    @BindView(R.id.test_sendVoice)
    public TextView fTestSendVoice;

    @BindView(R.id.edit_password)
    public EditText fEditPassword;

    @BindView(R.id.cb_agreement)
    public CheckBox fCbAgreement;


    @BindView(R.id.tv_register)
    public ToggleEnableButton mBtnNext;

    @BindView(R.id.tv_rule_clause)
    public TextView tv_rule_clause;


    public RegisterContract.RegisterPresenter2 presenter;
    public LoginContract.LoginPresenterApi loginPresenter;
    public LogoutContract.LogoutPresenterApi voiceCodePresenter;


    /**
     * Static accessors read and change the remaining seconds for code that holds a fragment
     * reference, such as the countdown runnable built with this fragment.
     */
    public static int getCountdownSeconds(RegisterFragment fragment) {
        return fragment.countdownSeconds;
    }

    public static int setCountdownSeconds(RegisterFragment fragment, int countdownSeconds) {
        fragment.countdownSeconds = countdownSeconds;
        return countdownSeconds;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    private void initInputValidation() {
        //输入校验
        fEditMobile.addTextChangedListener(new PhoneNumberTextWatcher(this));
        fEditCode.addTextChangedListener(new CodeTextWatcher(this));
        // The phone pattern is 1 followed by ten more digits, 11 in all (e.g. 12345678901); the
        // code and password patterns are six digits each.
        mBtnNext
                .addValidator(fEditMobile, "^1\\d{10}")
                .addValidator(fEditCode, "[0-9]{6}")
                .addValidator(fEditPassword, "[0-9]{6}");
        fEditPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }


    @Override
    public void initData() {
        initInputValidation();
    }

    @Override
    public void showRegisterError(final String errorMsg) {
        ToastUtil.showPrimaryToast(errorMsg);
    }


    @Override
    public void showLogin(LoginResp data) {
        // The login is stored before event 10002 is posted, so receivers that reload on that
        // event, such as MyGuessFragment, do so with the new login in place.
        UserPrefs.saveLogin(getContext(), data);

        EventTracker.post(10002);

        // Outside LoginAndRegisterActivity the parent fragment must be a LoginRegisterDialog, or
        // the cast throws.
        if (getActivity() instanceof LoginAndRegisterActivity) {
            startActivity(new Intent(getContext(), MainActivity.class));
            getActivity().finish();
        } else {
            ((LoginRegisterDialog) getParentFragment()).dismiss();
        }

    }

    @Override
    public void showLoginError(final String errorMsg) {
        ToastUtil.showPrimaryToast(errorMsg);
    }


    @Override
    public void showLogoutResult(String date) {
        ToastUtil.showPrimaryToast("登出成功");
        UserPrefs.clearLogin(getContext());

    }

    @Override
    public void showLogoutError(String errorMsg) {
        ToastUtil.showPrimaryToast(errorMsg);
    }

    @Override
    public void onDestroyView() {
        // Removing pending ticks and nulling the runnable keeps the countdown from running after
        // the view is gone; showCodeSent builds a new runnable when it is needed again.
        handler.removeCallbacks(countdownRunnable);
        countdownRunnable = null;
        super.onDestroyView();
    }


    @OnClick({R.id.tv_register, R.id.tv_agreement, R.id.test_sendVoice, R.id.tv_privacy_protocol, R.id.tv_rule_clause})
    public void onViewClicked(View view) {
        // Taps that ClickUtils judges too soon after the last one are dropped before any case
        // runs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_register:
                // Registration goes ahead only with the agreement box checked; otherwise a toast
                // is shown and no request is made.
                if (!fCbAgreement.isChecked()) {
                    ToastUtil.showPrimaryToast("请勾选用户协议");
                    return;
                }
                String phone = fEditMobile.getText().toString();
                String password = fEditPassword.getText().toString();
                String verifyCode = fEditCode.getText().toString();


                presenter.registerByPhoneAndCode(phone, password, "1", verifyCode);


                break;
            case R.id.tv_agreement:
                WebViewActivity.open(getContext(), "注册协议", "http://m.portal.example/beginners/regPrivacyPagree.html");

                break;
            case R.id.tv_privacy_protocol:
                WebViewActivity.open(getContext(), "隐私协议", "http://m.portal.example/beginners/privacyPolicy.html");
                break;
            case R.id.test_sendVoice:
                // The phone is trimmed and checked with AndroidUtils.isPhoneNumber before the code
                // request, so a malformed number only produces a toast.
                String phone_num = fEditMobile.getText().toString().trim();
                if (!AndroidUtils.isPhoneNumber(phone_num)) {
                    ToastUtil.showPrimaryToast("您输入的手机号格式有误");
                    return;
                }
                presenter.requestCode(phone_num, "1");

                break;
            case R.id.tv_rule_clause:
                WebViewActivity.open(getContext(), "平台规则条款", "http://m.portal.example/beginners/rules.html");

                break;
        }
    }

    /**
     * Toasts success and logs in with the phone and password just entered.
     */
    @Override
    public void showRegistered(String result) {
        ToastUtil.showPrimaryToast("注册成功");
        String phone = fEditMobile.getText().toString();
        String password = fEditPassword.getText().toString();

        loginPresenter.login(phone, password, "1");

    }

    /**
     * Starts the resend countdown at 60 and disables the resend button. Earlier callbacks are
     * removed first, so a second send cannot run two countdown chains. The first tick comes after
     * RESEND_INTERVAL ms.
     */
    @Override
    public void showCodeSent(String result) {
        if (countdownRunnable == null) {
            countdownRunnable = new RegisterCountdownRunnable(this);
        }
        handler.removeCallbacks(countdownRunnable);
        countdownSeconds = 60;
        fTestSendVoice.setEnabled(false);
        handler.postDelayed(countdownRunnable, RESEND_INTERVAL);
        ToastUtil.showPrimaryToast("发送成功");

    }

    @Override
    public void showCodeSendError(String errorMsg) {
        // A failed send re-enables the button at once with its retry label, cancels any pending
        // tick and zeroes the count.
        ToastUtil.showPrimaryToast(errorMsg);
        fTestSendVoice.setEnabled(true);
        fTestSendVoice.setText("重新获取");
        handler.removeCallbacks(countdownRunnable);
        countdownSeconds = 0;
    }
}
