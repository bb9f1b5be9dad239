package app.listener;

import android.view.View;

import com.dravoro.lydj.activity.ExchangeResultActivity;

public class ExchangeResultCloseListener implements View.OnClickListener{
    public final ExchangeResultActivity activity;

    public ExchangeResultCloseListener(ExchangeResultActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the result screen only; unlike the dismiss listeners, it sends no EventTracker.post(10001).
     */
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
