/*
 * Tests app start, MainActivity's tab switching and socket connections, the double-back exit and
 * expired-session handling. The push alias is read from JPushInterface's static field by
 * reflection, and startMain builds Main the way the app starts it, waiting until the home tab
 * shows.
 */
package com.dravoro.lydj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import app.core.AppApplicationLike;
import app.event.EventTracker;
import app.util.UserPrefs;

import cn.jpush.android.api.JPushInterface;

import com.dravoro.lydj.activity.LoginAndRegisterActivity;
import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.fragment.CupFragment;
import com.dravoro.lydj.fragment.GuessFragment;
import com.dravoro.lydj.fragment.HomeFragment;
import com.dravoro.lydj.fragment.MineFragment;
import com.dravoro.lydj.http.resp.LoginResp;
import com.dravoro.lydj.http.resp.UserResp;

import java.lang.reflect.Field;
import java.security.Permission;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class MainScreenTest extends JobTestBase {

    /**
     * A static field, hence the null target.
     */
    private static String pushAlias() throws Exception {
        Field alias = JPushInterface.class.getDeclaredField("alias");
        alias.setAccessible(true);
        return (String) alias.get(null);
    }

    /**
     * createIntent with false, then setup, then a wait for the home fragment to be visible.
     */
    private static ActivityController<MainActivity> startMain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup();
        waitFor("the home tab", () -> main.get().homeFragment.isVisible());
        return main;
    }

    @Test
    public void appStartRegistersTheApplicationAndSetsThePushAliasOnLoginEvents() throws Exception {
        // The application Robolectric created is the app's own APPLike.
        assertTrue(RuntimeEnvironment.getApplication() instanceof APPLike);
        LoginResp login = login(MOBILE, PASSWORD);
        EventTracker.post(5);
        // The expected alias is "lydj_" followed by the user's id, so a user id of 42 gives
        // "lydj_42".
        waitFor("the push alias", () -> ("lydj_" + login.getUser().getId()).equals(aliasOrNull()));
        // Code 16 removes the alias again.
        EventTracker.post(16);
        waitFor("the alias to go", () -> aliasOrNull() == null);

        // Without a login, code 5 sets no alias.
        UserPrefs.clearLogin(RuntimeEnvironment.getApplication());
        EventTracker.post(5);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(pushAlias());
        // Some subscriber for Bundle events is still registered on the default EventBus.
        assertTrue(EventBus.getDefault().hasSubscriberForEvent(android.os.Bundle.class));
    }

    /**
     * Wraps the checked exception so it can be called inside a BooleanSupplier lambda.
     */
    private static String aliasOrNull() {
        try {
            return pushAlias();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void mainSwitchesTabsOnClicksAndEventCodesAndConnectsItsSockets() {
        login(MOBILE, PASSWORD);
        MainActivity main = startMain().get();
        // Main checks the version on start, and the request names the platform.
        assertTrue(backend.lastRequestBody("version/versionInfo").contains("platform"));
        // Both binders must exist and report open.
        waitFor("both sockets", () -> main.danMuBinder != null && main.danMuBinder.isOpen()
                && main.oddBinder != null && main.oddBinder.isOpen());

        main.findViewById(R.id.menu_guess).performClick();
        waitFor("guess tab", () -> main.getReceiverCurrentFragment() instanceof GuessFragment);
        main.findViewById(R.id.menu_mine).performClick();
        waitFor("mine tab", () -> main.getReceiverCurrentFragment() instanceof MineFragment);
        // Event codes switch tabs the same way the menu clicks do: 3 to the cup tab, 1 back to
        // home.
        EventTracker.post(3);
        waitFor("cup tab", () -> main.getReceiverCurrentFragment() instanceof CupFragment);
        assertTrue(main.cupFragment.isVisible());
        assertFalse(main.mineFragment.isVisible());
        EventTracker.post(1);
        waitFor("home tab", () -> main.getReceiverCurrentFragment() instanceof HomeFragment);
    }

    @Test
    public void twoBacksWithinOneAndAHalfSecondsLeave() {
        MainActivity main = startMain().get();
        // The first back only shows the toast and keeps the activity running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals("再按一次退出应用", toastText());
        assertFalse(main.isFinishing());
        SecurityManager previous = System.getSecurityManager();
        // checkExit throws, so the System.exit of the second back surfaces as a SecurityException
        // instead of ending the JVM. The empty checkPermission allows everything else, including
        // setting the previous manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
            fail("a second back within 1.5 s leaves the app");
        } catch (SecurityException expected) {
            // finish was called before the exit attempt.
            assertTrue(main.isFinishing());
        } finally {
            System.setSecurityManager(previous);
        }
    }

    @Test
    public void anExpiredSessionClearsTheLoginAndOpensTheLoginScreen() {
        // A token the backend does not accept, saved as if the user were logged in.
        LoginResp stale = new LoginResp();
        stale.setToken("expired-token");
        stale.setUser(new UserResp());
        UserPrefs.saveLogin(RuntimeEnvironment.getApplication(), stale);
        MainActivity main = startMain().get();
        // Opening the mine tab makes a request that fails with the stale token, which opens the
        // login screen and clears the saved login.
        main.findViewById(R.id.menu_mine).performClick();
        waitFor("the login screen", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && LoginAndRegisterActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertFalse(UserPrefs.isLoggedIn(RuntimeEnvironment.getApplication()));
    }
}
