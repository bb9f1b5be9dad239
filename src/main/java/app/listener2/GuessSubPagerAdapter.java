/*
 * Supplies a guess sub-fragment's inner pager with that fragment's children list, which is read
 * for both the page count and each page.
 */
package app.listener2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravoro.lydj.fragment.GuessSubFragment;

public class GuessSubPagerAdapter extends FragmentStatePagerAdapter {
    public final GuessSubFragment target;

    public GuessSubPagerAdapter(GuessSubFragment target, FragmentManager fm) {
        super(fm);
        this.target = target;
    }

    @Override
    public int getCount() {
        // The children list is read on each call, so changes to it take effect only after
        // notifyDataSetChanged.
        return target.children.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return target.children.get(position);
    }
}
