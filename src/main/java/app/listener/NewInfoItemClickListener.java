/*
 * Opens the article detail screen for a tapped news row and expects a result back. Taps on rows of
 * any other item type are ignored.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import app.adapter.InfoAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.activity.InfoDetailActivity;
import com.dravoro.lydj.activity.NewInfoActivity;

/**
 * 跳转到文章详情页面
 */
public class NewInfoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final NewInfoActivity activity;

    public NewInfoItemClickListener(NewInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes activity.items, which must be the adapter's data in the same order.
        com.chad.library.adapter.base.entity.MultiItemEntity listItem = activity.items.get(position);
        if (listItem instanceof InfoAdapter.InfoItem) {
            int id = ((InfoAdapter.InfoItem) listItem).info.getId();
            Intent intent = InfoDetailActivity.createIntent(activity.getContext(), id);
            // Request code 1 is the value the activity's result handling has to match.
            activity.startActivityForResult(intent, 1);
        }
    }
}
