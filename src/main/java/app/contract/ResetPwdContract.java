package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.mvp.presenter.ResetPwdPresenter;

import com.base.core.mvp.contract.MvpContract.DialogCallback;
import com.base.core.mvp.contract.MvpContract.Presenter;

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
    interface ResetPwdPresenter2 extends Presenter {

        @RequestView(SmsCodeView.class)
        void requestCode(String phoneNum, String phoneCode);

        /**
         * confirm is the repeated password entry; NewPwdView has its own error callback for it.
         */
        @RequestView(NewPwdView.class)
        void resetPassword(String phoneNum, String password, String confirm);

    }

}
