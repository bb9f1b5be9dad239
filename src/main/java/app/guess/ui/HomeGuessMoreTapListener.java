/*
 * Routes a debounced tap to HomeGuessLayout.onMoreClick, the same action
 * HomeGuessMoreClickListener performs.
 */
package app.guess.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.layout.HomeGuessLayout;
import com.dravoro.lydj.layout.HomeGuessLayout_ViewBinding;

public class HomeGuessMoreTapListener extends DebouncingOnClickListener {
  public final HomeGuessLayout_ViewBinding binding;
  public final HomeGuessLayout layout;

  public HomeGuessMoreTapListener(HomeGuessLayout_ViewBinding binding, HomeGuessLayout layout) {
    this.binding = binding;
    this.layout = layout;
  }

  @Override
  public void doClick(View view) {
    // doClick runs only after DebouncingOnClickListener lets a click through, so rapid repeat taps
    // do not each call onMoreClick.
    layout.onMoreClick();
  }
}
