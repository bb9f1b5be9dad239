/*
 * Drives the account screens through Robolectric against JobTestBase's backend, acting as a user
 * does: it sets text on fields, taps views through click, and reads results from toasts, started
 * intents, saved preferences and the request bodies the backend recorded. Each test registers on
 * EventBus so that onEvent collects the EVENT_BUS_CODE of every Bundle posted, and tests then look
 * for codes such as 13, 16 and 10002. Asynchronous steps are awaited with waitFor, and the main
 * looper is advanced by hand for timers. Mobiles from freshMobile keep registrations within one
 * run apart.
 */
package com.dravoro.lydj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import app.dialog2.LoginRegisterDialog;
import app.http.api.ApiFactory;
import app.util.AndroidUtils;
import app.util.ClickUtils;
import app.util.UserPrefs;

import com.dravoro.lydj.activity.LoginAndRegisterActivity;
import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.activity.ResetPwdActivity;
import com.dravoro.lydj.activity.SettingActivity;
import com.dravoro.lydj.activity.SplashActivity;
import com.dravoro.lydj.activity.WebViewActivity;
import com.dravoro.lydj.fragment.LoginFragment;
import com.dravoro.lydj.fragment.RegisterFragment;
import com.qiyukf.unicorn.api.Unicorn;

import cn.jpush.android.api.JPushInterface;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Login and register screen and dialog, SMS code, register, login, legal pages, reset, logout. */
public class AccountJobsTest extends JobTestBase {
    /**
     * The starting value comes from the clock. For example, a nanoTime ending in 437 starts the
     * counter at 437000, so the first fresh mobile is 16600437001.
     */
    private static final AtomicInteger MOBILES = new AtomicInteger((int) (System.nanoTime() % 1000) * 1000);
    /**
     * JUnit builds a new instance for each test, so this list starts empty every time.
     */
    private final List<Integer> codes = new ArrayList<>();

    @Before
    public void listen() throws Exception {
        // Registering here and unregistering in @After means a finished test's instance receives
        // no further events.
        EventBus.getDefault().register(this);
        // The app's double-tap guard keeps the last tap time across tests, while the clock restarts.
        setStatic(ClickUtils.class, "lastClickTime", (long) -ClickUtils.MIN_DELAY_TIME);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(Bundle bundle) {
        // Only the int under EVENT_BUS_CODE is kept; a Bundle without that key adds 0.
        codes.add(bundle.getInt("EVENT_BUS_CODE"));
    }

    // ---- jobs ----

    /** A new user lands on the login screen from the splash: two tabs, its banner, back to Main, online service. */
    @Test
    public void loginScreenFromSplash() throws Exception {
        // setup runs the activity up to resumed; the splash then finishes on its own, which the
        // next line waits for.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor("splash to move on", () -> splash.get().isFinishing());
        // The login screen is built from the very intent the splash started, so it sees the
        // splash's extras.
        LoginAndRegisterActivity screen = Robolectric.buildActivity(LoginAndRegisterActivity.class, nextStarted(splash.get())).setup().get();

        // The register tab comes first, so the pager opening on page 0 means the register page.
        assertEquals(List.of("注册新用户", "登录"), texts(screen.tab_layout));
        assertEquals(0, screen.viewPager.getCurrentItem());
        waitFor("the register banner", () -> screen.iv_banner.getDrawable() != null);

        // Clearing the recorded title first proves that this click is the one that set it.
        setStatic(Unicorn.class, "lastTitle", null);
        click(screen.layout_online_service);
        assertEquals("在线客服", getStatic(Unicorn.class, "lastTitle"));

        click(screen.iv_back);
        // Back starts Main and finishes the login screen.
        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** Mine's user row opens the login/register dialog with its own banner; closing it posts 13. */
    @Test
    public void loginDialogFromMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opening the dialog only through Mine's user row checks the same path a user takes.
        LoginRegisterDialog dialog = openDialogFromMine(main);

        assertEquals(List.of("注册新用户", "登录"), texts(dialog.tabLayout));
        waitFor("the popup banner", () -> dialog.activityImage.getDrawable() != null);

        click(dialog.closeButton);
        // Closing the dialog posts 13 and removes the fragment registered under the dialog tag.
        assertTrue(codes.contains(13));
        assertNull(main.getSupportFragmentManager().findFragmentByTag(AndroidUtils.LOGIN_REGISTER_DIALOG_TAG));
    }

    /** A new mobile gets a code (type 1) and a 60 s countdown, then registers and is logged in. */
    @Test
    public void registerWithSmsCode() {
        LoginAndRegisterActivity screen = loginScreen();
        // Tab 0's fragment is the register form.
        RegisterFragment register = (RegisterFragment) screen.tabs.get(0).fragment;
        String mobile = freshMobile();

        register.fEditMobile.setText(mobile);
        // The send button is enabled once an eleven-digit mobile is entered.
        assertTrue(register.fTestSendVoice.isEnabled());
        click(register.fTestSendVoice);
        waitFor("the code", () -> "[发送成功]".equals(toast()));
        // Type 1 marks a registration code; the reset path sends type 2.
        assertTrue(backend.lastRequestBody("common/sendSmsByMobile").contains("\"type\":\"1\""));
        assertFalse(register.fTestSendVoice.isEnabled());
        // One second of looper time takes the 60-second countdown to 59s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", register.fTestSendVoice.getText().toString());
        // Sixty more seconds finish the countdown, and the button resets and is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", register.fTestSendVoice.getText().toString());
        assertTrue(register.fTestSendVoice.isEnabled());

        // The backend records the code it issued for each mobile, so the test can enter the real
        // one.
        register.fEditCode.setText(backend.lastSmsCode(mobile));
        register.fEditPassword.setText("654321");
        // Next is enabled by the field contents alone; the agreement tick is checked only on
        // click, as untickedAgreementRegistersNothing shows.
        assertTrue(register.mBtnNext.isEnabled());
        register.fCbAgreement.setChecked(true);
        click(register.mBtnNext);
        // The screen finishing is the sign that registration succeeded.
        waitFor("Main after register", () -> screen.isFinishing());

        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertEquals(mobile, UserPrefs.getSavedMobile(screen));
        // 10002 is the code posted once a login is saved, after a login or a registration.
        assertTrue(codes.contains(10002));
    }

    /** The seeded user logs in from the login tab; the login is saved, 10002 posted and Main opened. */
    @Test
    public void loginOpensMain() {
        LoginAndRegisterActivity screen = loginScreen();
        LoginFragment login = showLoginTab(screen);

        login.fEditMobile.setText(MOBILE);
        login.mEdtPassWord.setText(PASSWORD);
        assertTrue(login.mBtnNext.isEnabled());
        click(login.mBtnNext);
        waitFor("Main after login", () -> screen.isFinishing());

        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertTrue(UserPrefs.isLoggedIn(screen));
        assertEquals(MOBILE, UserPrefs.loadLogin(screen).getUser().getMobile());
        // These check that the saved user carries the fields the backend filled in, not just the
        // mobile.
        assertTrue(UserPrefs.loadLogin(screen).getUser().getId() > 0);
        assertFalse(UserPrefs.loadLogin(screen).getUser().getNickname().isEmpty());
        assertTrue(UserPrefs.loadLogin(screen).getUser().getHeadImg().endsWith("avatar/1.png"));
        assertTrue(codes.contains(10002));
    }

    /** Login in the dialog: logging in closes the dialog (posting 13) instead of opening Main. */
    @Test
    public void loginInDialogClosesIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginRegisterDialog dialog = openDialogFromMine(main);
        // Child 1 of the dialog's tab row is the login tab; tapping it selects page 1.
        click(dialog.tabLayout.getChildAt(1));
        LoginFragment login = (LoginFragment) dialog.tabItems.get(1).fragment;

        // The alias is cleared first so that any value found afterwards was set by this login.
        setStatic(JPushInterface.class, "alias", null);
        login.fEditMobile.setText(MOBILE);
        login.mEdtPassWord.setText(PASSWORD);
        click(login.mBtnNext);
        waitFor("the dialog to close", () -> codes.contains(13));

        assertTrue(UserPrefs.isLoggedIn(main));
        assertTrue(codes.contains(10002));
        // Logging in from the dialog keeps Main open instead of starting a new one.
        assertFalse(main.isFinishing());
        // event 5 after the login is saved: the push alias is the user's
        String alias = (String) getStatic(JPushInterface.class, "alias");
        // For example, a user whose id is 7 must get an alias ending in "_7".
        assertTrue(alias, alias.endsWith("_" + UserPrefs.loadLogin(main).getUser().getId()));
    }

    /** The register tab's agreement, privacy and rules links open the web page with their titles. */
    @Test
    public void legalPages() {
        LoginAndRegisterActivity screen = loginScreen();
        View root = screen.tabs.get(0).fragment.getView();
        String[][] links = {
                {"注册协议", "http://m.portal.example/beginners/regPrivacyPagree.html"},
                {"隐私协议", "http://m.portal.example/beginners/privacyPolicy.html"},
                {"平台规则条款", "http://m.portal.example/beginners/rules.html"}};
        // The ids line up with links, so the i-th link view must open the i-th title and URL.
        int[] ids = {R.id.tv_agreement, R.id.tv_privacy_protocol, R.id.tv_rule_clause};
        for (int i = 0; i < ids.length; i++) {
            click(root.findViewById(ids[i]));
            Intent page = nextStarted(screen);
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(links[i][0], page.getStringExtra(WebViewActivity.EXTRA_TITLE));
            assertEquals(links[i][1], page.getStringExtra(WebViewActivity.EXTRA_URL));
        }
    }

    /** From the login tab's "lost password": a type-2 code, a new password, the login cleared, the screen closed. */
    @Test
    public void resetPassword() {
        // registered creates a user with this password and returns its mobile.
        String mobile = registered("654321");
        LoginAndRegisterActivity screen = loginScreen();
        click(showLoginTab(screen).fTxtLostPassword);
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, nextStarted(screen)).setup().get();
        // Logging in before the reset lets the test show later that a reset clears the saved
        // login.
        login(mobile, "654321");

        reset.mPhoneNum.setText(mobile);
        click(reset.mObtainVerifyCodeTV);
        waitFor("the code", () -> "[发送成功]".equals(toast()));
        // Type 2 marks a password-reset code.
        assertTrue(backend.lastRequestBody("common/sendSmsByMobile").contains("\"type\":\"2\""));
        assertFalse(reset.mObtainVerifyCodeTV.isEnabled());

        reset.mEtVerifyCode.setText(backend.lastSmsCode(mobile));
        reset.mEtPassword.setText("112233");
        click(reset.mTxtConfirmChanged);
        waitFor("the screen to close", () -> reset.isFinishing());

        assertEquals("[重置密码成功]", toast());
        assertFalse(UserPrefs.isLoggedIn(reset));
        // Logging in with the new password now succeeds for the same mobile.
        assertEquals(mobile, login(mobile, "112233").getUser().getMobile());
    }

    /** Mine's settings, logout: user/logout (source 3), 16 posted, the login cleared, the screen closed. */
    @Test
    public void logoutFromSettings() {
        // Logging in first gives the settings screen a login to clear.
        login(MOBILE, PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.menuLayout.menuMineView);
        click(main.mineFragment.getView().findViewById(R.id.view_setting));
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, nextStarted(main)).setup().get();

        click(setting.findViewById(R.id.login_out));
        waitFor("the settings to close", () -> setting.isFinishing());

        // The logout request carries source 3.
        assertTrue(backend.lastRequestBody("user/logout").contains("\"source\":\"3\""));
        assertTrue(codes.contains(16));
        assertFalse(UserPrefs.isLoggedIn(setting));
    }

    // ---- rules and error paths ----

    /** A short mobile leaves "send code" off; eleven digits not starting with 1 are refused on the spot, and nothing is sent. */
    @Test
    public void wrongMobileSendsNoCode() {
        RegisterFragment register = (RegisterFragment) loginScreen().tabs.get(0).fragment;
        // Seven digits leave the send button disabled, so no request can be made.
        register.fEditMobile.setText("1380000");
        assertFalse(register.fTestSendVoice.isEnabled());

        // Eleven digits enable the button, but a number not starting with 1 is refused locally
        // with a toast.
        register.fEditMobile.setText("23800000000");
        click(register.fTestSendVoice);
        assertEquals("[您输入的手机号格式有误]", toast());
        String last = backend.lastRequestBody("common/sendSmsByMobile");
        // The check passes when there was no send request at all, or when the last one was for
        // another mobile.
        assertTrue(last == null || !last.contains("23800000000"));
    }

    /** Without the agreement ticked, register says so and sends nothing. */
    @Test
    public void untickedAgreementRegistersNothing() {
        RegisterFragment register = (RegisterFragment) loginScreen().tabs.get(0).fragment;
        String mobile = freshMobile();
        register.fEditMobile.setText(mobile);
        // The code need not be valid, because the request must never be sent.
        register.fEditCode.setText("123456");
        register.fEditPassword.setText("654321");

        click(register.mBtnNext);
        assertEquals("[请勾选用户协议]", toast());
        String last = backend.lastRequestBody("user/register");
        assertTrue(last == null || !last.contains(mobile));
    }

    /** Server refusals reach the user: a registered mobile's code, a wrong password, a wrong reset code. */
    @Test
    public void serverMessagesAreShown() {
        LoginAndRegisterActivity screen = loginScreen();
        RegisterFragment register = (RegisterFragment) screen.tabs.get(0).fragment;
        // MOBILE is already registered, so the backend refuses to send a registration code.
        register.fEditMobile.setText(MOBILE);
        click(register.fTestSendVoice);
        waitFor("the refusal", () -> "[该手机号已注册]".equals(toast()));
        // After a refusal the button is enabled again and no countdown starts.
        assertTrue(register.fTestSendVoice.isEnabled());

        LoginFragment login = showLoginTab(screen);
        login.fEditMobile.setText(MOBILE);
        // A wrong password must leave the user logged out and the screen open.
        login.mEdtPassWord.setText("000000");
        click(login.mBtnNext);
        waitFor("the refusal", () -> "[密码错误]".equals(toast()));
        assertFalse(UserPrefs.isLoggedIn(screen));
        assertFalse(screen.isFinishing());

        // The reset screen is built directly, without an intent from the login screen.
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class).setup().get();
        reset.mPhoneNum.setText(MOBILE);
        reset.mEtVerifyCode.setText("000000");
        reset.mEtPassword.setText("112233");
        click(reset.mTxtConfirmChanged);
        waitFor("the refusal", () -> "[验证码错误或已失效]".equals(toast()));
        assertFalse(reset.isFinishing());
    }

    // ---- helpers ----

    private LoginAndRegisterActivity loginScreen() {
        // The screen is built from createIntent, so it is opened the same way the app opens it.
        return Robolectric.buildActivity(LoginAndRegisterActivity.class,
                LoginAndRegisterActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    private static LoginFragment showLoginTab(LoginAndRegisterActivity screen) {
        // The tap must move the pager to page 1, which checks the tab-to-page path.
        click(screen.tab_layout.getChildAt(1));
        assertEquals(1, screen.viewPager.getCurrentItem());
        return (LoginFragment) screen.tabs.get(1).fragment;
    }

    private static LoginRegisterDialog openDialogFromMine(MainActivity main) {
        click(main.menuLayout.menuMineView);
        click(main.mineFragment.getView().findViewById(R.id.view_user));
        LoginRegisterDialog dialog = (LoginRegisterDialog) main.getSupportFragmentManager()
                .findFragmentByTag(AndroidUtils.LOGIN_REGISTER_DIALOG_TAG);
        // The dialog fragment exists and its dialog is actually showing.
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    private static String freshMobile() {
        // "166" is followed by the counter zero-padded to eight digits, giving eleven digits; for
        // example, 437001 gives 16600437001.
        return String.format("166%08d", MOBILES.incrementAndGet());
    }

    /**
     * Writes a static field by reflection, hence the null receiver.
     */
    private static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    private static Object getStatic(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    /** Clicks as a user does: after a pause, so the app's double-tap guards let it through. */
    private static void click(View v) {
        // A true result from performClick means a click listener ran.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("clicked", v.performClick());
        // Idling afterwards runs any work the click posted to the main looper before the test
        // checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Null when no toast has been shown.
        if (t == null) {
            return null;
        }
        // The text comes from the toast's view in list form, such as [发送成功], which is why the
        // expected strings carry brackets.
        return texts(t.getView()).toString();
    }
}
