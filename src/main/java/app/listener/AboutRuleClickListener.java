/*
 * Sends taps on AboutActivity's rule entry to the activity's menu handler; the debouncing base
 * class ignores repeat taps until its posted re-enable has run.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.activity.AboutActivity;
import com.dravoro.lydj.activity.AboutActivity_ViewBinding;

public class AboutRuleClickListener extends DebouncingOnClickListener {
    public final AboutActivity_ViewBinding binding;

    public final AboutActivity activity;

    public AboutRuleClickListener(AboutActivity_ViewBinding binding, AboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Calls onMenuClick with the tapped view, the same method the buy and private listeners call.
     */
    @Override
    public void doClick(View view) {
        activity.onMenuClick(view);
    }
}
