/*
 * Sends taps on ProfitDialog's continue view to the dialog, after the debouncing base class has
 * let the tap through to doClick.
 */
package app.dialog2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.dialog.ProfitDialog;
import com.dravoro.lydj.dialog.ProfitDialog_ViewBinding;

public class ProfitDialogContinueClick extends DebouncingOnClickListener {
  public final ProfitDialog_ViewBinding binding;

  public final ProfitDialog dialog;

  public ProfitDialogContinueClick(ProfitDialog_ViewBinding _binding, ProfitDialog _dialog) {
    this.binding = _binding;
    this.dialog = _dialog;
  }

  /**
   * Passes the tapped view to onViewClicked, which the close and give-up listeners also call.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
