/*
 * Hands the banner response to the login-and-register presenter's LoginRegisterView through
 * showBanner. Only success has an effect; the error, failure and completion overrides are empty,
 * so no message, retry or state change follows a failed request.
 */
package app.mvp.observer;

import app.contract.LoginRegisterContract;
import app.http.BaseObserver;
import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.BannerResp;
import com.dravoro.lydj.mvp.presenter.LoginAndRegisterPresenter;

public class LoginRegisterBannerCallback extends BaseObserver<BannerResp> {
    public final LoginAndRegisterPresenter presenter;

    public LoginRegisterBannerCallback(LoginAndRegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BannerResp data) {
        presenter.getViewAs(LoginRegisterContract.LoginRegisterView.class).showBanner(data);
    }

    @Override
    public void onApiError(ApiException e) {
    }

    @Override
    public void onFailure(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
