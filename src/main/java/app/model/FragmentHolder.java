/*
 * Pairs a fragment with an optional tag; the one-argument constructor leaves the tag null.
 */
package app.model;

import androidx.fragment.app.Fragment;

public class FragmentHolder {

    public String tag;
    public Fragment fragment;

    public FragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }

    public FragmentHolder(String tag, Fragment fragment) {
        this.tag = tag;
        this.fragment = fragment;
    }
}
