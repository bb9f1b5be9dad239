/*
 * Robolectric tests that drive MainActivity through the novice flow and its push handling. Covered
 * are the logged-out register popup and capsule, and the match notice, operation banner and
 * recharge capsule that follow a spent coupon. Also covered are the coupon bet dialog and bet
 * results or notification taps broadcast the way the JPush receiver gets them. Each test starts
 * from reset NoviceProcessHelper statics and opens Main through startMain, which holds IO work
 * until setup returns. Tests then wait for dialogs and read the next intent Main started. Taps and
 * broadcasts idle the main looper so their handlers have run before any assertion.
 */
package com.dravoro.lydj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.http.api.ApiFactory;
import app.novice.NoviceProcessHelper;
import app.util.AndroidUtils;
import app.util.UserPrefs;

import cn.jpush.android.service.JPushMessageReceiver;

import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.activity.MessageActivity;
import com.dravoro.lydj.activity.MyBetActivity;
import com.dravoro.lydj.activity.RechargeActivity;
import com.dravoro.lydj.activity.WebViewActivity;
import com.dravoro.lydj.dialog.CouponDialog;
import com.dravoro.lydj.dialog.CouponGuessingSuccessDialog;
import com.dravoro.lydj.dialog.LossDialog;
import com.dravoro.lydj.dialog.MatchNoticeDialog;
import com.dravoro.lydj.dialog.OperateNoticeDialog;
import com.dravoro.lydj.dialog.ProfitDialog;
import com.dravoro.lydj.dialog.RegisterDialog;
import com.dravoro.lydj.fragment.HomeFragment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Beginner guide, novice coupon bet, push; then the rules they rest on. */
public class NoviceJobsTest extends JobTestBase {

    /**
     * The helper and the URLs it keeps are static, as in one app process: each test is a fresh
     * process. (Named apart from the base's freshProcess, which a same-named method would hide.)
     */
    @Before
    public void freshHelper() {
        // Replacing INSTANCE and nulling every static URL and key gives the test a helper with no
        // progress recorded; matchNoticeShowsOncePerLastId calls this again midway to stand for a
        // second launch.
        NoviceProcessHelper.INSTANCE = new NoviceProcessHelper();
        NoviceProcessHelper.lastMessage = NoviceProcessHelper.lastUrl = NoviceProcessHelper.targetUrl = null;
        NoviceProcessHelper.targetTitle = NoviceProcessHelper.helpUrl = NoviceProcessHelper.pendingKey = null;
        // capsuleEnabled is static too, so it is put back to true whatever an earlier test left in
        // it.
        HomeFragment.capsuleEnabled = true;
    }

    @After
    public void plainClock() {
        // A null handler returns RxJava's computation scheduler to its default, undoing the
        // TestScheduler one test installs; otherwise later tests would run delays on a clock
        // nobody advances.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    // ---- beginner guide ----

    @Test
    public void loggedOutGuideOffersRegisterPopupThenCapsuleThatOpensLogin() {
        // No login call before the start, so Main comes up for a logged-out user.
        MainActivity main = startMain();
        RegisterDialog popup = waitForDialog(RegisterDialog.class);
        HomeFragment home = (HomeFragment) main.homeFragment;
        tap(popup.findViewById(R.id.close));
        // Closing the popup is what leaves the capsule visible on the home page.
        assertEquals(View.VISIBLE, home.mIvCapsule.getVisibility());
        tap(home.mIvCapsule);
        // For a logged-out user the capsule opens a dialog fragment rather than an activity, so
        // the wait looks it up by tag in the fragment manager.
        waitFor("login dialog", () -> main.getSupportFragmentManager().findFragmentByTag(AndroidUtils.LOGIN_REGISTER_DIALOG_TAG) != null);
    }

    @Test
    public void afterTheCouponBetGuideShowsRechargeCapsuleMatchNoticeThenOperation() {
        // The coupon is spent before Main starts, so the guide skips the coupon step and goes on
        // to the match notice.
        newUser(true);
        MainActivity main = startMain();
        HomeFragment home = (HomeFragment) main.homeFragment;
        MatchNoticeDialog notice = waitForDialog(MatchNoticeDialog.class);
        assertTrue(texts(notice.getWindow().getDecorView()).contains("春季赛焦点战今晚开打，快来竞猜！"));
        waitFor("not-recharged capsule", () -> NoviceProcessHelper.getInstance().getMode() == NoviceProcessHelper.MODE_MESSAGE);
        assertEquals(View.VISIBLE, home.mIvCapsule.getVisibility());
        // A recorded request body for this path shows the capsule image was fetched, not merely
        // that the mode changed.
        assertTrue(backend.lastRequestBody("novice/process/notRechargeCapsuleImg") != null);

        // The operation dialog only appears once the notice is dismissed, so the order of these
        // taps matters.
        tap(notice.findViewById(R.id.tv_i_known));
        OperateNoticeDialog operation = waitForDialog(OperateNoticeDialog.class);
        tap(operation.mIvIcon);
        assertEquals(WebViewActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        tap(home.mIvCapsule);
        Intent recharge = nextStarted(main);
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        // The capsule's intent carries the boolean extra "tag" set to true; the default false
        // makes a missing extra fail.
        assertTrue(recharge.getBooleanExtra("tag", false));
    }

    @Test
    public void afterARechargeTheNotRechargedPopupLeadsToRecharge() {
        newUser(true);
        MainActivity main = startMain();
        HomeFragment home = (HomeFragment) main.homeFragment;
        waitFor("not-recharged capsule", () -> NoviceProcessHelper.getInstance().getMode() == NoviceProcessHelper.MODE_MESSAGE);
        tap(home.mIvCapsule);
        // Robolectric does not launch started activities, so the recharge screen is built from the
        // intent Main recorded.
        ActivityController<RechargeActivity> recharge = Robolectric.buildActivity(RechargeActivity.class, nextStarted(main)).setup();
        waitFor("recharge options", () -> !recharge.get().moneyConfigs.isEmpty() && !recharge.get().payTypes.isEmpty());
        tap(recharge.get().tv_recharge);
        waitFor("pay page", () -> recharge.get().rechargeSucceeded);

        TestScheduler clock = new TestScheduler();
        // Every computation scheduler now resolves to this clock, so the delay after leaving
        // recharge can be driven without real waiting.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Tearing down the recharge screen is what makes Main schedule its not-recharged check.
        recharge.pause().stop().destroy();
        // Still not recharged (the stand-in's pay page takes no money): 5 s later the popup.
        waitFor("not-recharged popup", () -> {
            // Each poll moves virtual time forward, so the first poll after the delay was
            // scheduled already passes it.
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            return showing(RegisterDialog.class) != null;
        });
        RegisterDialog popup = showing(RegisterDialog.class);
        tap(popup.icon);
        assertEquals(RechargeActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    // ---- novice coupon bet ----

    @Test
    public void newUserBetsTheNoviceCouponOnTheNextMatch() {
        // The coupon stays unspent, so Main offers the coupon dialog.
        newUser(false);
        MainActivity main = startMain();
        CouponDialog coupon = waitForDialog(CouponDialog.class);
        // The odds arrive asynchronously; the wait for the prefix ensures profit() has a number to
        // parse.
        waitFor("odds from the odds socket", () -> coupon.tvOddsLeft.getText().toString().startsWith("赔率："));
        assertTrue(texts(coupon.getWindow().getDecorView()).containsAll(Arrays.asList("全场获胜", "蓝鲸", "银翼")));
        // The dialog window is expected to span the full screen width.
        assertEquals(main.getResources().getDisplayMetrics().widthPixels, coupon.getWindow().getDecorView().getWidth());
        tap(coupon.viewLeft);
        // Tapping the left team stakes 10; with odds 1.85 the expected text is 1.85 × 10 − 10 =
        // 8.50.
        assertEquals(profit(coupon.tvOddsLeft, "10"), coupon.tvObtain.getText().toString());
        tap(coupon.findViewById(R.id.tv_placeanorder_bt));

        CouponGuessingSuccessDialog success = waitForDialog(CouponGuessingSuccessDialog.class);
        String order = backend.lastRequestBody("order/createOrder");
        // The order body must carry the tapped team, coupon 1 and game 10004, the same values
        // newUser(true) sends directly.
        assertTrue(order, order.contains("\"team\":\"蓝鲸\"") && order.contains("\"couponId\":1") && order.contains("\"gameId\":\"10004\""));
        tap(success.tv_recharge);
        assertEquals(RechargeActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    // ---- push ----

    @Test
    public void pushedBetResultsShowProfitAndLossDialogsThatLeadToRecharge() {
        login(MOBILE, PASSWORD);
        MainActivity main = startMain();
        // The pushes are sent only after the helper reports the flow started.
        waitFor("novice flow", () -> NoviceProcessHelper.getInstance().started);

        // data is itself a JSON string inside the JSON payload, hence the doubled escaping; result
        // true with an amount yields ProfitDialog.
        pushMessage("{\"type\":\"1002\",\"data\":\"{\\\"result\\\":true,\\\"amount\\\":\\\"18.50\\\",\\\"imageUrl\\\":\\\"\\\"}\"}");
        ProfitDialog profit = waitForDialog(ProfitDialog.class);
        assertTrue(texts(profit.getWindow().getDecorView()).contains("18.50"));
        tap(profit.tv_continue);
        assertEquals(RechargeActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // result false, with no amount, yields LossDialog instead.
        pushMessage("{\"type\":\"1002\",\"data\":\"{\\\"result\\\":false,\\\"imageUrl\\\":\\\"\\\"}\"}");
        LossDialog loss = waitForDialog(LossDialog.class);
        tap(loss.tv_recharge);
        assertEquals(RechargeActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void openedNotificationsOpenMyBetsMessagesOrMainWhenLoggedOut() {
        login(MOBILE, PASSWORD);
        MainActivity main = startMain();
        openNotification("{\"type\":\"1001\"}");
        Intent bets = nextStarted(main);
        assertEquals(MyBetActivity.class.getName(), bets.getComponent().getClassName());
        // Type 1001 opens MyBetActivity on index 1; the default of 0 makes a missing extra fail.
        assertEquals(1, bets.getIntExtra("index", 0));
        openNotification("{\"type\":\"2001\"}");
        assertEquals(MessageActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // With the login cleared, the same 1001 tap falls back to MainActivity.
        UserPrefs.clearLogin(main);
        openNotification("{\"type\":\"1001\"}");
        assertEquals(MainActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    // ---- rules ----

    /** A match notice shows once per lastId: the next start goes on to the operation banner. */
    @Test
    public void matchNoticeShowsOncePerLastId() {
        newUser(true);
        // The controller is kept so this first Main can be destroyed before the second launch.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class);
        startMain(first);
        tap(waitForDialog(MatchNoticeDialog.class).findViewById(R.id.iv_close));
        waitForDialog(OperateNoticeDialog.class).dismiss();
        first.pause().stop().destroy();

        // A fresh helper and an emptied ShadowDialog list mean any MatchNoticeDialog found below
        // came from the second start.
        freshHelper();
        ShadowDialog.reset();
        startMain();
        waitForDialog(OperateNoticeDialog.class);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof MatchNoticeDialog);
        }
    }

    /** Closing the coupon dialog leaves the coupon capsule, which opens the dialog again. */
    @Test
    public void closedCouponDialogLeavesACapsuleThatReopensIt() {
        login(MOBILE, PASSWORD);
        MainActivity main = startMain();
        HomeFragment home = (HomeFragment) main.homeFragment;
        CouponDialog coupon = waitForDialog(CouponDialog.class);
        tap(coupon.ivClose);
        // Closing the dialog switches the helper to MODE_LAST_URL, and the capsule image request
        // confirms the capsule was set up.
        waitFor("coupon capsule", () -> NoviceProcessHelper.getInstance().getMode() == NoviceProcessHelper.MODE_LAST_URL);
        assertTrue(backend.lastRequestBody("novice/process/couponCapsuleImg") != null);
        assertFalse(coupon.isShowing());
        tap(home.mIvCapsule);
        // The capsule reopens the very same dialog instance rather than building a new one.
        waitFor("coupon dialog again", coupon::isShowing);
    }

    /** A bet result pushed while another tab shows is held and shown on the return to home. */
    @Test
    public void betResultPushedAwayFromHomeIsShownBackOnHome() {
        login(MOBILE, PASSWORD);
        MainActivity main = startMain();
        tap(waitForDialog(CouponDialog.class).ivClose);
        tap(main.menuLayout.menuMineView);
        pushMessage("{\"type\":\"1002\",\"data\":\"{\\\"result\\\":false,\\\"imageUrl\\\":\\\"\\\"}\"}");
        // A second of looper time would have been enough for an immediate dialog, so its absence
        // shows the result was held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ShadowDialog.getLatestDialog() instanceof LossDialog);
        tap(main.menuLayout.menuHomeView);
        waitForDialog(LossDialog.class);
    }

    /** Push payloads of an unknown type, or that are not JSON, are ignored. */
    @Test
    public void pushOfAnUnknownTypeIsIgnored() {
        login(MOBILE, PASSWORD);
        MainActivity main = startMain();
        waitForDialog(CouponDialog.class);
        Dialog before = ShadowDialog.getLatestDialog();
        // An unknown type 1003, a non-JSON body, a numeric rather than string type, and null
        // extras must all change neither the dialogs nor the started activities.
        pushMessage("{\"type\":\"1003\",\"data\":\"{\\\"result\\\":true,\\\"amount\\\":\\\"1\\\"}\"}");
        pushMessage("not json");
        openNotification("{\"type\":1001}");
        openNotification(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertNull(nextStarted(main));
    }

    // ---- helpers ----

    static String profit(TextView odds, String stake) {
        BigDecimal s = new BigDecimal(stake);
        // The prefix is stripped before parsing; BigDecimal keeps the odds' scale, so "1.85" ×
        // "10" − 10 gives "8.50", matching the displayed form.
        return new BigDecimal(odds.getText().toString().replace("赔率：", "")).multiply(s).subtract(s).toString();
    }

    /** A tap, then the looper runs (ButterKnife ignores a second tap until it has). */
    static void tap(View v) {
        // performClick returns false when no listener ran, so the assertion catches a view with no
        // click handling.
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Dialog> T waitForDialog(Class<T> type) {
        waitFor(type.getSimpleName(), () -> showing(type) != null);
        return showing(type);
    }

    private static <T extends Dialog> T showing(Class<T> type) {
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The loop does not stop at the first match, so the most recently shown instance still
            // showing wins.
            if (type.isInstance(d) && d.isShowing()) found = type.cast(d);
        }
        return found;
    }

    /** A custom message, as the JPush service hands it on. */
    private static void pushMessage(String body) {
        // The broadcast carries the message kind and body; idling afterwards delivers it and runs
        // whatever the receiver posts.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .putExtra(JPushMessageReceiver.EXTRA_KIND, JPushMessageReceiver.KIND_MESSAGE)
                .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, body));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on a notification, as the JPush service hands it on. */
    private static void openNotification(String extras) {
        // The opened-notification kind, with extras that may be null; see
        // pushOfAnUnknownTypeIsIgnored.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .putExtra(JPushMessageReceiver.EXTRA_KIND, JPushMessageReceiver.KIND_NOTIFICATION_OPENED)
                .putExtra(JPushMessageReceiver.EXTRA_EXTRAS, extras));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Registers a fresh user through the app's API, as the register screen does, and logs in;
     * with couponUsed, the novice coupon is then bet as the coupon dialog bets it.
     */
    private static void newUser(boolean couponUsed) {
        newUser();
        if (couponUsed) {
            Map<String, Object> order = new HashMap<>();
            // These fields mirror the coupon dialog's order: game 10004, bet 100041, one bet on
            // the team, no silver beans or gold coins, and coupon 1.
            order.put("gameId", "10004");
            order.put("betId", "100041");
            order.put("betNum", "1");
            order.put("team", "蓝鲸");
            order.put("silverBean", 0);
            order.put("goldCoin", 0);
            order.put("couponId", 1);
            // blockingFirst waits for the answer, so the coupon is spent before any screen starts.
            ApiFactory.getApi().createOrder(order).blockingFirst();
        }
    }

    private static MainActivity startMain() {
        return startMain(Robolectric.buildActivity(MainActivity.class));
    }

    /**
     * Opens the main screen. The stand-in answers within a millisecond, before the first frame
     * has put the home page in its window, where a real server answers later: its answers are
     * held until the screen is shown.
     */
    private static MainActivity startMain(ActivityController<MainActivity> controller) {
        CountDownLatch shown = new CountDownLatch(1);
        // Daemon threads keep a task that is still waiting from holding the test JVM open.
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "held-io");
            t.setDaemon(true);
            return t;
        });
        // Each IO task first blocks on the latch, so no answer reaches the UI while setup is still
        // building the screen.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(task -> pool.execute(() -> {
            try {
                shown.await();
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and the task still runs so its subscriber gets
                // an answer.
                Thread.currentThread().interrupt();
            }
            task.run();
        })));
        try {
            return controller.setup().get();
        } finally {
            // The handler is cleared before the latch opens: work scheduled after setup uses the
            // normal IO scheduler. Tasks already wrapped are released by countDown, even when
            // setup throws.
            RxJavaPlugins.setIoSchedulerHandler(null);
            shown.countDown();
        }
    }
}
