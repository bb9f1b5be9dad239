/*
 * Shows the banner response on the login screen by passing it to the presenter's LoginBannerView
 * through showBanner. Its error, failure and completion handlers are empty, so a failed banner
 * request triggers nothing from this callback.
 */
package app.mvp.observer;

import app.contract.LoginContract;
import app.http.BaseObserver;
import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.BannerResp;
import com.dravoro.lydj.mvp.presenter.LoginPresenter;

/**
 * 登录页广告
 */
public class LoginBannerCallback extends BaseObserver<BannerResp> {
    public final LoginPresenter presenter;

    public LoginBannerCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BannerResp data) {
        presenter.getViewAs(LoginContract.LoginBannerView.class).showBanner(data);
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
