/*
 * Supplies the my-bets ViewPager with fragments and tab titles read from the activity's lists, so
 * page count, pages and titles follow one order.
 */
package app.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravoro.lydj.activity.MyBetActivity;

/**
 * 我的竞猜切换卡片
 */
public class MyBetPagerAdapter extends FragmentStatePagerAdapter {
    public final MyBetActivity activity;

    public MyBetPagerAdapter(MyBetActivity activity, FragmentManager manager) {
        super(manager);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count comes from the fragment list, so the titles array must be at least as long or
        // getPageTitle throws.
        return MyBetActivity.getFragments(activity).size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The cast requires every list entry to be a Fragment.
        return (Fragment) MyBetActivity.getFragments(activity).get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return MyBetActivity.getTitles(activity)[position];
    }
}
