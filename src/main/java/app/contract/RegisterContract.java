package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.mvp.presenter.RegisterPresenter;

import com.base.core.mvp.contract.MvpContract.DialogCallback;
import com.base.core.mvp.contract.MvpContract.Presenter;

public interface RegisterContract {

    interface RegisterView extends DialogCallback {

        void showMobileError(String mobileError);

        void showPasswordError(String passwordError);

        void showCodeError(String codeError);

        void showRegisterError(String methodError);

    }

    /**
     * Both register calls report back through RegisterView, which has one error callback per input
     * plus one for the request as a whole.
     */
    @PresenterAnno(RegisterPresenter.class)
    interface RegisterPresenter2 extends Presenter {

        @RequestView(RegisterView.class)
        void registerByPhone(String phoneNum, String password);

        /**
         * Variant that also sends an SMS code and an invite code.
         */
        @RequestView(RegisterView.class)
        void registerByPhoneAndCode(String phoneNum, String password, String code, String inviteCode);

    }

}
