/*
 * Debounced click handler that forwards a tap on the update dialog's left button to
 * UpdateDialog.onLeftClick. Repeat taps in quick succession are collapsed into one call.
 */
package app.dialog2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.dialog.UpdateDialog;
import com.dravoro.lydj.dialog.UpdateDialog_ViewBinding;

public class UpdateLeftClickListener extends DebouncingOnClickListener {
    private final UpdateDialog_ViewBinding binding;
    private final UpdateDialog dialog;

    public UpdateLeftClickListener(UpdateDialog_ViewBinding binding, UpdateDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onLeftClick();
    }
}
