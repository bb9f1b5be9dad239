/*
 * Keeps the live details ViewPager in step with the custom tab strip by moving it to the selected
 * tab's index.
 */
package app.listener;

import com.dravoro.lydj.activity.LiveDetailsActivity;
import com.dravoro.lydj.layout.LiveDetailsTabLayout;

/**
 * 标签切换监听
 */
public class LiveDetailsTabListener implements LiveDetailsTabLayout.OnTabSelectedListener {
    public final LiveDetailsActivity activity;

    public LiveDetailsTabListener(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int index) {
        // The index is used as-is, so tab order must match page order.
        activity.viewPager.setCurrentItem(index);
    }
}
