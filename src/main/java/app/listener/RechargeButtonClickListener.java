/*
 * Adapts accepted taps on the recharge button into activity calls. The constructor captures the
 * binding and the activity, and only the activity field is read when a tap arrives.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.activity.RechargeActivity;
import com.dravoro.lydj.activity.RechargeActivity_ViewBinding;

/**
 * Forwards the tap and its view to onViewClicked; DebouncingOnClickListener filters out rapid
 * repeats first.
 */
public class RechargeButtonClickListener extends DebouncingOnClickListener {
    public final RechargeActivity_ViewBinding binding;

    public final RechargeActivity activity;

    public RechargeButtonClickListener(RechargeActivity_ViewBinding binding, RechargeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity is dereferenced with no null check, so it must be non-null whenever a tap
        // can arrive.
        activity.onViewClicked(view);
    }

}
