/*
 * Declares the password-reset MVP contract. The presenter has two requests, and each is tied to
 * its own view: the SMS code request to SmsCodeView and the reset to NewPwdView. The PresenterAnno
 * annotation binds ResetPwdPresenter as the implementation.
 */
package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.mvp.presenter.ResetPwdPresenter;

import com.base.core.mvp.contract.MvpContract.DialogCallback;
import com.base.core.mvp.contract.MvpContract.Presenter;

public interface ResetPwdContract {

    interface SmsCodeView extends DialogCallback {

        void showCodeSent(String result);

        void showCodeSendError(String message);

    }

    interface NewPwdView extends DialogCallback {

        void showNewPasswordError(String passwordError);

        void showPasswordReset(String result);

    }

    @PresenterAnno(ResetPwdPresenter.class)
    interface ResetPwdPresenter2 extends Presenter {

        /**
         * RequestView names SmsCodeView, whose two callbacks carry either the sent result or an
         * error message.
         */
        @RequestView(SmsCodeView.class)
        void requestCode(String phoneNum, String phoneCode);

        /**
         * code is the SMS code that requestCode had sent.
         */
        @RequestView(NewPwdView.class)
        void resetPassword(String phoneNum, String password, String code);

    }

}
