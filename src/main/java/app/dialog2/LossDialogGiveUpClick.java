/*
 * Sends taps on LossDialog's give-up view to the dialog, once the debouncing base class lets the
 * tap through and calls doClick.
 */
package app.dialog2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.dialog.LossDialog;
import com.dravoro.lydj.dialog.LossDialog_ViewBinding;

public class LossDialogGiveUpClick extends DebouncingOnClickListener {
  public final LossDialog_ViewBinding binding;

  public final LossDialog dialog;

  public LossDialogGiveUpClick(LossDialog_ViewBinding _binding, LossDialog _dialog) {
    this.binding = _binding;
    this.dialog = _dialog;
  }

  /**
   * Passes the tapped view to onViewClicked, which the close and recharge listeners also call.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
