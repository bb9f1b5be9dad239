/*
 * Posted by MoneyClickListener; redraws every row of that listener's adapter so the new selection
 * shows.
 */
package app.adapter;

public class NotifyAdapterRunnable implements Runnable {

    public final MoneyClickListener clickListener;

    public NotifyAdapterRunnable(MoneyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.holder.adapter.notifyDataSetChanged();
    }
}
