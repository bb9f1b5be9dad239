/*
 * Debounced click handler that passes the tapped view to
 * CouponGuessingSuccessDialog.onViewClicked. DebouncingOnClickListener collapses repeat taps in
 * quick succession, so the dialog sees one call per burst.
 */
package app.dialog2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.dialog.CouponGuessingSuccessDialog;
import com.dravoro.lydj.dialog.CouponGuessingSuccessDialog_ViewBinding;

public class CouponSuccessClickListenerThree extends DebouncingOnClickListener {
    private final CouponGuessingSuccessDialog_ViewBinding binding;
    private final CouponGuessingSuccessDialog dialog;

    public CouponSuccessClickListenerThree(CouponGuessingSuccessDialog_ViewBinding binding, CouponGuessingSuccessDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onViewClicked(v);
    }
}
