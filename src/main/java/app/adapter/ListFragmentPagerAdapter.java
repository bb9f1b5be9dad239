/*
 * Pager adapter that serves fragments from a list, which addItems grows and setItems replaces.
 * Every change is followed by notifyDataSetChanged.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListFragmentPagerAdapter<F extends Fragment> extends FragmentStatePagerAdapter {
    public List<F> items;

    public ListFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    /**
     * Creates the list on first use and returns this for chaining, so addItems(a).addItems(b)
     * gives a count of 2.
     */
    public ListFragmentPagerAdapter addItems(F... fragments) {
        if (items == null) {
            items = new ArrayList<>();
        }
        Collections.addAll(items, fragments);
        notifyDataSetChanged();
        return this;
    }

    public void setItems(List<F> list) {
        // Keeps the caller's list itself, and null is allowed. Later edits to that list need
        // another notifyDataSetChanged.
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public F getItem(int position) {
        // There is no null check here; while items is null, getCount is 0.
        return items.get(position);
    }

}
