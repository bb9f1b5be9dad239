/*
 * Supplies the account screen's pager from state the activity owns: page count and each page come
 * straight from activity.fragments, and titles from AccountActivity.getTitles(), all looked up by
 * the same position.
 */
package app.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dravoro.lydj.activity.AccountActivity;

public class AccountPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public final AccountActivity activity;

    public AccountPagerAdapter(AccountActivity activity, androidx.fragment.app.FragmentManager fm) {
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

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title array is indexed by the fragment position, so it needs at least as many
        // entries as activity.fragments, or the lookup throws ArrayIndexOutOfBoundsException.
        return AccountActivity.getTitles()[position];
    }

}
