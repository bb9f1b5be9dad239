/*
 * Sends taps on ResetPwdActivity's confirm-changed view to the activity; the debouncing base class
 * ignores repeat taps until its posted re-enable has run.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.activity.ResetPwdActivity;
import com.dravoro.lydj.activity.ResetPwdActivity_ViewBinding;

public class ResetPwdConfirmChangedClickListener extends DebouncingOnClickListener {
    public final ResetPwdActivity_ViewBinding binding;

    public final ResetPwdActivity activity;

    public ResetPwdConfirmChangedClickListener(ResetPwdActivity_ViewBinding binding, ResetPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passes the tapped view to onViewClicked, which the obtain-verify-code listener also calls.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
