/*
 * Counts down once per second on the reset-password code button through the activity's handler,
 * and re-enables the button when the countdown reaches its end.
 */
package app.listener;

import com.dravoro.lydj.activity.ResetPwdActivity;

public class ResetPwdCountdownTask implements Runnable {

    /**
     * 界面对象
     */

    public final ResetPwdActivity activity;

    /**
     * Instantiates a new Reset pwd countdown task.
     *
     * @param activity the activity
     */
    public ResetPwdCountdownTask(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs for 0 or 1. Starting from 3: the first run shows "2s", the second shows "1s", and
        // the third sees 1 and re-enables the button.
        if ((ResetPwdActivity.getCountdown(activity) == 0) || (ResetPwdActivity.getCountdown(activity) == 1)) {
            activity.mObtainVerifyCodeTV.setEnabled(true);
            activity.mObtainVerifyCodeTV.setText("重新获取");

        } else {
            ResetPwdActivity.setCountdown(activity,ResetPwdActivity.getCountdown(activity) -1);
            activity.mObtainVerifyCodeTV.setText(String.format("%ds", ResetPwdActivity.getCountdown(activity)));
            // Posting itself again is what makes the countdown continue; the last branch does not
            // post, which stops the loop.
            ResetPwdActivity.getHandler(activity).postDelayed(this,1000);
        }
    }
}
