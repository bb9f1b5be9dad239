/*
 * Passes the banner response to the login-and-register dialog presenter's LoginDialogView through
 * showBanner. It targets the dialog's view rather than a screen's; API errors, failures and
 * completion are ignored, so the dialog receives nothing when the request fails.
 */
package app.mvp.observer;

import app.contract.LoginDialogContract;
import app.http.BaseObserver;
import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.BannerResp;
import com.dravoro.lydj.mvp.presenter.LoginAndRegisterDialogPresenter;

public class LoginDialogBannerCallback extends BaseObserver<BannerResp> {
    public final LoginAndRegisterDialogPresenter presenter;

    public LoginDialogBannerCallback(LoginAndRegisterDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BannerResp data) {
        presenter.getViewAs(LoginDialogContract.LoginDialogView.class).showBanner(data);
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
