/*
 * Reports the password reset code request on ResetPwdContract.SmsCodeView. The returned string
 * goes to showCodeSent, and both API errors and transport failures go to showCodeSendError.
 */
package app.mvp.observer;

import app.contract.ResetPwdContract;
import app.http.BaseObserver;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.mvp.presenter.ResetPwdPresenter;

public class ResetPwdCodeObserver extends BaseObserver<String> {

    public final ResetPwdPresenter presenter;

    public ResetPwdCodeObserver(ResetPwdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String s) {
        presenter.getViewAs(ResetPwdContract.SmsCodeView.class).showCodeSent(s);
    }

    @Override
    public void onApiError(ApiException e) {
        // API errors show their own message, while transport failures use a fixed fallback with
        // the same text as the registration code observer.
        presenter.getViewAs(ResetPwdContract.SmsCodeView.class).showCodeSendError(e.getApiMessage());
    }

    @Override
    public void onFailure(Throwable e) {
        presenter.getViewAs(ResetPwdContract.SmsCodeView.class).showCodeSendError("获取验证码失败，请重新获取");
    }

    @Override
    public void onComplete() {
    }
}
