/*
 * Links LoginPresenter to two views: a banner view fed by a category string, and a login view that
 * gets either a LoginResp or an error message.
 */
package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.http.resp.BannerResp;
import com.dravoro.lydj.http.resp.LoginResp;
import com.dravoro.lydj.mvp.presenter.LoginPresenter;

import com.base.core.mvp.contract.MvpContract;

public interface LoginContract {

    @PresenterAnno(LoginPresenter.class)
    interface LoginPresenterApi extends MvpContract.Presenter {
        @RequestView(LoginBannerView.class)
        void loadBanner(String category);

        /**
         * Credentials pass as plain strings together with a uuid; the outcome reaches LoginView
         * through showLogin or showLoginError.
         */
        @RequestView(LoginView.class)
        void login(String uuid, String username, String password);
    }

    interface LoginBannerView extends MvpContract.DialogCallback {
        void showBanner(BannerResp bannerResp);
    }

    interface LoginView extends MvpContract.DialogCallback {
        void showLogin(LoginResp loginResp);
        void showLoginError(String errorMessage);
    }
}
