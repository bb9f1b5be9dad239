/*
 * Countdown for the silver-bean send button, driven by the activity's handler. Each run lowers the
 * shared counter, shows it, and posts itself again a second later until the counter reaches 1 or
 * 0.
 */
package app.listener;

import com.dravoro.lydj.activity.ExchangeSilverBeanActivity;

public class SilverBeanCountdownTask implements Runnable {

    /**
     * 界面对象
     */

    public final ExchangeSilverBeanActivity activity;

    /**
     * Instantiates a new Silver bean countdown task.
     *
     * @param activity the activity
     */
    public SilverBeanCountdownTask(ExchangeSilverBeanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // End case: 0 or 1 re-enables sending without posting again. From 2, one more tick shows
        // "1s", then the next run ends the countdown.
        if ((ExchangeSilverBeanActivity.getCountdown(activity) == 0) || (ExchangeSilverBeanActivity.getCountdown(activity) == 1)) {
            activity.tv_send.setEnabled(true);
            activity.tv_send.setText("重新获取");

        } else {
            ExchangeSilverBeanActivity.setCountdown(activity,ExchangeSilverBeanActivity.getCountdown(activity) -1);
            activity.tv_send.setText(String.format("%ds", ExchangeSilverBeanActivity.getCountdown(activity)));
            // A one-second repost moves the timer on; the counter lives on the activity, so every
            // tick reads and writes the same value.
            ExchangeSilverBeanActivity.getHandler(activity).postDelayed(this,1000);
        }
    }
}
