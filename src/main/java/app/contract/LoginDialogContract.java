/*
 * Declares a single banner load for the login dialog presenter, delivered to LoginDialogView as
 * one BannerResp; unlike LoginContract's loadBanner it takes no category argument.
 */
package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.http.resp.BannerResp;
import com.dravoro.lydj.mvp.presenter.LoginAndRegisterDialogPresenter;

import com.base.core.mvp.contract.MvpContract;

public interface LoginDialogContract {

    @PresenterAnno(LoginAndRegisterDialogPresenter.class)
    interface LoginDialogPresenterApi extends MvpContract.Presenter {
        @RequestView(LoginDialogView.class)
        void loadBanner();
    }

    interface LoginDialogView extends MvpContract.DialogCallback {
        void showBanner(BannerResp bannerResp);
    }
}
