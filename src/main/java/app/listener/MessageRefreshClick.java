/*
 * Makes the reload button start the list's refresh in code, just as a user pull-down would.
 */
package app.listener;

import android.view.View;

import com.dravoro.lydj.activity.MessageActivity;

/**
 * 点击了重新加载
 */
public class MessageRefreshClick implements View.OnClickListener {
    public final MessageActivity activity;

    public MessageRefreshClick(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.refreshLayout.autoRefresh();
    }
}
