/*
 * Pages fragments held in FragmentHolder items, titling each tab with the holder's tag. Pages are
 * never torn down and no pager state is saved, so every fragment visited stays with the
 * FragmentManager.
 */
package app.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.model.FragmentHolder;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentAdapter extends FragmentStatePagerAdapter {

    public Context context;
    public List<FragmentHolder> items = new ArrayList<>();

    public TabFragmentAdapter(Context context, FragmentManager manager, List<FragmentHolder> items) {
        super(manager);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The same fragment instance from the holder is returned each time the pager asks for this
        // page.
        return items.get(position).fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).tag;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不销毁页面
    }

    @Override
    public Parcelable saveState() {
        // Returning null leaves nothing for restoreState to bring back.
        return null;
    }

}
