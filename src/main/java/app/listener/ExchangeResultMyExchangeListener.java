/*
 * Handles the result screen's "my exchange" button: it closes this screen, opens
 * MyExchangeActivity with argument 1, and posts tracker event 10001, the same value the dismiss
 * listeners send.
 */
package app.listener;

import android.view.View;

import com.dravoro.lydj.activity.ExchangeResultActivity;
import com.dravoro.lydj.activity.MyExchangeActivity;

import app.event.EventTracker;

public class ExchangeResultMyExchangeListener implements View.OnClickListener {
    public final ExchangeResultActivity activity;

    public ExchangeResultMyExchangeListener(ExchangeResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finish only schedules closing, so startActivity still launches MyExchangeActivity with
        // 1; EventTracker.post(10001) follows.
        activity.finish();
        activity.startActivity(MyExchangeActivity.newIntent(activity,1));
        EventTracker.post(10001);
    }
}
