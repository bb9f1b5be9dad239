package com.dravoro.lydj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GuessListAdapter;
import app.event.EventTracker;
import app.http.api.ApiFactory;
import app.util.AndroidUtils;

import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.activity.MyBetActivity;
import com.dravoro.lydj.activity.RechargeActivity;
import com.dravoro.lydj.dialog.BetDialog;
import com.dravoro.lydj.fragment.GuessFragment;
import com.dravoro.lydj.fragment.GuessSubGuessingFragment;
import com.dravoro.lydj.mvp.presenter.MatchPresenter;
import com.dravoro.lydj.fragment.GuessSubLivingFragment;
import com.dravoro.lydj.http.resp.OddSocketResp;
import com.dravoro.lydj.service.OddSocketService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The guess tab, its match list, analysis, odds panel with live odds, and betting. */
public class GuessJobsTest extends JobTestBase {
    /** A seeded LOL game that starts later than the tests run, with a whole-match and a first-game bet. */
    private static final String GAME = "10004";

    /**
     * Set by openGuessTab; it stays null in a test that never opens Main, and closeMain then does
     * nothing.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** Main is closed, so its windows take no more layout passes once the test is over. */
    @After
    public void closeMain() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** A tap, then the main looper runs what it posted (as between two taps of a user). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast; the app's own toasts carry it in a custom view. */
    private static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        Toast toast = ShadowToast.getLatestToast();
        // && binds tighter than ||, so the plain toast text is returned when it is non-empty or
        // when there is no toast at all (then it may be null); otherwise the texts of the toast's
        // custom view are joined with no separator.
        return text != null && !text.isEmpty() || toast == null ? text : String.join("", texts(toast.getView()));
    }

    /** Starts Main as the app does and taps the guess menu. */
    private GuessFragment openGuessTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // The tap goes through the menu view, so the fragment switch runs as it does for a user;
        // guessFragment is read only after it.
        click(main.menuLayout.menuGuessView);
        GuessFragment guess = (GuessFragment) main.guessFragment;
        waitFor("the guess tab", guess::isVisible);
        return guess;
    }

    private static GuessSubGuessingFragment list(GuessFragment guess, int tab) {
        // Each project tab holds a list of children; index 0 is the guessing list, and index 1 is
        // the live list, as the first test asserts.
        GuessSubGuessingFragment list = (GuessSubGuessingFragment) guess.subFragments.get(tab).children.get(0);
        // Waits out a reload the tab switch started, which would redraw the rows under a tap.
        waitFor("the match list", () -> position(list, GAME) >= 0 && row(list, GAME) != null
                && ((MatchPresenter) list.presenter).canLoad);
        return list;
    }

    /**
     * Index of the game's item in the list's items, skipping items that are not GuessItems, such
     * as day headers; -1 when the game is not listed.
     */
    private static int position(GuessSubGuessingFragment list, String gameId) {
        for (int i = 0; i < list.items.size(); i++) {
            if (list.items.get(i) instanceof GuessListAdapter.GuessItem
                    && gameId.equals(((GuessListAdapter.GuessItem) list.items.get(i)).guessResp.getGameId())) {
                return i;
            }
        }
        return -1;
    }

    private static List<String> gameIds(GuessSubGuessingFragment list) {
        List<String> ids = new ArrayList<>();
        for (Object item : list.items) {
            if (item instanceof GuessListAdapter.GuessItem) {
                ids.add(((GuessListAdapter.GuessItem) item).guessResp.getGameId());
            }
        }
        return ids;
    }

    private static View row(GuessSubGuessingFragment list, String gameId) {
        // A position of -1, or a row not laid out, finds no view, so the result is null; callers
        // treat null as not shown yet.
        return list.recyclerView.getLayoutManager().findViewByPosition(position(list, gameId));
    }

    private static boolean shown(GuessSubGuessingFragment list, int panelId) {
        return shown(list, GAME, panelId);
    }

    private static boolean shown(GuessSubGuessingFragment list, String gameId, int panelId) {
        View row = row(list, gameId);
        // False when the row is absent; a present row is expected to contain the panel view.
        return row != null && row.findViewById(panelId).getVisibility() == View.VISIBLE;
    }

    private View openOddsPanel(GuessSubGuessingFragment list) {
        return openOddsPanel(list, GAME);
    }

    /** Taps the row's content button once the odds socket is open; the odds panel shows. */
    private View openOddsPanel(GuessSubGuessingFragment list, String gameId) {
        // The socket must be open before the tap, otherwise the panel may show before any odds can
        // be pushed into it.
        waitFor("the odds socket", () -> main.oddBinder != null && main.oddBinder.isOpen());
        // Scrolling first lays the row out; a row off screen has no view to tap.
        list.recyclerView.scrollToPosition(position(list, gameId));
        waitFor("the row", () -> row(list, gameId) != null);
        click(row(list, gameId).findViewById(R.id.content));
        // The panel counts as open only when it is visible and its first bet has at least two
        // options, so option(list, gameId, 0) and option(list, gameId, 1) are both safe to tap
        // afterwards.
        waitFor("the odds panel", () -> shown(list, gameId, R.id.content_layout) && option(list, gameId, 1) != null);
        return row(list, gameId).findViewById(R.id.content_layout);
    }

    private static View option(GuessSubGuessingFragment list, int i) {
        return option(list, GAME, i);
    }

    /** The i-th option of the first bet shown in a row's odds panel. */
    private static View option(GuessSubGuessingFragment list, String gameId, int i) {
        RecyclerView bets = row(list, gameId).findViewById(R.id.rv_guess_content);
        // No bets laid out yet gives null, which lets option serve as a wait condition as well.
        if (bets.getChildCount() == 0) {
            return null;
        }
        // Only the first bet's inner list is read; in openBet that bet is the whole-match winner,
        // and index 0 is team A's side.
        return ((RecyclerView) bets.getChildAt(0).findViewById(R.id.multi_guess_rv)).getChildAt(i);
    }

    /** Logged in: opens the odds panel and taps team A's side of the whole-match winner bet. */
    private BetDialog openBet(GuessSubGuessingFragment list) {
        openOddsPanel(list);
        click(option(list, 0));
        // betInfo is waited for as well as the window, because the limits and balances it holds
        // arrive after the dialog shows.
        waitFor("the bet dialog with limits", () -> list.betDialog.isShowing() && list.betDialog.betInfo != null);
        return list.betDialog;
    }

    private static void type(BetDialog dialog, String amount) {
        // Sets the text directly, so the dialog's text watcher runs exactly as it would for
        // typing.
        dialog.selftInputEt.setText(amount);
    }

    /**
     * Lets real time pass inside waitFor rather than in a sleep; the condition becomes true only
     * once the wall clock reaches end.
     */
    private static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(millis + " ms", () -> System.currentTimeMillis() >= end);
    }

    private static JsonObject lastBody(String path) {
        String body = backend.lastRequestBody(path);
        // Null when no request has been recorded for the path; otherwise the recorded body is
        // parsed as a JSON object.
        return body == null ? null : new JsonParser().parse(body).getAsJsonObject();
    }

    // ---- guess tab ----

    @Test
    public void guessTabHasAProjectTabEachAndEventCodesSelectThem() {
        GuessFragment guess = openGuessTab();
        assertEquals(List.of("全部赛事", "英雄联盟", "王者荣耀", "CSGO", "DOTA2"), texts(guess.tabLayout));
        assertTrue(guess.subFragments.get(0).children.get(0) instanceof GuessSubGuessingFragment);
        assertTrue(guess.subFragments.get(0).children.get(1) instanceof GuessSubLivingFragment);

        // The code 7 is expected to select tab index 2 and to load that tab's list with eventId
        // 254 in the request body.
        EventTracker.post(7);
        waitFor("the KPL list", () -> guess.viewPager.getCurrentItem() == 2
                && lastBody("match/guess/list").has("eventId")
                && lastBody("match/guess/list").get("eventId").getAsInt() == 254);
        GuessSubGuessingFragment king = (GuessSubGuessingFragment) guess.subFragments.get(2).children.get(0);
        waitFor("KPL rows", () -> texts(king.recyclerView).contains("玄武"));
        // The filtered list shows that project's teams and none from the first project's seeded
        // game.
        assertFalse(texts(king.recyclerView).contains("蓝鲸"));

        // Code 14 returns to index 0, the all-projects tab.
        EventTracker.post(14);
        waitFor("the all-projects tab", () -> guess.viewPager.getCurrentItem() == 0);
    }

    // ---- match list ----

    @Test
    public void matchListShowsDaysAndMatchesAndReloadsOnRefresh() {
        GuessSubGuessingFragment list = list(openGuessTab(), 0);
        JsonObject body = lastBody("match/guess/list");
        // The first request of a list asks for page 1 with 10 rows per page.
        assertEquals(1, body.get("page").getAsInt());
        assertEquals(10, body.get("pageSize").getAsInt());
        List<String> shown = texts(list.recyclerView);
        // The first game begins 45 minutes after the stand-in's start: today, or tomorrow late at night.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("\\d{4}-\\d\\d-\\d\\d (今天|明天)")));
        assertTrue(shown.toString(), shown.containsAll(List.of("英雄联盟职业联赛春季赛  BO3(共3场)", "蓝鲸", "银翼", "数据分析", "竞猜")));
        // The seed's games not yet begun, in begin order; its begun ones (10003, 10014) are not listed.
        assertEquals(List.of(GAME, "10012", "10022", "10032", "10005", "10013"), gameIds(list));

        // A reload replaces the items, so a new object at the game's position, compared by
        // reference, proves that the data came back again.
        Object before = list.items.get(position(list, GAME));
        list.refreshLayout.autoRefresh();
        waitFor("a reload of page 1", () -> position(list, GAME) >= 0 && list.items.get(position(list, GAME)) != before);

        // The empty (or failed) list's own refresh tap reloads the same way.
        Object again = list.items.get(position(list, GAME));
        // The refresh's finish animation is over by the next tap, as a user's time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Tapping the empty layout's error view must trigger the same page-1 reload, even though
        // the list is not empty here.
        click(list.emptyLayout.errorView);
        waitFor("a second reload", () -> position(list, GAME) >= 0 && list.items.get(position(list, GAME)) != again);
    }

    // ---- analysis ----

    @Test
    public void analyseButtonOpensTheAnalysisOfTheMatch() {
        GuessSubGuessingFragment list = list(openGuessTab(), 0);
        // The analyse button of the game's row opens the analysis inside that row rather than on a
        // new screen.
        click(row(list, GAME).findViewById(R.id.analyse));
        waitFor("the analysis", () -> shown(list, R.id.analyse_layout)
                && texts(row(list, GAME).findViewById(R.id.analyse_layout)).contains("胜率对比"));
        // The analysis and the odds panel take the same slot in a row: opening one leaves the
        // other closed.
        assertFalse(shown(list, R.id.content_layout));
        // The detail request carries the game id and the event id of that row; here the event id
        // is 11.
        JsonObject body = lastBody("match/game/detail");
        assertEquals(GAME, body.get("gameId").getAsString());
        assertEquals(11, body.get("eventId").getAsInt());
        List<String> analysis = texts(row(list, GAME).findViewById(R.id.analyse_layout));
        assertTrue(analysis.toString(), analysis.containsAll(List.of("蓝鲸", "银翼", "历史交锋", "近期战绩", "未来赛事", "队员阵容")));
        // narrowIv is the floating close control shown while a row is expanded; tapping it
        // collapses the analysis again.
        assertEquals(View.VISIBLE, list.narrowIv.getVisibility());

        click(list.narrowIv);
        waitFor("the analysis to close", () -> !shown(list, R.id.analyse_layout));
    }

    // ---- odds panel and live odds ----

    @Test
    public void contentButtonOpensTheOddsPanelWhoseOddsFollowTheSocket() {
        GuessSubGuessingFragment list = list(openGuessTab(), 0);
        View panel = openOddsPanel(list);
        List<String> first = texts(panel);
        assertTrue(first.toString(), first.containsAll(List.of("全场", "第一局", "全场获胜", "让分", "总局数大小")));
        assertFalse(shown(list, R.id.analyse_layout));

        // Texts differing from the first snapshot mean that odds pushed over the socket reached
        // the panel.
        waitFor("pushed odds to show", () -> !texts(row(list, GAME).findViewById(R.id.content_layout)).equals(first));

        AtomicInteger pushes = new AtomicInteger();
        // The listener is added after the panel opened, so it counts only pushes from this point
        // on.
        main.oddBinder.addListener(new CountingListener(pushes), "test");
        click(row(list, GAME).findViewById(R.id.content));
        waitFor("the panel to close", () -> !shown(list, R.id.content_layout));
        // The 500 ms lets pushes already in flight land before the count at close is taken.
        idle(500);
        int atClose = pushes.get();
        // A further 3500 ms with no new push shows that closing the panel also stopped the odds
        // stream.
        idle(2 * 1500 + 500);
        assertEquals("odds pushed after the panel closed", atClose, pushes.get());
    }

    @Test
    public void openingAPanelInAnotherProjectClearsThisListsSelection() {
        GuessFragment guess = openGuessTab();
        EventTracker.post(6);
        GuessSubGuessingFragment lol = list(guess, 1);
        openOddsPanel(lol);
        // Opening a panel makes its row the adapter's selected position.
        assertEquals(position(lol, GAME), lol.adapter.getSelectedPosition());

        EventTracker.post(14);
        GuessSubGuessingFragment all = list(guess, 0);
        openOddsPanel(all);
        // Opening a panel in the all-projects list must clear the other list's selection, hide its
        // close control and close its panel; -1 means nothing is selected.
        waitFor("the LOL list to drop its selection", () -> lol.adapter.getSelectedPosition() == -1);
        assertEquals(View.GONE, lol.narrowIv.getVisibility());
        assertFalse(shown(lol, R.id.content_layout));
    }

    @Test
    public void anEarlierMatchStartingLeavesTheOpenPanelOnItsRow() {
        GuessFragment guess = openGuessTab();
        EventTracker.post(6);
        GuessSubGuessingFragment lol = list(guess, 1);
        String later = "10005";
        // The panel is opened on a later game, 10005, so that the earlier game is still listed
        // above it.
        openOddsPanel(lol, later);

        // Scrolled back up, the earlier match has begun: its countdown ends and it leaves the list
        // with its day header.
        GuessListAdapter.GuessItem earlier = (GuessListAdapter.GuessItem) lol.items.get(position(lol, GAME));
        // A target time 1 s in the past makes the row's countdown end as soon as it is bound
        // again; notifyItemChanged and the scroll to the top force that bind.
        earlier.targetTime = System.currentTimeMillis() - 1000;
        lol.adapter.notifyItemChanged(position(lol, GAME));
        lol.recyclerView.scrollToPosition(0);
        waitFor("the earlier match to leave", () -> position(lol, GAME) < 0);
        // After the earlier game and its day header leave, the later row moves up; the selection
        // must move with it, so it has to equal the row's new position rather than the old index.
        idle(200);
        assertEquals(position(lol, later), lol.adapter.getSelectedPosition());
        assertTrue(shown(lol, later, R.id.content_layout));
    }

    // ---- placing a bet ----

    @Test
    public void oddsTapWhenLoggedOutOpensTheLoginDialog() {
        GuessSubGuessingFragment list = list(openGuessTab(), 0);
        openOddsPanel(list);
        // Tapping an odd while logged out must open the login dialog found by its tag and keep the
        // bet dialog closed.
        click(option(list, 0));
        waitFor("the login dialog", () -> main.getSupportFragmentManager()
                .findFragmentByTag(AndroidUtils.LOGIN_REGISTER_DIALOG_TAG) != null);
        assertFalse(list.betDialog.isShowing());
    }

    @Test
    public void betIsPlacedAndTheSuccessDialogLeadsToMyBets() {
        login(MOBILE, PASSWORD);
        // Balances are read before the bet so that the deduction can be checked afterwards.
        Map<String, String> balances = backend.balances(MOBILE);
        GuessSubGuessingFragment list = list(openGuessTab(), 0);
        BetDialog dialog = openBet(list);
        List<String> shown = texts(dialog.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("全场获胜", "蓝鲸", "银翼", "预测 蓝鲸 ", "下注限额10-5000",
                "10", "50", "100", "200", "500", "立刻竞猜")));
        assertEquals(Integer.parseInt(balances.get("silverBean")), Integer.parseInt(dialog.silverBeanTv.getText().toString()));
        // The dialog window spans the full screen width.
        assertEquals(main.getResources().getDisplayMetrics().widthPixels, dialog.getWindow().getDecorView().getWidth());

        // Child 1 of the amount presets is 50 (the presets are 10, 50, 100, 200 and 500); the
        // prize must be that amount times the odd shown, so an odd of 1.85 gives 92.5.
        click(dialog.recyclerView.getChildAt(1));
        assertEquals(new BigDecimal(dialog.oddTv.getText().toString()).multiply(new BigDecimal(50)).doubleValue(),
                Double.parseDouble(dialog.prizeTv.getText().toString()), 0.001);
        click(dialog.confirmLayout);
        waitFor("the success dialog", () -> list.successDialog.isShowing());
        assertFalse(dialog.isShowing());
        JsonObject order = lastBody("order/createOrder");
        // The order pays the whole 50 in silver and 0 gold, and names the game, team A, the bet
        // title and betNum 1.
        assertEquals("50", order.get("silverBean").getAsString());
        assertEquals("0", order.get("goldCoin").getAsString());
        assertEquals(GAME, order.get("gameId").getAsString());
        assertEquals("蓝鲸", order.get("team").getAsString());
        assertEquals("全场获胜", order.get("betTitle").getAsString());
        assertEquals("1", order.get("betNum").getAsString());
        assertNotNull(order.get("betId"));
        assertEquals(Integer.parseInt(balances.get("silverBean")) - 50, Integer.parseInt(backend.balances(MOBILE).get("silverBean")));

        click(list.successDialog.findViewById(R.id.tv_view_order));
        // The success dialog's view-order button starts MyBetActivity from Main.
        assertEquals(MyBetActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void pushedOddsReachAnOpenBetDialogAndItsPrize() {
        login(MOBILE, PASSWORD);
        BetDialog dialog = openBet(list(openGuessTab(), 0));
        String first = dialog.oddTv.getText().toString();
        // Waits for the socket to change the odd while the dialog is open.
        waitFor("a pushed odd in the dialog", () -> !dialog.oddTv.getText().toString().equals(first));
        BigDecimal odd = new BigDecimal(dialog.oddTv.getText().toString());
        // With no amount picked, the prize follows the new odd times 10, the amount already in
        // place when the dialog opens.
        assertEquals(odd.multiply(BigDecimal.TEN).doubleValue(), Double.parseDouble(dialog.prizeTv.getText().toString()), 0.001);
    }

    @Test
    public void typedAmountIsCappedAndAllInFollowsTheGoldSwitch() {
        login(MOBILE, PASSWORD);
        Map<String, String> balances = backend.balances(MOBILE);
        int silver = new BigDecimal(balances.get("silverBean")).intValue();
        int gold = new BigDecimal(balances.get("goldCoin")).intValue();
        BetDialog dialog = openBet(list(openGuessTab(), 0));

        type(dialog, "6000");
        // 6000 is over the limit of 5000, so the field is set back to 5000 and a toast tells the
        // maximum.
        assertEquals("5000", dialog.selftInputEt.getText().toString());
        assertEquals("当前赛事最大竞猜额为5000元，请重新选择金额", toast());

        click(dialog.allInTv);
        // With gold switched on, all-in takes silver plus gold, capped at 5000; for silver 3000
        // and gold 4000 that gives 5000.
        assertEquals(String.valueOf(Math.min(silver + gold, 5000)), dialog.selftInputEt.getText().toString());
        click(dialog.findViewById(R.id.auto_change_layout));
        // The auto-change layout toggles the gold switch, which was on.
        assertFalse(dialog.autoChangeCb.isChecked());
        click(dialog.allInTv);
        // With gold off, all-in uses silver alone; the same balances give 3000.
        assertEquals(String.valueOf(Math.min(silver, 5000)), dialog.selftInputEt.getText().toString());
    }

    @Test
    public void serverRefusalShowsTheFailureDialogWhoseRetryReopensTheBet() {
        login(MOBILE, PASSWORD);
        GuessSubGuessingFragment list = list(openGuessTab(), 0);
        BetDialog dialog = openBet(list);
        // All-in sets the stake to the whole balance that the dialog read when it opened.
        click(dialog.allInTv);
        // Meanwhile the balance is spent elsewhere, so the all-in no longer fits it.
        Map<String, String> order = new HashMap<>();
        order.put("gameId", GAME);
        order.put("betId", dialog.getBet().betId);
        order.put("betNum", "2");
        order.put("team", "银翼");
        order.put("silverBean", "10");
        order.put("goldCoin", "0");
        ApiFactory.getApi().createOrder(order).blockingFirst();

        click(dialog.confirmLayout);
        waitFor("the failure dialog", () -> list.failureDialog.isShowing());
        click(list.failureDialog.findViewById(R.id.tv_guess_again));
        // The retry button reopens the same dialog, and it must reload its limits for the same
        // whole-match bet.
        waitFor("the bet dialog again", () -> dialog.isShowing() && dialog.betInfo != null);
        assertEquals("全场获胜", dialog.titleTv.getText().toString());
    }

    // ---- harmless mistakes the bet dialog checks ----

    @Test
    public void amountUnderTheMinimumIsRefusedWithoutAnOrder() {
        login(MOBILE, PASSWORD);
        // The last order body before the test, possibly null; if it is unchanged at the end, no
        // order was sent.
        String lastOrder = backend.lastRequestBody("order/createOrder");
        BetDialog dialog = openBet(list(openGuessTab(), 0));
        type(dialog, "5");
        click(dialog.confirmLayout);
        // 5 is under the minimum of 10: a toast, and the dialog stays open.
        assertEquals("当前赛事最小竞猜额为10元，请重新选择金额", toast());
        assertTrue(dialog.isShowing());
        idle(300);
        assertEquals(lastOrder, backend.lastRequestBody("order/createOrder"));
    }

    @Test
    public void notEnoughSilverWithoutGoldLeadsToRechargeInsteadOfABet() {
        login(MOBILE, PASSWORD);
        String lastOrder = backend.lastRequestBody("order/createOrder");
        int silver = new BigDecimal(backend.balances(MOBILE).get("silverBean")).intValue();
        BetDialog dialog = openBet(list(openGuessTab(), 0));
        type(dialog, String.valueOf(silver + 1));
        // Silver plus one still fits while gold is switched on, so the button still offers to bet.
        assertEquals("立刻竞猜", dialog.confirmTv.getText().toString());

        click(dialog.findViewById(R.id.auto_change_layout));
        // With gold off the stake exceeds silver alone, and the button switches to recharge.
        assertEquals("余额不足 前往充值", dialog.confirmTv.getText().toString());
        click(dialog.confirmLayout);
        // The confirm tap then starts RechargeActivity instead of placing an order.
        Intent next = nextStarted(main);
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
        idle(300);
        assertEquals(lastOrder, backend.lastRequestBody("order/createOrder"));
    }

    /**
     * Counts only onData calls; the open, close and error callbacks are ignored.
     */
    private static class CountingListener implements OddSocketService.OddListener {
        private final AtomicInteger count;

        CountingListener(AtomicInteger count) {
            this.count = count;
        }

        @Override
        public void onData(OddSocketResp resp) {
            count.incrementAndGet();
        }

        @Override
        public void onOpened() {
        }

        @Override
        public void onClosed() {
        }

        @Override
        public void onError(Exception exception) {
        }
    }
}
