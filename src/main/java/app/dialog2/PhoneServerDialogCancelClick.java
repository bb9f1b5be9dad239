/*
 * Turns a debounced tap into a call on the dialog. The constructor stores the binding and the
 * dialog, and doClick, which runs only for taps the base class accepts, uses just the dialog.
 */
package app.dialog2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.dialog.PhoneServerDialog;
import com.dravoro.lydj.dialog.PhoneServerDialog_ViewBinding;

/**
 * Debounced ButterKnife listener; both close listeners call onCloseClick, which takes no view
 * argument.
 */
public class PhoneServerDialogCancelClick extends DebouncingOnClickListener {
  public final PhoneServerDialog_ViewBinding binding;

  public final PhoneServerDialog dialog;

  public PhoneServerDialogCancelClick(PhoneServerDialog_ViewBinding _binding, PhoneServerDialog _dialog) {
    this.binding = _binding;
    this.dialog = _dialog;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is dropped here, so a tap on this control reaches the dialog exactly like
    // one on its close counterpart.
    dialog.onCloseClick();
  }
}
