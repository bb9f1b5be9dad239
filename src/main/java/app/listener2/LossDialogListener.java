/*
 * Answers the loss dialog: recharge opens RechargeActivity from the host activity, while dismiss
 * and give-up do nothing.
 */
package app.listener2;

import android.content.Intent;

import com.dravoro.lydj.activity.RechargeActivity;
import com.dravoro.lydj.dialog.LossDialog;
import com.dravoro.lydj.fragment.HomeFragment;

/**
 * Listener that drives the recharge CTA on the loss dialog.
 */
public class LossDialogListener implements LossDialog.LossDialogListener {
    public final HomeFragment f;

    public LossDialogListener(HomeFragment f) {
        this.f = f;
    }

    @Override
    public void onRecharge() {
        // Started with startActivity, so no result comes back to the fragment.
        f.startActivity(new Intent(f.getActivity(), RechargeActivity.class));
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onGiveUp() {

    }
}
