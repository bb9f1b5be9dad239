/*
 * Sends taps on RegisterDialog's icon to the dialog; the debouncing base class ignores repeat taps
 * until its posted re-enable has run.
 */
package app.dialog2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.dialog.RegisterDialog;
import com.dravoro.lydj.dialog.RegisterDialog_ViewBinding;

public class RegisterDialogIconClick extends DebouncingOnClickListener {
  public final RegisterDialog_ViewBinding binding;

  public final RegisterDialog dialog;

  public RegisterDialogIconClick(RegisterDialog_ViewBinding _binding, RegisterDialog _dialog) {
    this.binding = _binding;
    this.dialog = _dialog;
  }

  /**
   * Passes the tapped view to onViewClicked, which the close listener also calls.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
