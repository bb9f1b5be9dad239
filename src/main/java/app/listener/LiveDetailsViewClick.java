/*
 * Routes debounced clicks from views bound on the live details page to the activity's
 * onViewClicked, which receives the tapped view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.activity.LiveDetailsActivity;
import com.dravoro.lydj.activity.LiveDetailsActivity_ViewBinding;

/**
 * 直播详情页面的点击事件，交给 onViewClicked 处理
 */
public class LiveDetailsViewClick extends DebouncingOnClickListener {
    public final LiveDetailsActivity activity;
    public final LiveDetailsActivity_ViewBinding binding;

    public LiveDetailsViewClick(LiveDetailsActivity_ViewBinding binding, LiveDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Repeat taps that arrive before ButterKnife re-enables clicks never reach this call.
        activity.onViewClicked(v);
    }
}
