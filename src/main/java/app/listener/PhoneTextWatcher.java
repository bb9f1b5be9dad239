/*
 * Watches the phone field on the reset-password screen. Typing exactly 11 characters enables the
 * verification-code button and moves focus to the code field; any other length disables the button
 * again.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.dravoro.lydj.activity.ResetPwdActivity;

public class PhoneTextWatcher implements TextWatcher {

    /**
     * 界面对象
     */

    public final ResetPwdActivity activity;

    /**
     *
     * @param activity the activity
     */
    public PhoneTextWatcher(ResetPwdActivity activity) {
        this.activity = activity;
    }

    /**
     * Text changed.
     */

    @Override
    public void afterTextChanged(Editable s) {
        // Only the length is checked, not the characters. Going from 10 to 11 characters moves
        // focus, while 12 characters does not.
        if (s.toString().length() == 11) {
            activity.mEtVerifyCode.setFocusable(true);
            activity.mEtVerifyCode.setFocusableInTouchMode(true);
            activity.mEtVerifyCode.requestFocus();
        }
    }

    /**
     * Before text changed.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * On text changed.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Enabled only at exactly 11 characters: at 10 or 12 the button is disabled.
        activity.mObtainVerifyCodeTV.setEnabled(s.length() == 11);
    }
}
