/*
 * Forwards menu clicks from the About screen's binding to the activity's onMenuClick.
 * ButterKnife's debouncing drops repeat taps that arrive before clicks are enabled again.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.activity.AboutActivity;
import com.dravoro.lydj.activity.AboutActivity_ViewBinding;

/**
 * 菜单点击事件
 */
public class AboutOnMenuClick extends DebouncingOnClickListener {
    public final AboutActivity_ViewBinding binding;
    public final AboutActivity activity;

    public AboutOnMenuClick(AboutActivity_ViewBinding binding, AboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The tapped view is passed on, so onMenuClick can tell which menu entry fired.
        activity.onMenuClick(v);
    }
}
