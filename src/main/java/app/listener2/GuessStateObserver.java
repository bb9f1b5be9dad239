/*
 * Reacts to guess state changes inside a sub-fragment. When the state names this sub-fragment's
 * project and points at tab 0, sub-page 0, the inner pager jumps back to its first page.
 */
package app.listener2;

import androidx.lifecycle.Observer;

import com.dravoro.lydj.fragment.GuessFragment;
import com.dravoro.lydj.fragment.GuessSubFragment;

public class GuessStateObserver implements Observer<GuessFragment.GuessState> {
    public final GuessSubFragment target;

    public GuessStateObserver(GuessSubFragment target) {
        this.target = target;
    }

    @Override
    public void onChanged(GuessFragment.GuessState state) {
        if (target.project == state.getProject()) {
            if (state.getTabIndex() == 0 && state.getSubPageIndex() == 0) {
                target.viewPager.setCurrentItem(0);
            }
        }
        // This runs on every change, including ones for other projects, so the app bar is always
        // expanded.
        target.appBarLayout.setExpanded(true);
    }
}
