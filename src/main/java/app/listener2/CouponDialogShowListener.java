package app.listener2;

import android.content.DialogInterface;

import com.dravoro.lydj.dialog.CouponDialog;
import com.dravoro.lydj.fragment.HomeFragment;

/**
 * Listener that subscribes the odd socket to the coupon dialog's game when the dialog is shown.
 */
public class CouponDialogShowListener implements DialogInterface.OnShowListener {
    public final HomeFragment f;

    public CouponDialogShowListener(HomeFragment f) {
        this.f = f;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Only a CouponDialog may carry this listener, and f.socket must be set before the dialog
        // shows.
        CouponDialog couponDialog = (CouponDialog) dialog;
        f.socket.subscribe(couponDialog.getGameId());

    }
}
