package app.listener;

import androidx.annotation.NonNull;

import com.dravoro.lydj.activity.MessageActivity;

import g.k.a.a.a.j_2;
import g.k.a.a.f.b_2;

/**
 * 上拉加载更多
 */
public class MessageLoadMoreListener implements b_2 {
    public final MessageActivity activity;

    public MessageLoadMoreListener(MessageActivity activity) {
        this.activity = activity;
    }

    /**
     * activity.page must hold the last loaded page, because the next request asks for page + 1.
     */
    @Override
    public void b(@NonNull j_2 refresh) {
        activity.presenter.loadMessages(activity.page + 1);
    }
}
