/*
 * Reports a logout request to the presenter's LogoutView: the String success body goes to
 * showLogoutResult, an API error passes its server message to showLogoutError, and any other
 * failure passes a fixed logout-failure text to the same method.
 */
package app.mvp.observer;

import app.contract.LogoutContract;
import app.http.BaseObserver;
import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.mvp.presenter.LoginOutPresenter;

public class LoginOutCallback extends BaseObserver<String> {
    public final LoginOutPresenter presenter;

    public LoginOutCallback(LoginOutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        presenter.getViewAs(LogoutContract.LogoutView.class).showLogoutResult(data);
    }

    @Override
    public void onApiError(ApiException e) {
        presenter.getViewAs(LogoutContract.LogoutView.class).showLogoutError(e.getApiMessage());
    }

    @Override
    public void onFailure(Throwable e) {
        presenter.getViewAs(LogoutContract.LogoutView.class).showLogoutError("登出失败");
    }

    @Override
    public void onComplete() {

    }
}
