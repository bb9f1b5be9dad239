package app.listener;

import android.view.View;

import com.dravoro.lydj.activity.ExchangeResultActivity;

public class ExchangeResultFinishListener implements View.OnClickListener{

    public final ExchangeResultActivity activity;

    public ExchangeResultFinishListener(ExchangeResultActivity activity) {
        this.activity = activity;
    }

    /**
     * Only finishes the screen; unlike the dismiss listeners, no EventTracker.post call is made.
     */
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
