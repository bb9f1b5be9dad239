/*
 * Only afterTextChanged acts. It reads fEditPassword from the fragment stored at construction, so
 * that field must be set before typing begins.
 */
package app.listener2;

import android.text.Editable;
import android.text.TextWatcher;

import com.dravoro.lydj.fragment.RegisterFragment;

/**
 * TextWatcher for the verification code: focus moves on to the password once six characters are in.
 */
public class CodeTextWatcher implements TextWatcher {
    public final RegisterFragment f;
    public CodeTextWatcher(RegisterFragment f) {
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
        // The test is equality, so pasting seven characters at once skips the focus move, while
        // deleting back down to six triggers it.
        if (arg0.toString().length() == 6) {
            f.fEditPassword.setFocusable(true);
            f.fEditPassword.setFocusableInTouchMode(true);
            f.fEditPassword.requestFocus();
        }
    }
}
