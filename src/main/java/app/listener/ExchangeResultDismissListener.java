package app.listener;

import android.view.View;

import com.dravoro.lydj.activity.ExchangeResultActivity;

import app.event.EventTracker;

public class ExchangeResultDismissListener implements View.OnClickListener{

    public final ExchangeResultActivity activity;

    public ExchangeResultDismissListener(ExchangeResultActivity activity) {
        this.activity = activity;
    }

    /**
     * Finishes the screen, then sends EventTracker.post(10001), the same value the other closing listeners
     * send.
     */
    @Override
    public void onClick(View v) {
        activity.finish();
        EventTracker.post(10001);
    }
}
