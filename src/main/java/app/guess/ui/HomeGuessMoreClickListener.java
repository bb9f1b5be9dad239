/*
 * Debounced click listener that forwards each accepted tap to the layout's onMoreClick, whichever
 * view was clicked.
 */
package app.guess.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.layout.HomeGuessLayout;
import com.dravoro.lydj.layout.HomeGuessLayout_ViewBinding;

public class HomeGuessMoreClickListener extends DebouncingOnClickListener {
  public final HomeGuessLayout_ViewBinding binding;
  public final HomeGuessLayout layout;

  public HomeGuessMoreClickListener(HomeGuessLayout_ViewBinding binding, HomeGuessLayout layout) {
    this.binding = binding;
    this.layout = layout;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not passed on; the layout handles the action itself.
    layout.onMoreClick();
  }
}
