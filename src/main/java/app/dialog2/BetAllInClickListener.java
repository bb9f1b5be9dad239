/*
 * Debounced click handler that forwards a tap on the bet dialog's all-in control to
 * BetDialog.onAllInClick. Butter Knife's DebouncingOnClickListener collapses repeat taps in quick
 * succession into one.
 */
package app.dialog2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.dialog.BetDialog;
import com.dravoro.lydj.dialog.BetDialog_ViewBinding;

public class BetAllInClickListener extends DebouncingOnClickListener {
    private final BetDialog_ViewBinding binding;
    private final BetDialog dialog;

    public BetAllInClickListener(BetDialog_ViewBinding binding, BetDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onAllInClick();
    }
}
