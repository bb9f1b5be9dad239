package app.dialog2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.dialog.MatchNoticeDialog;
import com.dravoro.lydj.dialog.MatchNoticeDialog_ViewBinding;

public class MatchNoticeDialogIKnownClick extends DebouncingOnClickListener {
  public final MatchNoticeDialog_ViewBinding binding;

  public final MatchNoticeDialog dialog;

  public MatchNoticeDialogIKnownClick(MatchNoticeDialog_ViewBinding _binding,
      MatchNoticeDialog _dialog) {
    this.binding = _binding;
    this.dialog = _dialog;
  }

  /**
   * Calls onViewClicks with the tapped view, the same handler the close listener calls.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicks(view);
  }
}
