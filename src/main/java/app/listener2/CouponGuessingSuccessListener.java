/*
 * Handles the three ways out of the coupon guessing success dialog. Each one resets the novice
 * helper's view and calls onLoginFinished(false) on it. Recharge also opens RechargeActivity, and
 * "more" first posts tracking code 2.
 */
package app.listener2;

import android.content.Intent;

import com.dravoro.lydj.activity.RechargeActivity;
import com.dravoro.lydj.dialog.CouponGuessingSuccessDialog;
import com.dravoro.lydj.fragment.HomeFragment;

import app.novice.NoviceProcessHelper;
import app.event.EventTracker;

/**
 * Callbacks of the coupon guessing success dialog; one of them leads to recharge.
 */
public class CouponGuessingSuccessListener implements CouponGuessingSuccessDialog.CouponGuessingSuccessListener {
    public final HomeFragment f;

    public CouponGuessingSuccessListener(HomeFragment f) {
        this.f = f;
    }

    @Override
    public void onRecharge() {
        NoviceProcessHelper.getInstance().resetView();

        // The intent is built on the host activity and started before onLoginFinished(false) is
        // called.
        Intent intent = new Intent(f.getActivity(), RechargeActivity.class);
        f.startActivity(intent);
        NoviceProcessHelper.getInstance().onLoginFinished(false);
    }

    @Override
    public void onMore() {
        // Only this path calls EventTracker.post, passing 2.
        EventTracker.post(2);

        NoviceProcessHelper.getInstance().resetView();
        NoviceProcessHelper.getInstance().onLoginFinished(false);
    }

    @Override
    public void onDismiss() {
        // Dismissing makes the same two helper calls as onMore, without the tracking post.
        NoviceProcessHelper.getInstance().resetView();
        NoviceProcessHelper.getInstance().onLoginFinished(false);
    }
}
