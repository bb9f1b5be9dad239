/*
 * Supplies the guess fragment's pager with its sub-fragments, reading the fragment's subFragments
 * list for both the page count and each page.
 */
package app.listener2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravoro.lydj.fragment.GuessFragment;

public class GuessPagerAdapter extends FragmentStatePagerAdapter {
    public final GuessFragment target;

    public GuessPagerAdapter(GuessFragment target, FragmentManager fm) {
        super(fm);
        this.target = target;
    }

    @Override
    public int getCount() {
        // The list is read on every call, so after it changes the pager only sees the new contents
        // once notifyDataSetChanged is called.
        return target.subFragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return target.subFragments.get(position);
    }
}
