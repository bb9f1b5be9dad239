/*
 * Counts down RegisterFragment's resend timer by one second per run. It shows the seconds left on
 * the send button and posts itself again on the fragment's handler until the count reaches 0 or 1.
 */
package app.listener2;

import com.dravoro.lydj.fragment.RegisterFragment;

/**
 * Handler runnable that counts down the resend timer.
 */
public class RegisterCountdownRunnable implements Runnable {
    public final RegisterFragment fragment;

    public RegisterCountdownRunnable(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // At 0 or 1 the countdown stops and the button is re-enabled. Starting from 3, it shows
        // 2s, then 1s, then restores the label.
        if (RegisterFragment.getCountdownSeconds(fragment) == 0 || RegisterFragment.getCountdownSeconds(fragment) == 1) {
            fragment.fTestSendVoice.setEnabled(true);
            fragment.fTestSendVoice.setText("重新获取");
            return;
        }
        RegisterFragment.setCountdownSeconds(fragment, RegisterFragment.getCountdownSeconds(fragment) - 1);
        fragment.fTestSendVoice.setText(String.format("%ds", RegisterFragment.getCountdownSeconds(fragment)));
        fragment.handler.postDelayed(this, 1000);
    }
}
