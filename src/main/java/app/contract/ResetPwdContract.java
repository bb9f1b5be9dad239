package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.mvp.presenter.ResetPwdPresenter;

import base.mvp.contract.BaseContract.DialogCallback;
import base.mvp.contract.BaseContract.PresenterBase;

public interface ResetPwdContract {

    /**
     * The reset flow uses two views: this one for the phone and SMS code step, and NewPwdView for
     * choosing the new password.
     */
    interface SmsCodeView extends DialogCallback {

        void showSmsError(String phoneError);

        void showSmsCodeError(String codeError);

    }

    interface NewPwdView extends DialogCallback {

        void showNewPasswordError(String passwordError);

        void showConfirmError(String confirmError);

    }

    @PresenterAnno(ResetPwdPresenter.class)
    interface ResetPwdPresenter2 extends PresenterBase {

        @RequestView(SmsCodeView.class)
        void requestCode(String phoneNum, String phoneCode);

        /**
         * confirm is the repeated password entry; NewPwdView has its own error callback for it.
         */
        @RequestView(NewPwdView.class)
        void resetPassword(String phoneNum, String password, String confirm);

    }

}
