/*
 * Watches a verification code field on ResetPwdActivity and moves input focus to the activity's
 * mEtPassword once the text is exactly six characters long. The before and on change callbacks are
 * empty.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.dravoro.lydj.activity.ResetPwdActivity;

public class VerifyCodeTextWatcher implements TextWatcher {

    /**
     * 界面对象
     */

    public final ResetPwdActivity activity;

    /**
     *
     * @param activity the activity
     */
    public VerifyCodeTextWatcher(ResetPwdActivity activity) {
        this.activity = activity;
    }

    /**
     * Focus moves on to the new password once the six-character code is in.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // The test is equality, not a minimum. Typing a seventh character causes no refocus, while
        // deleting from seven back to six refocuses again.
        if (s.toString().length() == 6) {
            activity.mEtPassword.setFocusable(true);
            activity.mEtPassword.setFocusableInTouchMode(true);
            activity.mEtPassword.requestFocus();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
