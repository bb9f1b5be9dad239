/*
 * Watches the login mobile field and checks the whole text length after every edit; at exactly 11
 * characters it hands focus to the fragment's password field.
 */
package app.listener2;

import android.text.Editable;
import android.text.TextWatcher;

import com.dravoro.lydj.fragment.LoginFragment;

/**
 * TextWatcher for the login mobile number: focus moves on to the password once 11 characters are in.
 */
public class MobileTextWatcher implements TextWatcher {
    public final LoginFragment f;
    public MobileTextWatcher(LoginFragment f) {
        this.f = f;
    }
    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public void afterTextChanged(Editable arg0) {
        // Equality, not a minimum: typing the 11th character triggers it, as does deleting back
        // down to 11, while any other length does nothing.
        if (arg0.toString().length() == 11) {
            // Both focus flags are set before requestFocus, because a view that cannot take focus
            // ignores the request.
            f.mEdtPassWord.setFocusable(true);
            f.mEdtPassWord.setFocusableInTouchMode(true);
            f.mEdtPassWord.requestFocus();
        }
    }
}
