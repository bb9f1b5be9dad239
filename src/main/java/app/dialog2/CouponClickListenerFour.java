/*
 * Debounced click handler that passes the clicked view on to CouponDialog.onViewClicked. That
 * method receives the view itself, so it has to work out which control was tapped.
 */
package app.dialog2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.dialog.CouponDialog;
import com.dravoro.lydj.dialog.CouponDialog_ViewBinding;

public class CouponClickListenerFour extends DebouncingOnClickListener {
    private final CouponDialog_ViewBinding binding;
    private final CouponDialog dialog;

    public CouponClickListenerFour(CouponDialog_ViewBinding binding, CouponDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onViewClicked(v);
    }
}
