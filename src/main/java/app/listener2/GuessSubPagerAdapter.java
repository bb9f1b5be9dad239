package app.listener2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import c.n.a.m_2;
import c.n.a.z;

import com.dravoro.lydj.fragment.GuessSubFragment;

/**
 * Page count and order follow target.children. getItem returns the existing fragment and does not
 * create a new one.
 */
public class GuessSubPagerAdapter extends z {
    public final GuessSubFragment target;

    public GuessSubPagerAdapter(GuessSubFragment target, m_2 fm) {
        super(fm);
        this.target = target;
    }

    @Override
    public int getCount() {
        return target.children.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return target.children.get(position);
    }
}
