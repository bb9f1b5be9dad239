/*
 * Sends debounced menu taps on the About screen to the activity's onMenuClick. Extra taps are
 * dropped until ButterKnife re-enables clicks on the main thread.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.activity.AboutActivity;
import com.dravoro.lydj.activity.AboutActivity_ViewBinding;

/**
 * 菜单点击事件
 */
public class AboutOnMenuClickAlt extends DebouncingOnClickListener {
    public final AboutActivity_ViewBinding binding;
    public final AboutActivity activity;

    public AboutOnMenuClickAlt(AboutActivity_ViewBinding binding, AboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The binding field is kept, but only the activity is used when the click is handled.
        activity.onMenuClick(v);
    }
}
