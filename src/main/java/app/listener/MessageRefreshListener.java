/*
 * On a pull-down refresh, reloads the message list starting from its first page.
 */
package app.listener;

import androidx.annotation.NonNull;

import com.dravoro.lydj.activity.MessageActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新监听
 */
public class MessageRefreshListener implements OnRefreshListener {
    public final MessageActivity activity;

    public MessageRefreshListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refresh) {
        // Refresh always asks for page 1, while load-more asks for page + 1.
        activity.presenter.loadMessagesByType(1);
    }
}
