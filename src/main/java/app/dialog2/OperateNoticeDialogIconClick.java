/*
 * Sends taps on OperateNoticeDialog's icon to the dialog's close handler, after the debouncing
 * base class has let the tap through to doClick.
 */
package app.dialog2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.dialog.OperateNoticeDialog;
import com.dravoro.lydj.dialog.OperateNoticeDialog_ViewBinding;

public class OperateNoticeDialogIconClick extends DebouncingOnClickListener {
  public final OperateNoticeDialog_ViewBinding binding;

  public final OperateNoticeDialog dialog;

  public OperateNoticeDialogIconClick(OperateNoticeDialog_ViewBinding _binding,
      OperateNoticeDialog _dialog) {
    this.binding = _binding;
    this.dialog = _dialog;
  }

  /**
   * The icon tap goes to onCloseClick, the same method the close listener calls, with the icon
   * view passed on.
   */
  @Override
  public void doClick(View view) {
    dialog.onCloseClick(view);
  }
}
