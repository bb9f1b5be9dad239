package app.listener2;

import androidx.viewpager.widget.ViewPager;

import com.dravoro.lydj.fragment.GuessSubFragment;

/**
 * Keeps the guessing/living tab in step with the pager when the page is swiped; the selection is
 * not reported as a user tap.
 */
public class GuessSubPageChangeListener implements ViewPager.OnPageChangeListener {
    public final GuessSubFragment target;

    public GuessSubPageChangeListener(GuessSubFragment target) {
        this.target = target;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        target.guessTabLayout.selectTab(position, false);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
