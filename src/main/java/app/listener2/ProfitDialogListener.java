/*
 * Reacts to the profit dialog: continuing opens RechargeActivity from the host activity, and
 * dismissing or giving up does nothing.
 */
package app.listener2;

import android.content.Intent;

import com.dravoro.lydj.activity.RechargeActivity;
import com.dravoro.lydj.dialog.ProfitDialog;
import com.dravoro.lydj.fragment.HomeFragment;

/**
 * Callbacks triggered by the profit dialog shown on the home page.
 */
public class ProfitDialogListener implements ProfitDialog.ProfitCallback {
    public final HomeFragment f;

    public ProfitDialogListener(HomeFragment f) {
        this.f = f;
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onContinue() {
        // Launched without a request code, so nothing is returned to the fragment.
        f.startActivity(new Intent(f.getActivity(), RechargeActivity.class));
    }

    @Override
    public void onGiveUp() {

    }
}
