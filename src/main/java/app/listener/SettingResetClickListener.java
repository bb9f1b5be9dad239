/*
 * Sends taps on SettingActivity's reset view to the activity's reset handler; the debouncing base
 * class ignores repeat taps until its posted re-enable has run.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.activity.SettingActivity;
import com.dravoro.lydj.activity.SettingActivity_ViewBinding;

public class SettingResetClickListener extends DebouncingOnClickListener {
    public final SettingActivity_ViewBinding binding;

    public final SettingActivity activity;

    public SettingResetClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * onResetClick takes no argument, so the tapped view is not passed on.
     */
    @Override
    public void doClick(View view) {
        activity.onResetClick();
    }

}
