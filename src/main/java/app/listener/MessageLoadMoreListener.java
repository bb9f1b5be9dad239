/*
 * When the user pulls up to load more, asks the presenter for the page after the activity's
 * current one.
 */
package app.listener;

import androidx.annotation.NonNull;

import com.dravoro.lydj.activity.MessageActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * 上拉加载更多
 */
public class MessageLoadMoreListener implements OnLoadMoreListener {
    public final MessageActivity activity;

    public MessageLoadMoreListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refresh) {
        // For example, with page at 2 this requests page 3; page itself is not changed here.
        activity.presenter.loadMessagesByType(activity.page + 1);
    }
}
