package com.dravoro.lydj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.fragment.CupFragment;
import com.dravoro.lydj.fragment.GameMatchesResultFragment;
import com.dravoro.lydj.fragment.MatchResultFragment;
import com.dravoro.lydj.fragment.ScoreBoardFragment;
import com.dravoro.lydj.layout.TeamVsSelectLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The cup tab, an event's page, its results with the team filter, its league table. */
public class CupJobsTest extends JobTestBase {

    private static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "counted-io");
        t.setDaemon(true);
        return t;
    });

    /** Requests still out on the io scheduler. */
    private static final AtomicInteger out = new AtomicInteger();

    /**
     * Every page asks for its match strip more than once, and each answer resets the strip: a
     * test waits for the last answer before it taps the strip or a tab.
     */
    @Before
    public void countRequests() {
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(task -> {
            out.incrementAndGet();
            IO.execute(() -> {
                try {
                    task.run();
                } finally {
                    out.decrementAndGet();
                }
            });
        }));
    }

    @After
    public void stopCounting() {
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    /** A tap, then the main looper runs what it posted (as between two taps of a user). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Main as the app starts it, then a tap on the cup tab; waits for the event tabs. */
    private CupFragment openCup() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        click(main.findViewById(R.id.menu_cup));
        CupFragment cup = (CupFragment) main.cupFragment;
        waitFor("event tabs", () -> cup.pagerAdapter != null && cup.pagerAdapter.getCount() > 0);
        return cup;
    }

    /** Taps the cup's tab at the index and waits for that event's match strip. */
    private GameMatchesResultFragment openEvent(CupFragment cup, int tab) {
        click(cup.mTabLayoutGameName.getTabAt(tab).view);
        GameMatchesResultFragment event = cup.pagerAdapter.getItem(tab);
        waitFor("match strip", () -> event.topicAdapter.getData().size() > 0);
        return event;
    }

    private static MatchResultFragment results(GameMatchesResultFragment event) {
        MatchResultFragment results = (MatchResultFragment) event.pagerAdapter.getItem(0);
        waitFor("results", () -> results.adapter.getData().size() > 0 && !results.mTeamVsSelectLayout.hasNoTeams()
                && out.get() == 0);
        // the page's loading mark is lifted 200 ms after an answer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return results;
    }

    private static void pickTeam(TeamVsSelectLayout layout, View side, int row) {
        click(side);
        RecyclerView list = layout.dropDownPopup.recyclerView;
        waitFor("team list", () -> list.getChildCount() > row);
        click(list.getChildAt(row));
    }

    private static String body(String path) {
        return String.valueOf(backend.lastRequestBody(path));
    }

    @Test
    public void cupTabHasAllEventsThenOneTabPerEvent() {
        CupFragment cup = openCup();
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < cup.mTabLayoutGameName.getTabCount(); i++) {
            tabs.add(texts(cup.mTabLayoutGameName.getTabAt(i).getCustomView()).get(0));
        }
        assertEquals(Arrays.asList("全部赛事", "英雄联盟", "王者荣耀", "CSGO", "DOTA2"), tabs);
        assertTrue(body("match/his/events").contains("currentTime"));
        // the "all" page has no event, so it has no league table page
        assertEquals(1, openEvent(cup, 0).pagerAdapter.getCount());
        assertEquals(2, openEvent(cup, 1).pagerAdapter.getCount());

        // no event: a message, and the pages stay
        cup.showEvents(new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Arrays.asList("当前没有任何赛事"), texts(toast.getView()));
        assertEquals(5, cup.mTabLayoutGameName.getTabCount());
    }

    @Test
    public void eventPageStripLeadsWithAllAndAMatchPickRefreshesResults() {
        GameMatchesResultFragment event = openEvent(openCup(), 1);
        assertEquals(Arrays.asList("赛果", "积分榜", "全部", "英雄联盟职业联赛春季赛"), texts(event.getView()).subList(0, 4));
        results(event);

        click(event.mRlvTopic.getChildAt(1));
        waitFor("results of the match", () -> body("match/his/games").contains("\"matchId\":\"201\""));
        waitFor("teams of the match", () -> body("match/his/teams").contains("\"matchId\":\"201\""));
        assertEquals("201", event.getSelectedMatch().getMatchId());
    }

    @Test
    public void resultsHaveDateHeadersAndEitherTeamPickRefreshes() {
        GameMatchesResultFragment event = openEvent(openCup(), 1);
        MatchResultFragment results = results(event);
        List<String> shown = texts(results.mRlvMatchResult);
        assertTrue(shown.toString(), shown.get(0).matches("\\d{4}-\\d{2}-\\d{2} 周."));
        assertTrue(shown.toString(), shown.get(1).startsWith("英雄联盟职业联赛春季赛 BO3"));

        TeamVsSelectLayout teams = results.mTeamVsSelectLayout;
        pickTeam(teams, teams.mLayoutLeftTeam, 1);
        assertEquals(Arrays.asList("全部", "天狼", "赤龙"), texts(teams.dropDownPopup.recyclerView));
        // the answer must be in before the next pick: a refresh under way ignores a new one
        waitFor("filter by team A", () -> body("match/his/games").contains("\"teamAId\":\"103\"")
                && results.mSmartRefreshLayout.getState() == RefreshState.None);
        assertEquals("天狼", teams.mTvLeftTeamName.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        pickTeam(teams, teams.mLayoutRightTeam, 1);
        assertEquals(Arrays.asList("全部", "银翼", "蓝鲸"), texts(teams.dropDownPopup.recyclerView));
        waitFor("filter by team B", () -> body("match/his/games").contains("\"teamBId\":\"104\""));
        waitFor("filtered rows", () -> texts(results.mRlvMatchResult).contains("银翼"));
        assertTrue(texts(results.mRlvMatchResult).contains("天狼"));
    }

    @Test
    public void pullToRefreshAsksPageOneAgainAndTheLastPageStopsLoadMore() {
        MatchResultFragment results = results(openEvent(openCup(), 0));
        assertFalse(results.mSmartRefreshLayout.autoLoadMore());
        List<?> before = results.adapter.getData();

        results.mSmartRefreshLayout.autoRefresh();
        waitFor("page 1 again", () -> results.adapter.getData() != before
                && results.mSmartRefreshLayout.getState() == RefreshState.None);
        assertTrue(body("match/his/games").contains("\"page\":1"));
        assertFalse(results.mSmartRefreshLayout.autoLoadMore());
    }

    @Test
    public void leagueTableShowsTheSelectedMatchsRowsOrItsEmptyState() {
        GameMatchesResultFragment event = openEvent(openCup(), 1);
        results(event);
        click(event.mGuessTabLayout.rightLayout);
        ScoreBoardFragment board = (ScoreBoardFragment) event.pagerAdapter.getItem(1);
        waitFor("league table", () -> board.scoreAdapter.getData().size() > 0);
        assertEquals("{\"matchId\":201}", body("match/leagueTable"));
        assertEquals(Arrays.asList("排名", "战队", "积分", "1", "赤龙", "1"), texts(board.mRlvScore).subList(0, 6));
        assertEquals(View.VISIBLE, board.mLayoutBg.getVisibility());
        // the table has no "all" entry: the strip drops it and selects the match
        assertEquals(Arrays.asList("英雄联盟职业联赛春季赛"), texts(event.mRlvTopic));

        // a table without rows shows the empty state and no card behind it
        board.showScoreBoard(new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("暂无积分榜数据"), texts(board.mRlvScore));
        assertEquals(View.GONE, board.mLayoutBg.getVisibility());

        // back on the results, the strip has its "all" entry again
        click(event.mGuessTabLayout.leftLayout);
        assertEquals(Arrays.asList("全部", "英雄联盟职业联赛春季赛"), texts(event.mRlvTopic));
    }

    @Test
    public void anEventWithNoMatchesKeepsAnEmptyStripAndShowsNoResults() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        GameMatchesResultFragment event = GameMatchesResultFragment.newInstance("99", "无赛事");
        main.switchFragment(event);
        waitFor("matches asked", () -> body("match/his/matchs").equals("{\"eventId\":99}"));
        MatchResultFragment results = (MatchResultFragment) event.pagerAdapter.getItem(0);
        waitFor("results answered", () -> body("match/his/games").contains("\"eventId\":99")
                && results.mSmartRefreshLayout.getState() == RefreshState.None);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, event.topicAdapter.getData().size());
        assertTrue(texts(results.mRlvMatchResult).contains("暂无赛果"));

        // the league table and back leave the strip empty
        click(event.mGuessTabLayout.rightLayout);
        click(event.mGuessTabLayout.leftLayout);
        assertEquals(0, event.topicAdapter.getData().size());
    }
}
