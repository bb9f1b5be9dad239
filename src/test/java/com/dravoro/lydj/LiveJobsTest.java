package com.dravoro.lydj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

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
import com.dravoro.lydj.view.DanmakuVideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.time.Duration;
import java.util.List;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class LiveJobsTest extends JobTestBase {

    /** ButterKnife's click debounce lets clicks through again from a post on the main looper. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From Main: the guess tab, the project's tab, then its live half. */
    private static GuessSubLivingFragment openLiveList(MainActivity main, int project) {
        main.menuLayout.menuGuessView.performClick();
        GuessFragment guess = (GuessFragment) main.guessFragment;
        waitFor("guess tabs", () -> guess.isVisible() && guess.subFragments.size() == 5);
        guess.tabLayout.getTabAt(project).select();
        GuessSubFragment sub = guess.subFragments.get(project);
        waitFor("project page", () -> sub.guessTabLayout != null);
        sub.guessTabLayout.rightLayout.performClick();
        return (GuessSubLivingFragment) sub.children.get(1);
    }

    private static ActivityController<LiveDetailsActivity> details(String gameId, String eventId) {
        Intent intent = LiveDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), gameId, eventId);
        return Robolectric.buildActivity(LiveDetailsActivity.class, intent).setup();
    }

    @Test
    public void liveListPlaysTheLiveRowWithItsDanmaku() {
        login(MOBILE, PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GuessSubLivingFragment living = openLiveList(main, 0);
        waitFor("live rows", () -> living.items.size() == 3);
        List<String> shown = texts(living.recyclerView);
        assertTrue(shown.toString(), shown.containsAll(List.of("英雄联盟职业联赛春季赛", "赤龙", "天狼", "12845人", "暂无直播画面")));
        awaitPlaying(living);
        assertEquals("10003", living.player.getTag());
        waitFor("danmaku of the game", () -> given(living.player.danmakuView) > 0);

        loadMore(living.refreshLayout);
        waitFor("page 2", () -> living.page == 2);
        assertTrue(backend.lastRequestBody("live/getLives").contains("\"page\":2"));
        living.refreshLayout.autoRefresh();
        waitAdvancing("page 1 again", () -> backend.lastRequestBody("live/getLives").contains("\"page\":1")
                && living.refreshLayout.getState() == RefreshState.None);
        awaitPlaying(living);
        assertEquals(3, living.items.size());

        EventTracker.post(11);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(GSYVideoManager.instance().getPlayer().isPlaying());
        assertEquals(View.INVISIBLE, living.player.danmakuView.getVisibility());
    }

    @Test
    public void aLiveRowOpensTheDetailsAndComingBackPlaysAgain() {
        login(MOBILE, PASSWORD);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        GuessSubLivingFragment living = openLiveList(main, 1);
        awaitPlaying(living);
        living.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = nextStarted(main);
        assertEquals(LiveDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("10003", opened.getStringExtra("gameId"));
        assertEquals("11", opened.getStringExtra("event_id"));

        controller.pause().stop();
        ActivityController<LiveDetailsActivity> details = Robolectric.buildActivity(LiveDetailsActivity.class, opened).setup();
        waitFor("details playing", () -> details.get().detailPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING);
        assertFalse(living.player.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING);
        details.get().onBackPressed();
        details.pause().stop().destroy();
        controller.restart();
        shadowOf(main).receiveResult(opened, Activity.RESULT_CANCELED, null);
        controller.resume();
        awaitPlaying(living);
    }

    private static void awaitPlaying(GuessSubLivingFragment living) {
        waitAdvancing("the live row to play", () -> living.player != null
                && living.player.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING);
    }

    /** waitFor, with the main looper's clock moving on meanwhile (delayed posts, animations). */
    private static void waitAdvancing(String what, java.util.function.BooleanSupplier condition) {
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void noLiveShowsTheNextMatchWithItsCountdown() {
        login(MOBILE, PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GuessSubLivingFragment living = openLiveList(main, 3);
        waitFor("next match", () -> living.emptyLayout.matchLayout.getVisibility() == View.VISIBLE);
        assertTrue(living.items.isEmpty());
        List<String> shown = texts(living.emptyLayout);
        assertTrue(shown.toString(), shown.containsAll(List.of("暂无直播", "下一场比赛", "去竞猜")));
        System.out.println("EMPTY " + shown);
    }

    @Test
    public void liveDetailsPlaysTheStreamAndLeavesFullscreenOnBack() {
        ActivityController<LiveDetailsActivity> controller = details("10003", "11");
        LiveDetailsActivity live = controller.get();
        waitFor("stream playing", () -> live.detailPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING);
        assertEquals(View.GONE, live.rl_nolive.getVisibility());
        live.detailPlayer.getFullscreenButton().performClick();
        assertNotNull(live.detailPlayer.getFullWindowPlayer());
        live.onBackPressed();
        assertEquals(null, live.detailPlayer.getFullWindowPlayer());
        assertFalse(live.isFinishing());
        live.onBackPressed();
        assertTrue(live.isFinishing());
    }

    @Test
    public void aGameNotLiveShowsTheTeamsInstead() {
        LiveDetailsActivity live = details("10004", "11").get();
        waitFor("no-live panel", () -> live.rl_nolive.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, live.detailPlayer.getVisibility());
        assertEquals("英雄联盟", live.tv_game_name.getText().toString());
        System.out.println("NOLIVE " + texts(live.rl_nolive));
    }

    @Test
    public void guessingSquareShowsTheRoomAndGoesToGuess() {
        LiveDetailsActivity live = details("10003", "11").get();
        GuessingSquareFragment square = (GuessingSquareFragment) live.fragments.get(0);
        waitFor("broadcast", () -> square.tv_broadcast_text.getText().length() > 0);
        assertEquals("欢迎来到竞猜广场，文明发言，理性竞猜", square.tv_broadcast_text.getText().toString());
        waitFor("next match bar", () -> square.ll_bottom.getVisibility() == View.VISIBLE);
        System.out.println("BOTTOM " + texts(square.ll_bottom));
        long end = System.currentTimeMillis() + 10000;
        while (square.danMus.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            waitFor("a moment", () -> true);
        }
        assertFalse(square.danMus.isEmpty());
        System.out.println("ROWS " + texts(square.recyclerView));

        square.tv_guess_what.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(live).getComponent().getClassName());
        assertTrue(live.isFinishing());
    }

    @Test
    public void myGuessesAskALoggedOutUserToLogIn() {
        LiveDetailsActivity live = details("10003", "11").get();
        live.liveDetailsTabLayout.right_layout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(live.getSupportFragmentManager().findFragmentByTag(AndroidUtils.LOGIN_REGISTER_DIALOG_TAG));
    }

    @Test
    public void myGuessesListsTheGuessesOfTheGame() {
        login(MOBILE, PASSWORD);
        LiveDetailsActivity live = details("10003", "11").get();
        MyGuessFragment mine = (MyGuessFragment) live.fragments.get(1);
        live.liveDetailsTabLayout.right_layout.performClick();
        waitFor("guesses", () -> mine.orderList.size() == 3);
        System.out.println("GUESSES " + texts(mine.recyclerView));
    }

    @Test
    public void danmakuVideoPlaysWithItsDanmakuFile() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DanmkuVideoActivity.class)
                .putExtra(DanmkuVideoActivity.URL_KEY, backend.baseUrl() + "live/10003.m3u8")
                .putExtra(DanmkuVideoActivity.DANMAKU_URL_KEY, backend.baseUrl() + "danmaku/10003.xml");
        DanmkuVideoActivity video = Robolectric.buildActivity(DanmkuVideoActivity.class, intent).setup().get();
        waitFor("playing", () -> video.playing);
        waitFor("danmaku file", () -> given(video.danmakuVideoPlayer.danmakuView) > 0);
    }

    /** Load more as a pull-up would: the listener bound on the refresh layout. */
    private static void loadMore(SmartRefreshLayout layout) {
        try {
            java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
            f.setAccessible(true);
            ((OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The danmaku the (stand-in) danmaku view was given. */
    private static int given(DanmakuView view) {
        try {
            java.lang.reflect.Field f = DanmakuView.class.getDeclaredField("danmakus");
            f.setAccessible(true);
            return ((List<?>) f.get(view)).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
