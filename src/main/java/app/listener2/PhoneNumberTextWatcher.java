/*
 * Watches RegisterFragment's phone number field. The send button is enabled only when the text is
 * exactly 11 characters long, and reaching 11 moves focus to the code field.
 */
package app.listener2;

import android.text.Editable;
import android.text.TextWatcher;

import com.dravoro.lydj.fragment.RegisterFragment;

/**
 * TextWatcher that enables the verification CTA and moves focus once the number has 11 digits.
 */
public class PhoneNumberTextWatcher implements TextWatcher {
    public final RegisterFragment f;
    public PhoneNumberTextWatcher(RegisterFragment f) {
        this.f = f;
    }
    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        // Any length other than 11 disables the button, so 10 or 12 characters both leave it off.
        f.fTestSendVoice.setEnabled(arg0.length() == 11);
    }

    @Override
    public void afterTextChanged(Editable arg0) {
        // Shorter or longer text leaves focus where it is; at 11 the code field is first made
        // focusable so that requestFocus can take effect.
        if (arg0.toString().length() == 11) {
            f.fEditCode.setFocusable(true);
            f.fEditCode.setFocusableInTouchMode(true);
            f.fEditCode.requestFocus();
        }
    }
}
