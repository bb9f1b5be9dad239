package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.mvp.presenter.RegisterPresenter;

import com.base.core.mvp.contract.MvpContract.DialogCallback;
import com.base.core.mvp.contract.MvpContract.Presenter;

public interface RegisterContract {

    interface RegisterView extends DialogCallback {

        void showCodeSent(String result);

        void showCodeSendError(String message);

        void showRegistered(String result);

        void showRegisterError(String methodError);

    }

    /**
     * Both calls report back through RegisterView: the code request to showCodeSent or
     * showCodeSendError, the registration to showRegistered or showRegisterError.
     */
    @PresenterAnno(RegisterPresenter.class)
    interface RegisterPresenter2 extends Presenter {

        @RequestView(RegisterView.class)
        void requestCode(String phoneNum, String type);

        /**
         * Registers with the SMS code and an invite code.
         */
        @RequestView(RegisterView.class)
        void registerByPhoneAndCode(String phoneNum, String password, String code, String inviteCode);

    }

}
