/*
 * Delivers the login response to the presenter's LoginView: on success showLogin receives the data
 * before event 5 is posted, an API error passes the server's message to showLoginError, and any
 * other failure shows a fixed login-failure text.
 */
package app.mvp.observer;

import app.contract.LoginContract;
import app.http.BaseObserver;
import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.LoginResp;
import com.dravoro.lydj.mvp.presenter.LoginPresenter;

import app.event.EventTracker;

public class LoginCallback extends BaseObserver<LoginResp> {

    public final LoginPresenter presenter;

    public LoginCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LoginResp data) {
        presenter.getViewAs(LoginContract.LoginView.class).showLogin(data);
        // Posted once showLogin has saved the login, so the Application sets the push alias for it.
        EventTracker.post(5);
    }

    @Override
    public void onApiError(ApiException e) {
        presenter.getViewAs(LoginContract.LoginView.class).showLoginError(e.getApiMessage());
    }

    @Override
    public void onFailure(Throwable e) {
        // Failures other than API errors carry no server message, so a fixed text is shown
        // instead.
        presenter.getViewAs(LoginContract.LoginView.class).showLoginError("登录失败");
    }

    @Override
    public void onComplete() {

    }
}
