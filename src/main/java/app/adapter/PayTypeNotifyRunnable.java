/*
 * Posted by PayTypeCheckListener; redraws every row of that listener's adapter after the selection
 * change.
 */
package app.adapter;

public class PayTypeNotifyRunnable implements Runnable {

    public final PayTypeCheckListener listener;

    public PayTypeNotifyRunnable(PayTypeCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.adapter.notifyDataSetChanged();
    }
}
