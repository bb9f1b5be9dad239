/*
 * Has the same banner-only shape as the login dialog contract but is bound to
 * LoginAndRegisterPresenter. Its loadBanner takes no arguments, and LoginRegisterView receives a
 * single BannerResp through showBanner.
 */
package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.http.resp.BannerResp;
import com.dravoro.lydj.mvp.presenter.LoginAndRegisterPresenter;

import com.base.core.mvp.contract.MvpContract;

public interface LoginRegisterContract {

    @PresenterAnno(LoginAndRegisterPresenter.class)
    interface LoginRegisterPresenterApi extends MvpContract.Presenter {
        @RequestView(LoginRegisterView.class)
        void loadBanner();
    }

    interface LoginRegisterView extends MvpContract.DialogCallback {
        void showBanner(BannerResp bannerResp);
    }
}
