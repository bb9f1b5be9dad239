/*
 * Sends taps on RechargeActivity's agreement view to the activity; the debouncing base class
 * ignores repeat taps until its posted re-enable has run.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.activity.RechargeActivity;
import com.dravoro.lydj.activity.RechargeActivity_ViewBinding;

public class RechargeAgreementClickListener extends DebouncingOnClickListener {
    public final RechargeActivity_ViewBinding binding;

    public final RechargeActivity activity;

    public RechargeAgreementClickListener(RechargeActivity_ViewBinding binding, RechargeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passes the tapped view to onViewClicked, which the back, banner, customer-service and
     * explain listeners also call.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
