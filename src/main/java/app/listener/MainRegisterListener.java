/*
 * Handles the register dialog's buttons on the main screen: confirming opens the recharge screen,
 * and cancelling does nothing.
 */
package app.listener;

import android.content.Intent;

import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.activity.RechargeActivity;
import com.dravoro.lydj.dialog.RegisterDialog;

/**
 * 注册监听
 */
public class MainRegisterListener implements RegisterDialog.RegisterCallback {
    public final MainActivity activity;

    public MainRegisterListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The recharge screen is started from the main activity with no extras in the intent.
        activity.startActivity(new Intent(activity, RechargeActivity.class));
    }

    @Override
    public void onCancel() {}
}
