/*
 * Sends taps on RechargeFailedDialog's customer-service view to the dialog, after the debouncing
 * base class has let the tap through to doClick.
 */
package app.dialog2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.dialog.RechargeFailedDialog;
import com.dravoro.lydj.dialog.RechargeFailedDialog_ViewBinding;

public class RechargeFailedDialogCustomerServiceClick extends DebouncingOnClickListener {
  public final RechargeFailedDialog_ViewBinding binding;

  public final RechargeFailedDialog dialog;

  public RechargeFailedDialogCustomerServiceClick(RechargeFailedDialog_ViewBinding _binding,
      RechargeFailedDialog _dialog) {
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
