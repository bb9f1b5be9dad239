package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import c.n.a.m_2;
import c.n.a.z;

import java.util.List;

/**
 * Keeps the caller's list without copying it. Later changes to that list change what getCount and
 * getItem return.
 */
public class FragmentListAdapter extends z {

    public m_2 fragmentManager;
    public List<Fragment> fragments;

    /**
     * The list must not be null, because getCount calls size() on it.
     */
    public FragmentListAdapter(m_2 fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }


}
