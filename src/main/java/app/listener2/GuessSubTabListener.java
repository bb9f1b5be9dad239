/*
 * Keeps a sub-fragment's pager in step with its custom tab bar. For user taps only, it also
 * records the choice in the parent guess fragment's shared state and publishes it.
 */
package app.listener2;

import com.dravoro.lydj.fragment.GuessFragment;
import com.dravoro.lydj.fragment.GuessSubFragment;
import com.dravoro.lydj.layout.GuessTabLayout;

public class GuessSubTabListener implements GuessTabLayout.OnGuessTabSelectedListener {
    public final GuessSubFragment target;

    public GuessSubTabListener(GuessSubFragment target) {
        this.target = target;
    }

    @Override
    public void onTabSelected(int position, boolean isUserTrigger) {
        target.viewPager.setCurrentItem(position);
        //通知更新状态
        if (target.getParentFragment() instanceof GuessFragment) {
            // Selections made from code only move the pager, and the shared state is left
            // untouched.
            if (isUserTrigger) {
                GuessFragment.GuessState state = ((GuessFragment) target.getParentFragment()).getState();
                if (state != null) {
                    if (target.project == state.getProject()) {
                        // Tab index 1 plus the chosen sub-page records a manual pick. This differs
                        // from the tab 0, sub-page 0 case, to which observers respond by resetting
                        // the pager. The change is published only when the state exists and
                        // belongs to this sub-fragment's project.
                        state.setTabIndex(1);
                        state.setSubPageIndex(position);
                        state.dispatchChange();
                    }
                }

            }
        }
    }
}
