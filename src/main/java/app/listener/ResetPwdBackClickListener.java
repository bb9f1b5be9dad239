/*
 * Relays accepted taps to the reset password activity. The binding and activity are fixed at
 * construction, and doClick reads only the activity.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.activity.ResetPwdActivity;
import com.dravoro.lydj.activity.ResetPwdActivity_ViewBinding;

/**
 * Debounced forwarder; the view is passed unchanged, so onViewClicked gets whichever control was
 * tapped.
 */
public class ResetPwdBackClickListener extends DebouncingOnClickListener {
    public final ResetPwdActivity_ViewBinding binding;

    public final ResetPwdActivity activity;

    public ResetPwdBackClickListener(ResetPwdActivity_ViewBinding binding, ResetPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity field is dereferenced unchecked, so the listener must only be attached
        // while a non-null activity is held. Repeat taps filtered by the base class never get
        // here.
        activity.onViewClicked(view);
    }

}
