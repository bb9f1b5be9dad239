package app.listener;

import android.view.View;

import com.dravoro.lydj.activity.ExchangeResultActivity;

import g.e.a.e.a_2;

public class ExchangeResultCloseEventListener implements View.OnClickListener{

    public final ExchangeResultActivity activity;

    public ExchangeResultCloseEventListener(ExchangeResultActivity activity) {
        this.activity = activity;
    }

    /**
     * Behaves like the dismiss listener: finish runs first, then a_2.a(10001) is sent.
     */
    @Override
    public void onClick(View v) {
        activity.finish();
        a_2.a(10001);
    }
}
