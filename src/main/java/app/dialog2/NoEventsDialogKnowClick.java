/*
 * Sends taps on NoEventsDialog's know view to the dialog, after the debouncing base class has let
 * the tap through to doClick.
 */
package app.dialog2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.dialog.NoEventsDialog;
import com.dravoro.lydj.dialog.NoEventsDialog_ViewBinding;

public class NoEventsDialogKnowClick extends DebouncingOnClickListener {
  public final NoEventsDialog_ViewBinding binding;

  public final NoEventsDialog dialog;

  public NoEventsDialogKnowClick(NoEventsDialog_ViewBinding _binding, NoEventsDialog _dialog) {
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
