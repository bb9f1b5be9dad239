package app.listener;

import android.view.View;

import com.dravoro.lydj.activity.NewInfoActivity;

/**
 * The type New info refresh click listener.
 */
public class NewInfoRefreshClickListener implements View.OnClickListener {
    /**
     * 界面对象
     */
    public final NewInfoActivity activity;

    /**
     * Instantiates a new New info refresh click listener.
     *
     * @param activity the activity
     */
    public NewInfoRefreshClickListener(NewInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Hands the tap to the activity's refreshLayout, so refreshLayout must be assigned before the
     * first click arrives.
     */
    @Override
    public void onClick(View v) {
        activity.refreshLayout.autoRefresh();
    }
}
