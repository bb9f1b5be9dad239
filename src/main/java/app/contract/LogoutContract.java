package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.mvp.presenter.LoginOutPresenter;

import app.base.core.mvp.contract.BaseContract;

/**
 * Unlike its sibling contracts, this one extends BaseContract itself.
 */
public interface LogoutContract extends BaseContract {

    @PresenterAnno(LoginOutPresenter.class)
    interface LogoutPresenterApi extends BaseContract.BasePresenterApi {
        @RequestView(LogoutView.class)
        void logout(String userId);
    }

    /**
     * Success and failure arrive through separate String callbacks.
     */
    interface LogoutView extends BaseContract.DialogCallback {
        void showLogoutResult(String result);
        void showLogoutError(String errorMessage);
    }
}
