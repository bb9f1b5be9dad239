package app.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dravoro.lydj.activity.CouponActivity;

public class CouponPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public final CouponActivity activity;

    public CouponPagerAdapter(CouponActivity activity, androidx.fragment.app.FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }

    /**
     * Titles share the fragment position, so the array from getStatusTitles needs at least
     * as many entries as activity.fragments.
     */
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return CouponActivity.getStatusTitles()[position];
    }

}
