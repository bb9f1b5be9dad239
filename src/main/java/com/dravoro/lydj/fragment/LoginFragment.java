/*
 * Lets a user sign in with a mobile number and password, and links to the password reset screen.
 * initData attaches a text watcher and input patterns to the bound views. The next button sends
 * the typed values to presenter, which must be set before any tap. The LoginView callbacks finish
 * the flow: showLogin saves the login, posts event 10002 and leaves the screen, while
 * showLoginError shows the message as a toast.
 */
package com.dravoro.lydj.fragment;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravoro.lydj.R;
import com.dravoro.lydj.activity.LoginAndRegisterActivity;
import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.activity.ResetPwdActivity;
import com.dravoro.lydj.http.resp.LoginResp;
import com.dravoro.lydj.widget.ClearAbleEditText;
import com.dravoro.lydj.widget.ToggleEnableButton;

import app.dialog.BaseFragment;
import app.dialog2.LoginRegisterDialog;
import app.listener2.MobileTextWatcher;
import app.contract.LoginContract;
import app.util.ClickUtils;
import app.util.ToastUtil;
import app.util.UserPrefs;
import app.event.EventTracker;

public class LoginFragment extends BaseFragment implements LoginContract.LoginView {

    @BindView(R.id.edit_mobile)
    public ClearAbleEditText fEditMobile;
    @BindView(R.id.edit_password)
    public EditText mEdtPassWord;
    @BindView(R.id.btn_next)
    public ToggleEnableButton mBtnNext;
    @BindView(R.id.txt_lost_password)
    public TextView fTxtLostPassword;

    public LoginContract.LoginPresenterApi presenter;


    private void setupListeners() {
        //手机号输入监听
        fEditMobile.addTextChangedListener(new MobileTextWatcher(this));
        // Registers two patterns with mBtnNext: one for the mobile field (a 1 followed by ten
        // digits, 11 digits in all) and one for the password field (six digits).
        mBtnNext.addValidator(fEditMobile,"^1\\d{10}")
                .addValidator(mEdtPassWord,"[0-9]{6}");


        //默认非明文显示
        mEdtPassWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public void showLogin(LoginResp resp) {
       UserPrefs.saveLogin(getContext(),resp);
        EventTracker.post(10002);
        // Opened as its own screen, a successful login moves to MainActivity and closes this
        // activity. In any other host, the parent fragment must be a LoginRegisterDialog, or the
        // cast throws.
        if(getActivity() instanceof LoginAndRegisterActivity) {
            startActivity(new Intent(getContext(),MainActivity.class));
            getActivity().finish();

        }else {
            ((LoginRegisterDialog)getParentFragment()).dismiss();
        }

    }

    @Override
    public void initData() {
        setupListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @OnClick(value = {R.id.btn_next,R.id.txt_lost_password})
    public void onViewClicked(View view) {
        if(ClickUtils.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.btn_next:
                // Both values are read at tap time and passed to the presenter as typed; showLogin
                // and showLoginError below are where its answer is shown.
                String mobile = fEditMobile.getText().toString();
                String password = mEdtPassWord.getText().toString();
                presenter.login(mobile, password, "1");
                break;
            case R.id.txt_lost_password:
                startActivity(new Intent(getContext(), ResetPwdActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoginError(String res) {
        ToastUtil.showPrimaryToast(res);
    }
}
