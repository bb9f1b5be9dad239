/*
 * On a tap in the home list, looks up the tapped entry in the fragment's items. If it is an info
 * entry, it opens InfoDetailActivity for that info's id.
 */
package app.listener2;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.activity.InfoDetailActivity;
import com.dravoro.lydj.fragment.HomeFragment;

import app.adapter.InfoAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Click callback bound to the home info list.
 */
public class InfoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final HomeFragment f;

    public InfoItemClickListener(HomeFragment f) {
        this.f = f;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes f.items directly, so that list must line up with the adapter's
        // positions; entries of other types are ignored.
        MultiItemEntity item = f.items.get(position);
        if (item instanceof InfoAdapter.InfoItem) {
            InfoAdapter.InfoItem infoItem = (InfoAdapter.InfoItem) item;

            Intent intent = InfoDetailActivity.createIntent(f.getContext(), infoItem.info.getId());
            // Started for a result with request code 1.
            f.startActivityForResult(intent, 1);
        }
    }
}
