package app.listener;

import android.view.View;

import com.dravoro.lydj.activity.ExchangeResultActivity;

import app.event.EventTracker;

public class ExchangeResultCloseEventListener implements View.OnClickListener{

    public final ExchangeResultActivity activity;

    public ExchangeResultCloseEventListener(ExchangeResultActivity activity) {
        this.activity = activity;
    }

    /**
     * Behaves like the dismiss listener: finish runs first, then EventTracker.post(10001) is sent.
     */
    @Override
    public void onClick(View v) {
        activity.finish();
        EventTracker.post(10001);
    }
}
