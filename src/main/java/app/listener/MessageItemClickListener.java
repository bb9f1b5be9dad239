/*
 * Handles taps on message rows. An unread message is marked read locally and its id is passed to
 * the presenter. The tap then opens the match info page, toggles expansion or opens a web page,
 * and finally the row is rebound.
 */
package app.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.activity.InfoDetailActivity;
import com.dravoro.lydj.activity.MessageActivity;
import com.dravoro.lydj.activity.WebViewActivity;
import com.dravoro.lydj.http.resp.MessageResp;

/**
 * 点击消息条目：标记已读，并按类型跳转详情、网页或展开收起
 */
public class MessageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MessageActivity activity;

    public MessageItemClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position must index activity.messages, so that list has to be the adapter's data in the
        // same order.
        MessageResp info = activity.messages.get(position);
        String url = info.getUrl();
        String title = info.getTitle();
        int msgType = info.getMsgType();

        if (!info.isRead()) {
            int id = info.getId();
            // The flag is set before the presenter call so the rebind below shows the read colour
            // at once.
            info.setRead(true);
            activity.presenter.loadMessages(id);
        }

        if (msgType == 3) {
            String businessId = info.getBusinessId();
            // Type 3 requires a numeric businessId; a blank or non-numeric value throws
            // NumberFormatException.
            int id = Integer.parseInt(businessId);
            Intent intent = InfoDetailActivity.createIntent(activity.getContext(), id);
            activity.startActivity(intent);
        } else if (TextUtils.isEmpty(url)) {
            info.setExpand(!info.isExpand());
        } else {
            WebViewActivity.open(activity.getContext(), title, url);
        }

        // Rebinding runs convert again, so the row picks up the new read and expand flags.
        adapter.notifyItemChanged(position);
    }
}
