/*
 * Reports the result of the new password request to ResetPwdContract.NewPwdView. The code step
 * uses SmsCodeView instead, although both observers are built on ResetPwdPresenter.
 */
package app.mvp.observer;

import app.contract.ResetPwdContract;
import app.http.BaseObserver;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.mvp.presenter.ResetPwdPresenter;

/**
 * Handles the new password step: success reaches showPasswordReset, and both error paths reach
 * showNewPasswordError.
 */
public class ResetPwdResultObserver extends BaseObserver<String> {

    public final ResetPwdPresenter presenter;

    public ResetPwdResultObserver(ResetPwdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String s) {
        presenter.getViewAs(ResetPwdContract.NewPwdView.class).showPasswordReset(s);
    }

    @Override
    public void onApiError(ApiException e) {
        // For server-side errors, the API's own message is shown unchanged.
        presenter.getViewAs(ResetPwdContract.NewPwdView.class).showNewPasswordError(e.getApiMessage());
    }

    @Override
    public void onFailure(Throwable e) {
        // A transport failure has no API message, so a fixed fallback text goes to the same error
        // method.
        presenter.getViewAs(ResetPwdContract.NewPwdView.class).showNewPasswordError("修改密码失败");
    }

    @Override
    public void onComplete() {
    }
}
