/*
 * Supplies the my-exchange ViewPager with fragments and tab titles from the activity, using the
 * same position for a page and its title.
 */
package app.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravoro.lydj.activity.MyExchangeActivity;

/**
 * 我的兑换切换卡片
 */
public class MyExchangePagerAdapter extends FragmentStatePagerAdapter {
    public final MyExchangeActivity activity;

    public MyExchangePagerAdapter(MyExchangeActivity activity, FragmentManager manager) {
        super(manager);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count comes from the fragment list, so the titles array must be at least as long or
        // getPageTitle throws for the last pages.
        return MyExchangeActivity.getFragments(activity).size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The cast requires every list entry to be a Fragment.
        return (Fragment) MyExchangeActivity.getFragments(activity).get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return MyExchangeActivity.getTitles(activity)[position];
    }
}
