/*
 * Hosts five tabs, each a GuessSubFragment for one game project, in the order of TAB_TITLES: ALL,
 * LOL, KING, CSGO, DOTA2. The tab position, the project and the sub-page index are stored in one
 * GuessState. GuessState is LiveData of itself, and each child observes it. selectPage, onResume
 * and onHiddenChanged update the fields and then call dispatchChange to notify observers.
 * Event-bus messages switch the pager to a given tab.
 */
package com.dravoro.lydj.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dravoro.lydj.R;
import com.dravoro.lydj.config.GameProject;

import app.dialog.EventBusFragment;
import app.listener2.GuessPagerAdapter;
import app.listener2.GuessTabSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class GuessFragment extends EventBusFragment {

    /**
     * The index of each title must match the position of its project in initData and in the switch
     * statements below.
     */
    public static final String[] TAB_TITLES = new String[]{
            "全部赛事",
            "英雄联盟",
            "王者荣耀",
            "CSGO",
            "DOTA2"
    };

    @BindView(R.id.tab_layout) public TabLayout tabLayout;
    @BindView(R.id.vp) public ViewPager viewPager;

    /**
     * Filled once in initData. onResume looks up the selected tab's child by index here.
     */
    public List<GuessSubFragment> subFragments = new ArrayList<>();

    /**
     * Static access to the private selectPage for other classes.
     */
    public static void selectPageOf(GuessFragment fragment, int position) {
        fragment.selectPage(position);
    }

    public static String[] getTabTitles() {
        return TAB_TITLES;
    }

    @Override
    public void initData() {
        subFragments.add(GuessSubFragment.newInstance(GameProject.ALL));
        subFragments.add(GuessSubFragment.newInstance(GameProject.LOL));
        subFragments.add(GuessSubFragment.newInstance(GameProject.KING));
        subFragments.add(GuessSubFragment.newInstance(GameProject.CSGO));
        subFragments.add(GuessSubFragment.newInstance(GameProject.DOTA2));
        // Keeps all five project pages alive, so their state survives tab switches.
        viewPager.setOffscreenPageLimit(subFragments.size());
        viewPager.setAdapter(new GuessPagerAdapter(this, getChildFragmentManager()));
        tabLayout.addOnTabSelectedListener(new GuessTabSelectedListener(this));
        tabLayout.setupWithViewPager(viewPager);

        // Runs after setupWithViewPager, which creates one tab per pager page; each tab then gets
        // a custom text view.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                styleTab(tab, i);
            }
        }

        // Publishes the ALL project with sub page 0 as the starting state.
        selectPage(0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Children can read isHidden from the same state object they already observe.
        state.setHidden(hidden);
        state.dispatchChange();
    }

    @Override
    public void onResume() {
        super.onResume();

        GameProject project = GameProject.ALL;

        // Maps the selected tab to its project in the same order as TAB_TITLES. Any other position
        // leaves ALL.
        switch (tabLayout.getSelectedTabPosition()) {
            case 0: {
                break;
            }
            case 1: {
                project = GameProject.LOL;
                break;
            }
            case 2: {
                project = GameProject.KING;
                break;
            }
            case 3: {
                project = GameProject.CSGO;
                break;
            }
            case 4: {
                project = GameProject.DOTA2;
                break;
            }
            default:
                break;
        }

        // Reads which child page the selected project is showing, so resuming keeps that page
        // instead of resetting it to 0.
        int subPageIndex = subFragments.get(tabLayout.getSelectedTabPosition()).getCurrentPage();

        state.setTabIndex(0);
        state.setProject(project);
        state.setSubPageIndex(subPageIndex);
        state.dispatchChange();
    }

    public static GuessFragment newInstance() {
        return new GuessFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guess;
    }

    public GuessState getState() {
        return state;
    }

    /**
     * A single instance changed in place. dispatchChange passes this same object again, and
     * LiveData's setValue still notifies active observers.
     */
    public GuessState state = new GuessState();

    /**
     * Unlike onResume, this always resets the sub-page index to 0 for the newly chosen project.
     */
    private void selectPage(int position) {
        GameProject project = GameProject.ALL;

        switch (position) {
            case 0: {
                break;
            }
            case 1: {
                project = GameProject.LOL;
                break;
            }
            case 2: {
                project = GameProject.KING;
                break;
            }
            case 3: {
                project = GameProject.CSGO;
                break;
            }
            case 4: {
                project = GameProject.DOTA2;
                break;
            }
            default:
                break;
        }

        state.setTabIndex(0);
        state.setProject(project);
        state.setSubPageIndex(0);
        state.dispatchChange();
    }

    private void styleTab(TabLayout.Tab tab, int position) {
        // The first tab gets its own color, an 18 size instead of 16, and a bold typeface.
        final int color = Color.parseColor(position == 0 ? "#18133E" : "#323B5A");
        final int textSize = position == 0 ? 18 : 16;
        final Typeface typeface = position == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;

        TextView tv = new TextView(getContext());
        tv.setText(TAB_TITLES[position]);
        tv.setTextColor(color);
        tv.setTextSize(textSize);
        tv.setTypeface(typeface);
        tab.setCustomView(tv);
    }

    @Override
    public void onEventBusMessage(int type, Bundle bundle) {
        // Types 6 to 9 open tabs 1 to 4 and type 14 opens tab 0. GuessSubFragment answers the same
        // types by showing its first child page.
        switch (type) {
            case 6: {
                viewPager.setCurrentItem(1);
                break;
            }
            case 7: {
                viewPager.setCurrentItem(2);
                break;
            }
            case 8: {
                viewPager.setCurrentItem(3);
                break;
            }
            case 9: {
                viewPager.setCurrentItem(4);
                break;
            }
            case 14: {
                viewPager.setCurrentItem(0);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Shared state between GuessFragment and its child pages. Changing a field does not notify
     * anyone until dispatchChange is called.
     */
    public static class GuessState extends LiveData<GuessState> {
        public GameProject project;
        public int tabIndex;
        public int subPageIndex;
        public boolean hidden;

        public void setProject(GameProject project) {
            this.project = project;
        }

        public void setTabIndex(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        public void setSubPageIndex(int subPageIndex) {
            this.subPageIndex = subPageIndex;
        }

        public GameProject getProject() {
            return project;
        }

        public int getTabIndex() {
            return tabIndex;
        }

        public int getSubPageIndex() {
            return subPageIndex;
        }

        public void setHidden(boolean hidden) {
            this.hidden = hidden;
        }

        public boolean isHidden() {
            return this.hidden;
        }

        /**
         * setValue must run on the main thread and notifies only observers whose lifecycle is
         * active.
         */
        public void dispatchChange() {
            setValue(this);
        }
    }
}
