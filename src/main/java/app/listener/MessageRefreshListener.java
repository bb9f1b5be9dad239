package app.listener;

import androidx.annotation.NonNull;

import com.dravoro.lydj.activity.MessageActivity;

import g.k.a.a.a.j_2;
import g.k.a.a.f.d_2;

/**
 * 下拉刷新监听
 */
public class MessageRefreshListener implements d_2 {
    public final MessageActivity activity;

    public MessageRefreshListener(MessageActivity activity) {
        this.activity = activity;
    }

    /**
     * Pull to refresh always reloads from page 1, discarding the current paging position.
     */
    @Override
    public void a(@NonNull j_2 refresh) {
        activity.presenter.loadMessages(1);
    }
}
