/*
 * Tests the Mine tab logged out and logged in, the version-update dialog in its normal, refused,
 * forced and bad-URL forms, phone customer service with its permission flow, settings and the
 * about pages. Screens go through start, which records their controllers in the static STARTED
 * list. After each test, settleMainThread destroys them newest first, and restoreVersion resets
 * the backend to version 1.0.0, not forced. freshStart lets answers left over from an earlier test
 * land and clears the Unicorn title, so assertions on it only see this test's call.
 */
package com.dravoro.lydj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import app.event.EventTracker;
import app.http.api.ApiFactory;
import app.util.AndroidUtils;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.dravoro.lydj.activity.AboutActivity;
import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.activity.SettingActivity;
import com.dravoro.lydj.activity.WebViewActivity;
import com.dravoro.lydj.dialog.PhoneServerDialog;
import com.dravoro.lydj.dialog.UpdateDialog;
import com.dravoro.lydj.fragment.MineFragment;
import com.qiyukf.unicorn.api.Unicorn;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Mine tab, version update, customer service, settings and about. */
public class MineJobsTest extends JobTestBase {
    /** Main as the app starts it, on the Mine tab. */
    static MainActivity openMine() {
        // Starts Main with a null intent, then opens the Mine tab by its menu view.
        MainActivity main = start(MainActivity.class, null);
        main.menuLayout.menuMineView.performClick();
        waitFor("mine tab", () -> main.mineFragment.isVisible());
        return main;
    }

    /** A tap once the previous tap's 300 ms lock has passed. */
    static void tap(Activity activity, int id) {
        // 400 ms is past the 300 ms lock. The final idle runs what the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String opened(Activity from) {
        Intent next = nextStarted(from);
        // Null when the activity started nothing.
        return next == null ? null : next.getComponent().getClassName();
    }

    static String webPage(Intent intent) {
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra(WebViewActivity.EXTRA_TITLE) + " " + intent.getStringExtra(WebViewActivity.EXTRA_URL);
    }

    /** The title of the last customer-service screen the Unicorn stand-in was asked to open. */
    static Field unicornTitle() throws Exception {
        Field f = Unicorn.class.getDeclaredField("lastTitle");
        f.setAccessible(true);
        return f;
    }

    /** Answers to requests a previous test left running land before this test logs in. */
    static void freshMainThread() throws Exception {
        // A real sleep lets background threads post their answers. idle then runs them on the main
        // thread.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Static, so it outlives test instances. settleMainThread empties it after every test.
     */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /** Starts a screen with the intent the app built; it is closed again after the test. */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        STARTED.add(controller);
        return controller.get();
    }

    /**
     * Runs what the test left queued, then closes its screens as the system would (their
     * onDestroy runs, e.g. Main pausing an update download).
     */
    static void settleMainThread() {
        // Also lets any tap lock from the test run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // Closes newest first, so a screen started from Main is destroyed before Main.
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            STARTED.get(i).pause().stop().destroy();
        }
        STARTED.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void freshStart() throws Exception {
        freshMainThread();
        // Clears the static title so a stale value cannot pass this test's assertion.
        unicornTitle().set(null, null);
    }

    @After
    public void restoreVersion() {
        settleMainThread();
        // Passes the download URL too, so the next test starts from the default version.
        backend.setVersion("1.0.0", false, backend.baseUrl() + "download/lydj.apk");
    }

    @Test
    public void mineLoggedOutGreetsAndAsksForLogin() {
        MainActivity main = openMine();
        MineFragment mine = (MineFragment) main.mineFragment;
        assertEquals("您好，请登录", mine.mTvUserName.getText().toString());
        assertEquals("--", mine.mTvGoldCoinCount.getText().toString());
        assertEquals(View.GONE, mine.mTvNewVersionTips.getVisibility());
        // Each of these entries needs a login. Logged out, none may start a screen, and each must
        // show the login dialog.
        for (int id : new int[]{R.id.view_setting, R.id.view_exchange_silver_bean, R.id.view_my_bill, R.id.view_message,
                R.id.view_recharge, R.id.view_my_bet, R.id.view_exchange, R.id.view_exchange_alipay,
                R.id.tv_exchange_order, R.id.tv_coupon, R.id.view_user}) {
            tap(main, id);
            assertNull(nextStarted(main));
            androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                    main.getSupportFragmentManager().findFragmentByTag(AndroidUtils.LOGIN_REGISTER_DIALOG_TAG);
            // The resource entry name labels which entry failed.
            assertNotNull(main.getResources().getResourceEntryName(id), dialog);
            dialog.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // About us is open to everyone, so it starts its screen without a login.
        tap(main, R.id.view_about_us);
        assertEquals(AboutActivity.class.getName(), opened(main));
    }

    @Test
    public void mineShowsTheUserAndOpensItsScreens() throws Exception {
        String mobile = newUser();
        MainActivity main = openMine();
        MineFragment mine = (MineFragment) main.mineFragment;
        // The name is "玩家" plus the mobile from index 7 on, so a mobile "12345678901" gives
        // "玩家8901".
        waitFor("my info", () -> mine.mTvUserName.getText().toString().equals("玩家" + mobile.substring(7)));
        assertEquals("0", mine.mTvSilverBeanCount.getText().toString());
        assertEquals("0", mine.mTvGoldCoinCount.getText().toString());
        assertEquals("1", mine.mTvCouponCount.getText().toString());
        assertEquals(View.VISIBLE, mine.mSvMsgUnreadTip.getVisibility());

        // The banner becomes clickable only once its page target has loaded.
        waitFor("page banner", () -> mine.mIvBanner.isEnabled());
        tap(main, R.id.iv_banner);
        assertEquals("内容详情 " + backend.baseUrl() + "page/activity/7", webPage(nextStarted(main)));

        // Pairs of a resource id name and the simple class name of the activity it must start.
        // getIdentifier resolves each id at run time.
        String[][] screens = {
                {"view_setting", "SettingActivity"}, {"view_exchange_silver_bean", "ExchangeSilverBeanActivity"},
                {"view_my_bill", "AccountActivity"}, {"view_message", "MessageActivity"},
                {"view_recharge", "RechargeActivity"}, {"view_my_bet", "MyBetActivity"},
                {"tv_exchange_order", "MyExchangeActivity"}, {"tv_coupon", "CouponActivity"},
                {"view_about_us", "AboutActivity"}};
        for (String[] s : screens) {
            tap(main, main.getResources().getIdentifier(s[0], "id", main.getPackageName()));
            assertEquals(s[0], "com.dravoro.lydj.activity." + s[1], opened(main));
        }
        tap(main, R.id.view_helper_center);
        assertEquals("帮助中心 http://m.portal.example/beginners/help.html", webPage(nextStarted(main)));
        tap(main, R.id.view_silver_bean);
        assertEquals("新手攻略 http://m.portal.example/beginners/noviceGuide.html", webPage(nextStarted(main)));
        tap(main, R.id.view_gold_corn);
        assertEquals("金豆领奖攻略 http://m.portal.example/beginners/redemption.html", webPage(nextStarted(main)));
        tap(main, R.id.view_exchange);
        // A one-element array lets the lambda keep the intent it found.
        Intent[] mall = new Intent[1];
        waitFor("mall page", () -> (mall[0] = nextStarted(main)) != null);
        assertEquals("兑换 " + backend.baseUrl() + "duiba/mall", webPage(mall[0]));
        tap(main, R.id.tv_online_customer_service);
        assertEquals("在线客服", unicornTitle().get(null));
        tap(main, R.id.view_tel_service);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PhoneServerDialog);

        // Reading the message elsewhere, then the logged-in event (10002), refreshes the page.
        Map<String, Object> read = new HashMap<>();
        // Reads the first message's id through the API and marks it read outside the screen.
        read.put("msgId", ApiFactory.getApi().listMessages(new HashMap<>()).blockingFirst().getList().get(0).getId());
        ApiFactory.getApi().readMessage(read).blockingFirst();
        EventTracker.post(10002);
        waitFor("unread dot to go", () -> mine.mSvMsgUnreadTip.getVisibility() == View.GONE);
    }

    @Test
    public void newerVersionOffersTheUpdateAndDownloadsIt() {
        // A newer, non-forced version, so the dialog can be refused.
        backend.setVersion("1.1.0", false);
        MainActivity main = start(MainActivity.class, null);
        waitFor("update dialog", () -> main.updateDialog.isShowing());
        // Set after Main is started but before the confirm tap, which checks the right.
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(false);
        UpdateDialog dialog = main.updateDialog;
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(
                Arrays.asList("v1.1.0", "1. 优化竞猜体验", "2. 修复已知问题", "残忍拒绝")));

        // Without the right to install other apps, confirming opens that setting first.
        dialog.rightTv.performClick();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, nextStarted(main).getAction());

        // With the right granted, confirming downloads and then starts the installer.
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.rightTv.performClick();
        Intent[] install = new Intent[1];
        waitFor("install intent", () -> (install[0] = nextStarted(main)) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals(View.VISIBLE, dialog.progressLayout.getVisibility());
        // The text shows the finished download as "%100".
        assertEquals("%100", dialog.progressDescTv.getText().toString());
    }

    @Test
    public void refusedUpdateClosesAndMineStillOffersIt() {
        backend.setVersion("1.1.0", false);
        MainActivity main = start(MainActivity.class, null);
        waitFor("update dialog", () -> main.updateDialog.isShowing());
        // The left button refuses. The Mine tab still offers the update through its tip and
        // tv_update.
        main.updateDialog.leftTv.performClick();
        assertFalse(main.updateDialog.isShowing());

        main.menuLayout.menuMineView.performClick();
        MineFragment mine = (MineFragment) main.mineFragment;
        waitFor("new version tip", () -> mine.isVisible() && mine.mTvNewVersionTips.getVisibility() == View.VISIBLE);
        tap(main, R.id.tv_update);
        assertTrue(main.updateDialog.isShowing());
    }

    @Test
    public void forcedUpdateOffersCustomerServiceInstead() throws Exception {
        // A forced update turns the left button into customer service, and the dialog stays open.
        backend.setVersion("2.0.0", true);
        MainActivity main = start(MainActivity.class, null);
        waitFor("update dialog", () -> main.updateDialog.isShowing());
        assertEquals("联系客服", main.updateDialog.leftTv.getText().toString());
        main.updateDialog.leftTv.performClick();
        assertEquals("在线客服", unicornTitle().get(null));
        assertTrue(main.updateDialog.isShowing());
    }

    @Test
    public void updateWithAnInvalidUrlSaysSo() {
        // "lydj.apk" has no scheme or host, so no download starts.
        backend.setVersion("1.1.0", false, "lydj.apk");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity main = start(MainActivity.class, null);
        waitFor("update dialog", () -> main.updateDialog.isShowing());
        main.updateDialog.rightTv.performClick();
        assertEquals("无效的下载地址", toastText());
        assertNull(nextStarted(main));
    }

    @Test
    public void phoneServiceAsksForThePermissionAndCalls() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = openMine();
        tap(main, R.id.view_tel_service);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.call).performClick();
        // Without CALL_PHONE the permission screen opens, explains first ("权限申请"), then asks.
        Intent request = nextStarted(main);
        assertEquals(UtilsTransActivity.class.getName(), request.getComponent().getClassName());
        // Set before the screen starts so it shows its explanation dialog first.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        UtilsTransActivity asking = start(UtilsTransActivity.class, request);
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("权限申请", shadowOf(rationale).getTitle().toString());
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(asking).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.CALL_PHONE));

        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // A fresh int array is all zeros, which equals PackageManager.PERMISSION_GRANTED.
        int[] granted = new int[asked.requestedPermissions.length];
        asking.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        // The call intent is started from Main's side once the result arrives.
        Intent call = nextStarted(main);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());

        // Once granted, the call goes out at once.
        shadowOf(Looper.getMainLooper()).idle();
        // With CALL_PHONE granted, the same tap starts the call with no request screen.
        dialog.findViewById(R.id.call).performClick();
        assertEquals("tel:4000000000", nextStarted(main).getDataString());
    }

    @Test
    public void settingEntriesOpenResetPasswordAndLogOut() {
        login(MOBILE, PASSWORD);
        MainActivity main = openMine();
        tap(main, R.id.view_setting);
        Intent intent = nextStarted(main);
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        SettingActivity setting = start(SettingActivity.class, intent);
        // reset opens ResetPwdActivity, and login_out logs out and closes settings.
        tap(setting, R.id.reset);
        assertEquals("com.dravoro.lydj.activity.ResetPwdActivity", opened(setting));
        tap(setting, R.id.login_out);
        waitFor("logout", setting::isFinishing);
        // The logout body is compared exactly and carries source "3".
        assertEquals("{\"source\":\"3\"}", backend.lastRequestBody("user/logout"));
    }

    @Test
    public void aboutOpensItsFivePages() {
        MainActivity main = openMine();
        tap(main, R.id.view_about_us);
        AboutActivity about = start(AboutActivity.class, nextStarted(main));
        // All five pages share this base URL. Each row pairs a menu id name with the expected
        // title and URL.
        String base = "http://m.app.example/beginners/";
        String[][] pages = {{"menu_about", "关于我们 " + base + "about.html"},
                {"menu_register", "注册协议 " + base + "regPrivacyPagree.html"},
                {"menu_private", "隐私协议 " + base + "privacyPolicy.html"},
                {"menu_buy", "充值协议 " + base + "serviceMent.html"},
                {"menu_rule", "平台规则条款 " + base + "rules.html"}};
        for (String[] p : pages) {
            tap(about, about.getResources().getIdentifier(p[0], "id", about.getPackageName()));
            assertEquals(p[1], webPage(nextStarted(about)));
        }
    }
}
