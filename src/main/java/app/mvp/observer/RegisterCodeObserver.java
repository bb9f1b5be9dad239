/*
 * Reports the outcome of the registration code request to the presenter's view, looked up as
 * RegisterContract.RegisterView.
 */
package app.mvp.observer;

import app.contract.RegisterContract;
import app.http.BaseObserver;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.mvp.presenter.RegisterPresenter;

/**
 * Handles the verification code request: success goes to showCodeSent, and both error paths go
 * to showCodeSendError.
 */
public class RegisterCodeObserver extends BaseObserver<String> {

    /**
     * Set once in the constructor, and every callback reaches the view through it.
     */
    public final RegisterPresenter presenter;

    public RegisterCodeObserver(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String s) {
        presenter.getViewAs(RegisterContract.RegisterView.class).showCodeSent(s);
    }

    @Override
    public void onApiError(ApiException e) {
        // Server-side rejections show the message the API returned, taken from getApiMessage.
        presenter.getViewAs(RegisterContract.RegisterView.class).showCodeSendError(e.getApiMessage());
    }

    @Override
    public void onFailure(Throwable e) {
        // A transport failure has no API message, so a fixed fallback message is shown through the
        // same error method.
        presenter.getViewAs(RegisterContract.RegisterView.class).showCodeSendError("获取验证码失败，请重新获取");
    }

    @Override
    public void onComplete() {
    }
}
