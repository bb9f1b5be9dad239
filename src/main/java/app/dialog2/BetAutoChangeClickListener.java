/*
 * Debounced click handler that forwards a tap on the bet dialog's auto-change control to
 * BetDialog.onAutoChangeLayoutClick. DebouncingOnClickListener collapses rapid repeat taps into a
 * single call.
 */
package app.dialog2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.dialog.BetDialog;
import com.dravoro.lydj.dialog.BetDialog_ViewBinding;

public class BetAutoChangeClickListener extends DebouncingOnClickListener {
    private final BetDialog_ViewBinding binding;
    private final BetDialog dialog;

    public BetAutoChangeClickListener(BetDialog_ViewBinding binding, BetDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onAutoChangeLayoutClick();
    }
}
