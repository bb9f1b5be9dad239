/*
 * Declares logout by user id; LogoutView receives either a result string or an error message, so
 * an implementer must handle both outcomes.
 */
package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.mvp.presenter.LoginOutPresenter;

import com.base.core.mvp.contract.MvpContract;

/**
 * Unlike its sibling contracts, this one extends MvpContract itself.
 */
public interface LogoutContract extends MvpContract {

    @PresenterAnno(LoginOutPresenter.class)
    interface LogoutPresenterApi extends MvpContract.Presenter {
        @RequestView(LogoutView.class)
        void logout(String userId);
    }

    /**
     * Result and error both arrive as plain strings rather than typed responses.
     */
    interface LogoutView extends MvpContract.DialogCallback {
        void showLogoutResult(String result);
        void showLogoutError(String errorMessage);
    }
}
