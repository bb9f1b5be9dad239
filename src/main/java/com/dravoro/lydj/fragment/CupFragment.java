/*
 * Builds a tabbed pager of match-result pages, one per event plus a leading page for all events.
 * initData attaches an empty pager adapter, links the TabLayout to the ViewPager and asks the
 * presenter for events. showEvents then builds the titles and pages, hands them to the adapter and
 * restyles each resulting tab. The fragment asks for events again whenever it becomes visible
 * while the pager is still empty.
 */
package com.dravoro.lydj.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.EventResp;

import app.dialog.BaseFragment;
import app.adapter.ListFragmentPagerAdapter;
import app.listener2.CupTabSelectedListener;
import app.contract.CupContract;

import java.util.ArrayList;
import java.util.List;

public class CupFragment extends BaseFragment implements CupContract.CupEventView {

    public CupContract.CupPresenterApi presenter;
    @BindView(R.id.tab_layout_game_name)
    public TabLayout mTabLayoutGameName;
    @BindView(R.id.view_pager_game)
    public ViewPager mGameViewPager;

    /**
     * Null until showEvents receives a non-empty list; index 0 is the all-events title and index i
     * matches pager page i.
     */
    public String[] tabTitles;
    public ListFragmentPagerAdapter<GameMatchesResultFragment> pagerAdapter;
    public List<GameMatchesResultFragment> fragments = new ArrayList<>();

    /**
     * Returns the fragment's current titles, which are null before the first successful
     * showEvents.
     */
    public static String[] getTabTitles(CupFragment fragment) {
        return fragment.tabTitles;
    }

    public static CupFragment newInstance(){
        return new CupFragment();
    }

    @Override
    public void initData() {
        pagerAdapter = new ListFragmentPagerAdapter<>(getChildFragmentManager());
        mGameViewPager.setAdapter(pagerAdapter);
        mTabLayoutGameName.addOnTabSelectedListener(new CupTabSelectedListener(this));
        // Tabs are created from the pager adapter, so they appear only after showEvents supplies
        // pages.
        mTabLayoutGameName.setupWithViewPager(mGameViewPager);
        presenter.loadEvents();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cup;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 界面可见时，如果还没有赛事页面，则重新加载
        if(!hidden && pagerAdapter.getCount() == 0) {
            presenter.loadEvents();
        }
    }

    @Override
    public void showEvents(List<EventResp> eventList) {
        // 没有赛事数据时给出提示
        if (eventList == null || eventList.isEmpty()) {
            // An empty or null list keeps any existing pages and titles unchanged.
            showToast2("当前没有任何赛事");
            return;
        }

        // One extra slot for the all-events page, so 3 events give 4 titles and 4 fragments.
        tabTitles = new String[eventList.size() + 1];
        tabTitles[0] = "全部赛事";
        fragments = new ArrayList<>();
        // A null event id marks the page that shows every event.
        fragments.add(GameMatchesResultFragment.newInstance(null, tabTitles[0]));
        int fragmentIndex = 1;
        for (EventResp event : eventList) {
            tabTitles[fragmentIndex] = event.getEventName();
            fragments.add(GameMatchesResultFragment.newInstance(event.getEventId(),
                    event.getEventName()));
            fragmentIndex++;
        }
        // The offscreen limit equals the page count, so all pages stay alive; with 4 pages the
        // limit is 4.
        mGameViewPager.setOffscreenPageLimit(fragments.size());
        pagerAdapter.setItems(fragments);
        // Tabs are styled after setItems so the tabs generated for the new pages exist; tab i
        // takes tabTitles[i], so the tab count must not exceed the titles length.
        for (int i = 0; i < mTabLayoutGameName.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayoutGameName.getTabAt(i);
            if (tab != null) {
                styleTab(tab, i);
            }
        }

    }

    private void refreshFragmentAt(int position) {
        GameMatchesResultFragment fragment = pagerAdapter.getItem(position);
        fragment.refreshCurrentFragment();
    }

    private void styleTab(TabLayout.Tab tab, int position) {
        // The first tab gets a darker color, bold type and 18 against 16 for the others;
        // setTextSize reads the number as scaled pixels.
        int textColor = Color.parseColor(position == 0 ? "#18133E" : "#323B5A");
        int textSize = position == 0 ? 18 : 16;
        Typeface typeface = position == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        TextView tabTextView = new TextView(getContext());
        tabTextView.setText(tabTitles[position]);
        tabTextView.setTextColor(textColor);
        tabTextView.setTextSize(textSize);
        tabTextView.setTypeface(typeface);
        // The custom TextView replaces the tab's default text view, so the title is set on it
        // directly.
        tab.setCustomView(tabTextView);
    }
}
