/*
 * Sends taps on RechargeWelfareDialog's close view to the dialog; the debouncing base class
 * ignores repeat taps until its posted re-enable has run.
 */
package app.dialog2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.dialog.RechargeWelfareDialog;
import com.dravoro.lydj.dialog.RechargeWelfareDialog_ViewBinding;

public class RechargeWelfareDialogCloseClick extends DebouncingOnClickListener {
  public final RechargeWelfareDialog_ViewBinding binding;

  public final RechargeWelfareDialog dialog;

  public RechargeWelfareDialogCloseClick(RechargeWelfareDialog_ViewBinding _binding,
      RechargeWelfareDialog _dialog) {
    this.binding = _binding;
    this.dialog = _dialog;
  }

  /**
   * Passes the tapped view to onViewClicked, which the cancel and recharge listeners also call.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
