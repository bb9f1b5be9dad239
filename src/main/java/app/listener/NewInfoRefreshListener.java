package app.listener;

import androidx.annotation.NonNull;

import com.dravoro.lydj.activity.NewInfoActivity;

/**
 * The type New info refresh listener.
 */
public class NewInfoRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    /**
     * 界面对象
     */
    public final NewInfoActivity activity;

    /**
     * Instantiates a new New info refresh listener.
     *
     * @param activity the activity
     */
    public NewInfoRefreshListener(NewInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * A refresh always restarts from page 1 through presenter.e, whatever activity.page currently
     * holds.
     */
    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        activity.presenter.loadGuessPage(1);
    }
}
