/*
 * Relays the coupon dialog's two outcomes to the NoviceProcessHelper singleton. Placing an order
 * submits the dialog's parameter map, and cancelling calls onLastUrlFinish.
 */
package app.listener2;

import com.dravoro.lydj.dialog.CouponDialog;
import com.dravoro.lydj.fragment.HomeFragment;

import app.novice.NoviceProcessHelper;

import java.util.Map;

/**
 * Interaction callbacks raised by the coupon dialog.
 */
public class CouponDialogListener implements CouponDialog.CouponDialogListener {
    public final HomeFragment f;

    public CouponDialogListener(HomeFragment f) {
        this.f = f;
    }

    @Override
    public void onPlaceOrder(Map<String, Object> map) {
        // The map goes to submitParams as given; no key is read or checked here.
        NoviceProcessHelper.getInstance().submitParams(map);
    }

    @Override
    public void onCancel() {
        NoviceProcessHelper.getInstance().onLastUrlFinish();
    }
}
