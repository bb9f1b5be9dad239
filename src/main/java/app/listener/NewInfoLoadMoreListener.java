package app.listener;

import androidx.annotation.NonNull;

import com.dravoro.lydj.activity.NewInfoActivity;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * The type New info load more listener.
 */
public class NewInfoLoadMoreListener implements OnLoadMoreListener {

    /**
     * 界面对象
     */
    public final NewInfoActivity activity;

    /**
     * Instantiates a new New info load more listener.
     *
     * @param activity the activity
     */
    public NewInfoLoadMoreListener(NewInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Asks for the page after activity.page, e.g. page 2 requests 3; activity.page is only read
     * here, never advanced.
     */
    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        activity.presenter.loadGuessPage(activity.page + 1);
    }
}
