/*
 * Reports the result of a registration attempt to the presenter's view, looked up as
 * RegisterContract.RegisterView, using one view method for success and another for errors.
 */
package app.mvp.observer;

import app.contract.RegisterContract;
import app.http.BaseObserver;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.mvp.presenter.RegisterPresenter;

/**
 * Handles the register call: the success string goes to showRegistered, and error messages go to
 * showRegisterError.
 */
public class RegisterResultObserver extends BaseObserver<String> {

    public final RegisterPresenter presenter;

    public RegisterResultObserver(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result) {
        presenter.getViewAs(RegisterContract.RegisterView.class).showRegistered(result);
    }

    @Override
    public void onApiError(ApiException e) {
        // A server-side rejection shows the message the API returned, taken from getApiMessage.
        presenter.getViewAs(RegisterContract.RegisterView.class).showRegisterError(e.getApiMessage());
    }

    @Override
    public void onFailure(Throwable e) {
        // A transport failure has no API message, so a fixed fallback text is shown through the
        // same error method instead.
        presenter.getViewAs(RegisterContract.RegisterView.class).showRegisterError("注册失败");
    }

    @Override
    public void onComplete() {

    }
}
