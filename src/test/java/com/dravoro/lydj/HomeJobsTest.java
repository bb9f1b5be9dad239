/*
 * Drives the home tab of MainActivity, and the news list it links to, through Robolectric against
 * the backend that JobTestBase starts. Each test builds MainActivity and waits in openHome until
 * every header part and the feed have arrived. It then clicks views and checks either the texts
 * gathered by texts() or the intent the app started, read once through nextStarted. row() scrolls
 * a list and idles briefly so the holder exists before it is read or clicked. Results of detail
 * screens are handed back by hand with receiveResult, because Robolectric only records a start and
 * does not run the started screen.
 */
package com.dravoro.lydj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.http.api.ApiFactory;

import com.dravoro.lydj.activity.InfoDetailActivity;
import com.dravoro.lydj.activity.LiveDetailsActivity;
import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.activity.NewInfoActivity;
import com.dravoro.lydj.activity.WebViewActivity;
import com.dravoro.lydj.fragment.GuessFragment;
import com.dravoro.lydj.fragment.HomeFragment;
import com.dravoro.lydj.layout.HomeHeaderLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Home feed and news list, from the main screen against the stand-in. */
public class HomeJobsTest extends JobTestBase {

    /** The main screen as the app opens it, with the home tab's feed loaded. */
    private static HomeFragment openHome(ActivityController<MainActivity> main) {
        HomeFragment home = (HomeFragment) main.get().homeFragment;
        // The condition joins every part the tests read later; waiting for the feed alone would
        // let an assertion on the banners, hot matches or notices see an empty list, or a null
        // guess.
        waitFor("the home feed", () -> home.isVisible() && home.items.size() > 0
                && home.headerLayout.banners.size() > 0 && home.headerLayout.hotMatchInfos.size() > 0
                && home.headerLayout.guessLayout.guess != null
                && home.headerLayout.autoScrollProfitNoticLayout.datas.size() > 0);
        return home;
    }

    /** The shown row of a list at an adapter position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // Scrolling first makes the RecyclerView bind a holder for an off-screen position, and the
        // 50 ms idle lets that layout pass run.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Yields null when no holder is bound at that position, for example when the adapter has
        // fewer items than the position asked for.
        return holder == null ? null : holder.itemView;
    }

    @Test
    public void homeShowsTheFeedAndPullToRefreshReloadsIt() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        HomeFragment home = openHome(main);
        HomeHeaderLayout header = home.headerLayout;

        // Two banners are expected from the backend's data, counted by the banner adapter's
        // getRealItemCount.
        assertEquals(2, header.bannerLayout.adapter.getRealItemCount());
        assertTrue(texts(header.autoScrollProfitNoticLayout).get(0).startsWith("恭喜"));
        // A scroll offset above zero shows the notice strip moving by itself, which only happens
        // because waitFor keeps idling the looper so the strip's timer runs.
        waitFor("the notices to scroll", () -> header.autoScrollProfitNoticLayout.recyclerView.computeVerticalScrollOffset() > 0);
        List<String> card = texts(header.guessLayout);
        assertTrue(card.toString(), card.containsAll(List.of("英雄联盟赛事  BO3", "蓝鲸", "银翼", "+4玩法")));
        // An hour field of 00 means the guess card's countdown is under one hour.
        assertEquals("00", header.guessLayout.countDownLayout.hourTv.getText().toString());
        assertEquals(8, home.items.size());
        // The first news row sits at adapter position 1, not 0. In its texts, index 0 holds the
        // title and index 2 the read count, which later steps parse as an integer.
        List<String> first = texts(row(home.recyclerView, 1));
        assertTrue(first.toString(), first.get(0).contains("春季赛第三周前瞻"));

        // someone else reads the news; a pull to refresh shows the new count
        String before = first.get(2);
        // Fetching news id 1 straight through the API adds a read on the backend outside the app's
        // screens, so only a refresh can bring the new count into the row.
        ApiFactory.getApi().getInfoDetail(Collections.singletonMap("id", 1)).blockingFirst();
        home.refreshLayout.autoRefresh();
        // The wait needs the layout back at None and the count text changed, because checking the
        // state alone could pass before the refresh has even begun.
        waitFor("the refresh", () -> home.refreshLayout.getState() == RefreshState.None
                && !texts(row(home.recyclerView, 1)).get(2).equals(before));
        // For example, a count of 5 before the extra read must show 6 after the refresh.
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(texts(row(home.recyclerView, 1)).get(2)));
    }

    @Test
    public void homeBannerHotMatchAndFooterOpenTheirScreens() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        HomeFragment home = openHome(main);
        RecyclerView pages = home.headerLayout.bannerLayout.viewPager;

        // Clicking the first banner page starts WebViewActivity with a loading title and a URL
        // built on the backend's base URL, so the page points at the same server the test started.
        pages.getChildAt(0).performClick();
        Intent web = nextStarted(main.get());
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("正在加载...", web.getStringExtra(WebViewActivity.EXTRA_TITLE));
        assertEquals(backend.baseUrl() + "page/activity/1", web.getStringExtra(WebViewActivity.EXTRA_URL));

        // the strip holds the match on air (10003) and one with a live still to come (10004)
        RecyclerView strip = home.headerLayout.hotMatchRecyclerView;
        row(strip, 1).performClick();
        // nextStarted removes the intent it returns, so null here proves the not-yet-live match
        // started nothing. It also leaves no earlier intent to be mistaken for the live screen's.
        assertNull(nextStarted(main.get()));
        row(strip, 0).performClick();
        Intent live = nextStarted(main.get());
        assertEquals(LiveDetailsActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("10003", live.getStringExtra("gameId"));
        // Game and event ids travel as string extras, not ints.
        assertEquals("11", live.getStringExtra("event_id"));

        // The footer under the news rows opens the full news list, NewInfoActivity.
        home.footerLayout.performClick();
        assertEquals(NewInfoActivity.class.getName(), nextStarted(main.get()).getComponent().getClassName());
    }

    @Test
    public void newsRowOpensTheDetailAndItsResultUpdatesTheReadCount() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        HomeFragment home = openHome(main);
        View first = row(home.recyclerView, 1);
        // The count is read before the click so that the result handed back later can be compared
        // with it.
        int count = Integer.parseInt(texts(first).get(2));

        first.performClick();
        // The row starts the detail for a result, so the intent comes from the for-result queue
        // rather than from nextStarted.
        ShadowActivity.IntentForResult opened = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(1, opened.intent.getIntExtra(InfoDetailActivity.EXTRA_INFO, 0));
        // The detail screen is built by hand from that intent, since Robolectric only records the
        // start.
        ActivityController<InfoDetailActivity> detail = Robolectric.buildActivity(InfoDetailActivity.class, opened.intent).setup();
        waitFor("the news", () -> detail.get().infoResp != null);
        detail.get().onBackPressed();
        assertTrue(detail.get().isFinishing());
        // The detail's result code and intent are delivered to MainActivity as the system would
        // deliver them; the idle after it lets the home list rebind the row with its new count.
        shadowOf(main.get()).receiveResult(opened.intent, shadowOf(detail.get()).getResultCode(),
                shadowOf(detail.get()).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(String.valueOf(count + 1), texts(row(home.recyclerView, 1)).get(2));
    }

    @Test
    public void hotGuessButtonsSwitchToTheGuessTabOnItsGame() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        HomeFragment home = openHome(main);

        // The analyse button on the guess card switches MainActivity's tab instead of starting a
        // screen, so the check is on the current fragment and not on an intent.
        home.headerLayout.guessLayout.findViewById(R.id.analyse).performClick();
        waitFor("the guess tab", () -> main.get().getReceiverCurrentFragment() instanceof GuessFragment
                && main.get().getReceiverCurrentFragment().isVisible());
        GuessFragment guess = (GuessFragment) main.get().getReceiverCurrentFragment();
        // The extra idle lets the guess fragment move its pager to the card's game after it has
        // become visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, guess.viewPager.getCurrentItem()); // 英雄联盟
    }

    @Test
    public void newsListPagesRefreshesAndOpensTheDetail() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        openHome(main).footerLayout.performClick();
        ActivityController<NewInfoActivity> news = Robolectric.buildActivity(NewInfoActivity.class, nextStarted(main.get())).setup();
        NewInfoActivity list = news.get();
        // The first page holds ten items. The None state confirms its load has finished before
        // load more is asked for.
        waitFor("page 1", () -> list.items.size() == 10 && list.refreshLayout.getState() == RefreshState.None);

        // Page 2 brings the list to twelve, and a second autoLoadMore is then expected to be
        // refused.
        assertTrue(list.refreshLayout.autoLoadMore());
        waitFor("page 2", () -> list.items.size() == 12 && list.refreshLayout.getState() == RefreshState.None);
        assertEquals(2, list.page);
        assertFalse(list.refreshLayout.autoLoadMore());
        list.refreshLayout.autoRefresh();
        // A refresh resets page to 1 and replaces the twelve items with the first ten, rather than
        // adding to them.
        waitFor("page 1 again", () -> list.page == 1 && list.items.size() == 10);

        View third = row(list.recyclerView, 2);
        int count = Integer.parseInt(texts(third).get(2));
        third.performClick();
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        // The request code is what NewInfoActivity's result handling keys on.
        assertEquals(NewInfoActivity.REQUEST_DETAIL, opened.requestCode);
        ActivityController<InfoDetailActivity> detail = Robolectric.buildActivity(InfoDetailActivity.class, opened.intent).setup();
        waitFor("the news", () -> detail.get().infoResp != null);
        // Leaving by the title bar's back arrow instead of onBackPressed covers the result from
        // this exit too.
        detail.get().titleBarLayout.backIv.performClick();
        shadowOf(list).receiveResult(opened.intent, shadowOf(detail.get()).getResultCode(), shadowOf(detail.get()).getResultIntent());
        assertEquals(String.valueOf(count + 1), texts(row(list.recyclerView, 2)).get(2));
    }

    @Test
    public void anEmptyNewsPageShowsTheEmptyStateAndItsRefresh() {
        // The backend serves no news only during the first load; the finally restores it even if
        // the wait fails, so no later test meets an empty list.
        backend.hideNews(true);
        ActivityController<NewInfoActivity> news;
        try {
            // Built from newIntent rather than from MainActivity, so the news request is the only
            // one that meets the hidden list.
            news = Robolectric.buildActivity(NewInfoActivity.class, NewInfoActivity.newIntent(RuntimeEnvironment.getApplication())).setup();
            // The empty layout counts only once it is both attached and shown.
            waitFor("the empty page", () -> news.get().refreshLayout.getState() == RefreshState.None
                    && news.get().emptyLayout.getParent() != null && news.get().emptyLayout.isShown());
        } finally {
            backend.hideNews(false);
        }
        NewInfoActivity list = news.get();
        assertTrue(list.items.isEmpty());
        assertEquals(List.of("暂无内容"), texts(list.emptyLayout));
        list.refreshLayout.autoRefresh();
        // With news served again, a refresh must fill ten items and hide the empty layout.
        waitFor("the news", () -> list.items.size() == 10 && !list.emptyLayout.isShown());
    }
}
