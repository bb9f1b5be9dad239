/*
 * Robolectric tests that drive the live list inside MainActivity's guess tab, LiveDetailsActivity
 * and DanmkuVideoActivity against the test backend. They check request bodies, shown texts, player
 * states and how many danmaku a DanmakuView was given. Every screen a test opens goes through
 * open, which records its controller so closeScreens can tear it down afterwards. Waits use
 * waitFor, or waitAdvancing when progress needs the main looper's clock to move.
 * SmartRefreshLayout's load-more listener and DanmakuView's danmaku list are reached by reflection
 * through field.
 */
package com.dravoro.lydj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.event.EventTracker;
import app.util.AndroidUtils;

import com.dravoro.lydj.activity.DanmkuVideoActivity;
import com.dravoro.lydj.activity.LiveDetailsActivity;
import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.fragment.GuessFragment;
import com.dravoro.lydj.fragment.GuessSubFragment;
import com.dravoro.lydj.fragment.GuessSubLivingFragment;
import com.dravoro.lydj.fragment.GuessingSquareFragment;
import com.dravoro.lydj.fragment.MyGuessFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Live list, live details, guessing square, my guesses and DanmkuVideoActivity. */
public class LiveJobsTest extends JobTestBase {

    /**
     * Controllers of every activity opened through open, in opening order. JUnit builds a new test
     * instance for each test, so each test starts with an empty list.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Closes what the test opened, so no screen stays subscribed to the (JVM-wide) EventBus; and
     * lets ButterKnife's click debounce, which re-enables clicks from a post, run out.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : started) {
            // A screen the test already destroyed itself, such as the details screen in
            // aLiveRowOpensTheDetailsAndComingBackPlaysAgain, is not driven through pause, stop
            // and destroy a second time.
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        // Runs what the destroy calls left posted before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <A extends Activity> ActivityController<A> open(Class<A> type, Intent intent) {
        // setup() moves the activity through create, start, postCreate, resume and visible. A null
        // intent lets Robolectric build a default one for the class.
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c;
    }

    @Test
    public void liveListPlaysTheLiveRowWithItsDanmaku() {
        // Logs in before Main starts, so the live list loads as a logged-in user.
        login(MOBILE, PASSWORD);
        MainActivity main = open(MainActivity.class, null).get();
        GuessSubLivingFragment living = openLiveList(main, 0);
        // The backend serves three live rows for project 0.
        waitFor("live rows", () -> living.items.size() == 3);
        List<String> shown = texts(living.recyclerView);
        // containsAll only checks that each text appears somewhere in the rendered rows, not which
        // row holds it.
        assertTrue(shown.toString(), shown.containsAll(List.of("英雄联盟职业联赛春季赛", "赤龙", "天狼", "12845人", "暂无直播画面")));
        awaitPlaying(living);
        // The player is tagged with the game id of the row it plays.
        assertEquals("10003", living.player.getTag());
        waitFor("danmaku of the game", () -> given(living.player.danmakuView) > 0);

        // Calls the bound listener directly, because there is no footer to pull.
        loadMore(living.refreshLayout);
        waitFor("page 2", () -> living.page == 2);
        // The second page is asked for with "page":2 in the JSON body.
        assertTrue(backend.lastRequestBody("live/getLives").contains("\"page\":2"));
        living.refreshLayout.autoRefresh();
        // Finishing the refresh depends on delayed posts, so the clock must advance. The wait ends
        // only once page 1 was requested again and the layout is back in RefreshState.None.
        waitAdvancing("page 1 again", () -> backend.lastRequestBody("live/getLives").contains("\"page\":1")
                && living.refreshLayout.getState() == RefreshState.None);
        awaitPlaying(living);
        // Refreshing replaces the rows rather than appending to them, so the count is three again
        // and not six.
        assertEquals(3, living.items.size());

        // Idling delivers the posted code on the main thread. The checks below expect it to pause
        // the shared GSYVideoManager player and hide the danmaku view.
        EventTracker.post(11);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(GSYVideoManager.instance().getPlayer().isPlaying());
        assertEquals(View.INVISIBLE, living.player.danmakuView.getVisibility());

        // In the list, the fullscreen button starts the details screen for the playing game
        // instead of a full-window player.
        living.player.getFullscreenButton().performClick();
        Intent opened = nextStarted(main);
        assertEquals(LiveDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("10003", opened.getStringExtra("gameId"));
    }

    @Test
    public void theGuessingHalfPausesTheLiveVideo() {
        login(MOBILE, PASSWORD);
        MainActivity main = open(MainActivity.class, null).get();
        // Project 1 this time, still with game 10003 as its first live row.
        GuessSubLivingFragment living = openLiveList(main, 1);
        awaitPlaying(living);
        GuessSubFragment sub = ((GuessFragment) main.guessFragment).subFragments.get(1);
        // The left half of the project page is the guessing pager item 0. Switching to it must
        // stop the live video.
        sub.guessTabLayout.leftLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, sub.viewPager.getCurrentItem());
        assertFalse(GSYVideoManager.instance().getPlayer().isPlaying());
    }

    @Test
    public void aLiveRowOpensTheDetailsAndComingBackPlaysAgain() {
        login(MOBILE, PASSWORD);
        ActivityController<MainActivity> controller = open(MainActivity.class, null);
        MainActivity main = controller.get();
        GuessSubLivingFragment living = openLiveList(main, 1);
        awaitPlaying(living);
        // Row 0 is the game that plays, 10003.
        living.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = nextStarted(main);
        assertEquals(LiveDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("10003", opened.getStringExtra("gameId"));
        // The intent carries both the game id and the event id as strings.
        assertEquals("11", opened.getStringExtra("event_id"));

        // Robolectric does not run the started intent, so Main is paused and stopped by hand, as
        // the system would do when details covers it.
        controller.pause().stop();
        ActivityController<LiveDetailsActivity> details = open(LiveDetailsActivity.class, opened);
        waitFor("details playing", () -> details.get().detailPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING);
        // While the details player plays, the list player is not in the playing state.
        assertFalse(living.player.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING);
        details.get().onBackPressed();
        details.pause().stop().destroy();
        // The count is taken before returning, so the later wait proves new danmaku arrived after
        // coming back.
        int before = given(living.player.danmakuView);
        // Restart, the activity result for the details intent, then resume mirrors the order in
        // which the system returns to Main.
        controller.restart();
        shadowOf(main).receiveResult(opened, Activity.RESULT_CANCELED, null);
        controller.resume();
        awaitPlaying(living);
        waitFor("danmaku again", () -> given(living.player.danmakuView) > before);
    }

    @Test
    public void noLiveShowsTheNextMatchWithItsCountdownAndGoesToGuess() {
        login(MOBILE, PASSWORD);
        MainActivity main = open(MainActivity.class, null).get();
        // Project 3 has no live rows on the backend, so the empty layout shows the next match.
        GuessSubLivingFragment living = openLiveList(main, 3);
        waitFor("next match", () -> living.emptyLayout.matchLayout.getVisibility() == View.VISIBLE);
        assertTrue(living.items.isEmpty());
        // The body compared is exact, with the event id sent as a number.
        assertEquals("{\"eventId\":205}", backend.lastRequestBody("match/findFutureNewDataByEventId"));
        List<String> shown = texts(living.emptyLayout);
        assertTrue(shown.toString(), shown.containsAll(List.of("暂无直播", "下一场比赛", "Sandstorm", "Northwind", "去竞猜")));
        assertEquals(View.VISIBLE, living.emptyLayout.countDownLayout.getVisibility());

        // The go-to-guess button switches project 3's page to its guessing half, item 0.
        living.emptyLayout.findViewById(R.id.guess).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((GuessFragment) main.guessFragment).subFragments.get(3).viewPager.getCurrentItem());
    }

    @Test
    public void liveDetailsPlaysTheStreamAndLeavesFullscreenOnBack() {
        // Game 10003 is live on the backend.
        LiveDetailsActivity live = details("10003", "11");
        waitFor("stream playing", () -> live.detailPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING);
        assertEquals(View.GONE, live.rl_nolive.getVisibility());
        // The details screen requests the live stream with the game id as a string.
        assertTrue(backend.lastRequestBody("live/getLive").contains("\"gameId\":\"10003\""));
        live.detailPlayer.getFullscreenButton().performClick();
        assertNotNull(live.detailPlayer.getFullWindowPlayer());
        // The first back only leaves the full window. The second back then finishes the screen.
        live.onBackPressed();
        assertNull(live.detailPlayer.getFullWindowPlayer());
        assertFalse(live.isFinishing());
        live.onBackPressed();
        assertTrue(live.isFinishing());
    }

    @Test
    public void aGameNotLiveShowsItsTeamsInstead() {
        // Game 10004 is not live, so the player is hidden and the team panel shows.
        LiveDetailsActivity live = details("10004", "11");
        waitFor("no-live panel", () -> live.rl_nolive.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, live.detailPlayer.getVisibility());
        // An exact list, so any extra or reordered text in the panel fails the test.
        assertEquals(List.of("英雄联盟", "蓝鲸", "VS", "银翼", "暂无直播"), texts(live.rl_nolive));
    }

    @Test
    public void guessingSquareShowsTheRoomAndGoesToGuess() {
        // Main is opened first so that the square's go-to-guess has a Main to land on.
        MainActivity main = open(MainActivity.class, null).get();
        LiveDetailsActivity live = details("10003", "11");
        // fragments index 0 is the guessing square. Index 1 is the my-guesses page used below.
        GuessingSquareFragment square = (GuessingSquareFragment) live.fragments.get(0);
        waitFor("broadcast and next match", () -> square.tv_broadcast_text.getText().length() > 0
                && square.ll_bottom.getVisibility() == View.VISIBLE);
        assertEquals("欢迎来到竞猜广场，文明发言，理性竞猜", square.tv_broadcast_text.getText().toString());
        // Here the event id is sent as the string "11", unlike the number in the live list's
        // request.
        assertEquals("{\"eventId\":\"11\"}", backend.lastRequestBody("match/findFutureNewDataByEventId"));
        assertTrue(texts(square.ll_bottom).containsAll(List.of("蓝鲸", "+4玩法", "银翼", "去竞猜")));
        // Chat rows arrive after delayed posts, so the clock must move while waiting.
        waitAdvancing("chat rows", () -> square.recyclerView.getChildCount() > 0);
        assertTrue(texts(square.recyclerView).get(0).contains(square.danMus.get(0).getUserName()));

        // Tapping go-to-guess starts Main and finishes details. Main then shows its guess tab with
        // tab 1 selected.
        square.tv_guess_what.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(live).getComponent().getClassName());
        assertTrue(live.isFinishing());
        waitFor("guess tab of the game", () -> main.guessFragment.isVisible()
                && ((GuessFragment) main.guessFragment).tabLayout.getSelectedTabPosition() == 1);
    }

    @Test
    public void myGuessesAskForLoginAndLoadOnceLoggedIn() {
        // No login here, so the my-guesses half first asks for one.
        LiveDetailsActivity live = details("10003", "11");
        MyGuessFragment mine = (MyGuessFragment) live.fragments.get(1);
        live.liveDetailsTabLayout.right_layout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, live.viewPager.getCurrentItem());
        // The login dialog is found by the tag the app shows it under.
        DialogFragment dialog = (DialogFragment) live.getSupportFragmentManager().findFragmentByTag(AndroidUtils.LOGIN_REGISTER_DIALOG_TAG);
        assertNotNull(dialog);
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing the dialog without logging in sends the pager back to the square, and nothing
        // was loaded.
        assertEquals(0, live.viewPager.getCurrentItem());
        assertTrue(mine.orderList.isEmpty());

        // A second tap asks again, so the dialog is shown on every tap while logged out.
        live.liveDetailsTabLayout.right_layout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(live.getSupportFragmentManager().findFragmentByTag(AndroidUtils.LOGIN_REGISTER_DIALOG_TAG));

        login(MOBILE, PASSWORD);
        // Code 10002 is the logged-in event. It makes the page load page 1 of the guesses.
        EventTracker.post(10002);
        waitFor("my guesses", () -> mine.orderList.size() == 3 && mine.recyclerView.getChildCount() > 0);
        assertTrue(backend.lastRequestBody("order/myGuess").contains("\"page\":1"));
        List<String> shown = texts(mine.recyclerView);
        assertTrue(shown.toString(), shown.containsAll(List.of("全场获胜", "等待开奖")));
        // The pending bet: one 猜 marker on the picked side, no result.
        View pending = null;
        // Keeps the last child whose texts include the pending text. A row offscreen is not a
        // child, so only bound rows are searched.
        for (int i = 0; i < mine.recyclerView.getChildCount(); i++) {
            if (texts(mine.recyclerView.getChildAt(i)).contains("等待开奖")) {
                pending = mine.recyclerView.getChildAt(i);
            }
        }
        List<String> marks = texts(pending);
        assertTrue(marks.toString(), marks.contains("猜") && !marks.contains("胜") && !marks.contains("负"));
        // The pending row shows no result expression.
        assertEquals(View.GONE, pending.findViewById(R.id.iv_expression).getVisibility());
        // Load more asks the backend for page 2 of the same list.
        loadMore(mine.smartRefreshLayout);
        waitFor("page 2", () -> backend.lastRequestBody("order/myGuess").contains("\"page\":2"));
    }

    @Test
    public void myGuessesOfAGameWithoutGuessesShowTheNoGuessState() {
        login(MOBILE, PASSWORD);
        // Game 10012 with event 254 has no guesses on the backend.
        LiveDetailsActivity live = details("10012", "254");
        MyGuessFragment mine = (MyGuessFragment) live.fragments.get(1);
        live.liveDetailsTabLayout.right_layout.performClick();
        // Logged in already, so one tap loads directly without any dialog.
        waitFor("no guesses", () -> mine.myguess_noguess_layout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mine.smartRefreshLayout.getVisibility());
        // The no-guess panel shows exactly one text.
        assertEquals(List.of("您还没有竞猜记录"), texts(mine.myguess_noguess_layout));
    }

    @Test
    public void danmakuVideoPlaysWithItsDanmakuFile() {
        // Both the stream and its danmaku XML come from the test backend.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DanmkuVideoActivity.class)
                .putExtra(DanmkuVideoActivity.URL_KEY, backend.baseUrl() + "live/10003.m3u8")
                .putExtra(DanmkuVideoActivity.DANMAKU_URL_KEY, backend.baseUrl() + "danmaku/10003.xml");
        DanmkuVideoActivity video = open(DanmkuVideoActivity.class, intent).get();
        // The danmaku file holds five items. The wait matches the exact count, so a partly parsed
        // file keeps waiting.
        waitFor("the danmaku file", () -> given(video.danmakuVideoPlayer.danmakuView) == 5);
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, video.danmakuVideoPlayer.getCurrentState());
        // Unlike the live list, this player opens a full-window player, and back closes it without
        // finishing the screen.
        video.danmakuVideoPlayer.getFullscreenButton().performClick();
        assertNotNull(video.danmakuVideoPlayer.getFullWindowPlayer());
        video.onBackPressed();
        assertNull(video.danmakuVideoPlayer.getFullWindowPlayer());
    }

    /** From Main: the guess tab, the project's tab, then its live half. */
    private static GuessSubLivingFragment openLiveList(MainActivity main, int project) {
        // project must be a tab index from 0 to 4, since five sub-fragments are awaited.
        main.menuLayout.menuGuessView.performClick();
        GuessFragment guess = (GuessFragment) main.guessFragment;
        waitFor("guess tabs", () -> guess.isVisible() && guess.subFragments.size() == 5);
        guess.tabLayout.getTabAt(project).select();
        GuessSubFragment sub = guess.subFragments.get(project);
        // guessTabLayout stays null until the sub-fragment's view has been created.
        waitFor("project page", () -> sub.guessTabLayout != null);
        // The right half of the project page is the live list, children index 1.
        sub.guessTabLayout.rightLayout.performClick();
        return (GuessSubLivingFragment) sub.children.get(1);
    }

    private LiveDetailsActivity details(String gameId, String eventId) {
        // The intent comes from the activity's own createIntent, so its extras match what the app
        // sends.
        return open(LiveDetailsActivity.class, LiveDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), gameId, eventId)).get();
    }

    private static void awaitPlaying(GuessSubLivingFragment living) {
        // player is null until a live row has been bound.
        waitAdvancing("the live row to play", () -> living.player != null
                && living.player.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING);
    }

    /** waitFor, with the main looper's clock moving on meanwhile (delayed posts, animations). */
    private static void waitAdvancing(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            // Each poll moves the looper's clock 100 ms before checking, so the time advanced
            // grows with the number of polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Load more as a pull-up would: the listener bound on the refresh layout (the kernel has no footer to pull). */
    private static void loadMore(SmartRefreshLayout layout) {
        ((OnLoadMoreListener) field(SmartRefreshLayout.class, "mLoadMoreListener", layout)).onLoadMore(layout);
    }

    /** The danmaku the danmaku view was given. */
    private static int given(DanmakuView view) {
        // Counts what the view's private list holds at this moment.
        return ((List<?>) field(DanmakuView.class, "danmakus", view)).size();
    }

    /**
     * Looks only at fields declared on exactly that type, not on its superclasses.
     */
    private static Object field(Class<?> type, String name, Object of) {
        try {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(of);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become a test failure, so callers and lambdas need no throws
            // clause.
            throw new AssertionError(e);
        }
    }
}
