/*
 * Sends taps on SettingActivity's logout view to the activity's logout handler; the debouncing
 * base class ignores repeat taps until its posted re-enable has run.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.activity.SettingActivity;
import com.dravoro.lydj.activity.SettingActivity_ViewBinding;

public class SettingLogoutClickListener extends DebouncingOnClickListener {
    public final SettingActivity_ViewBinding binding;

    public final SettingActivity activity;

    public SettingLogoutClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * onLoginOutClick takes no argument, so the tapped view is not passed on.
     */
    @Override
    public void doClick(View view) {
        activity.onLoginOutClick();
    }

}
