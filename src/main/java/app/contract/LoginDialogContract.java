package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.http.resp.BannerResp;
import com.dravoro.lydj.mvp.presenter.LoginAndRegisterDialogPresenter;

import app.base.core.mvp.contract.BaseContract;

/**
 * Same shape as LoginRegisterContract, but bound to LoginAndRegisterDialogPresenter and its own
 * view type.
 */
public interface LoginDialogContract {

    @PresenterAnno(LoginAndRegisterDialogPresenter.class)
    interface LoginDialogPresenterApi extends BaseContract.BasePresenterApi {
        @RequestView(LoginDialogView.class)
        void loadBanner();
    }

    interface LoginDialogView extends BaseContract.DialogCallback {
        void showBanner(BannerResp bannerResp);
    }
}
