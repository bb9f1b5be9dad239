package com.dravoro.lydj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.http.api.ApiFactory;
import app.util.ClickUtils;
import app.util.UserPrefs;

import backend.StandInServer;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.fragment.MineFragment;
import com.dravoro.lydj.http.resp.LoginResp;
import com.dravoro.lydj.service.DanMuSocketService;
import com.dravoro.lydj.service.OddSocketService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs run from the app's own start against the backend stand-in, which starts once per JVM on
 * free ports; app.core.BuildConfig reads its addresses from the settings set here.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    public static final String MOBILE = "13800000000";
    public static final String PASSWORD = "123456";
    protected static StandInServer backend;

    @BeforeClass
    public static void startBackend() {
        synchronized (JobTestBase.class) {
            if (System.getProperty("lydj.server.url") == null || backend == null) {
                backend = StandInServer.start(0, 0);
                System.setProperty("lydj.server.url", backend.baseUrl());
                System.setProperty("lydj.socket.url", backend.socketUrl());
            }
        }
    }

    private final List<Activity> opened = new ArrayList<>();
    private final Application.ActivityLifecycleCallbacks tracker = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
            opened.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    /**
     * A new process starts with its click guards open: ButterKnife's debounce and the app's own
     * static guards keep their state across tests, while the host's clock starts again.
     */
    @Before
    public void freshProcess() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -ClickUtils.MIN_DELAY_TIME);
        MineFragment.canClick = true;
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker);
    }

    /**
     * Robolectric does not run a bound service by itself: as the host would, create the app's
     * socket services and hand their binders to whoever binds them.
     */
    @Before
    public void hostSocketServices() {
        Application app = RuntimeEnvironment.getApplication();
        bindable(Robolectric.buildService(DanMuSocketService.class).create().get(), DanMuSocketService.createIntent(app));
        bindable(Robolectric.buildService(OddSocketService.class).create().get(), OddSocketService.createIntent(app));
    }

    private static void bindable(Service service, Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                intent, intent.getComponent(), service.onBind(intent));
    }

    /** The windows of screens a test opened (destroyed or not) take no more layout passes in later tests. */
    @After
    public void closeWindows() {
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(tracker);
        for (Activity activity : opened) {
            View decor = activity.getWindow().getDecorView();
            if (decor.isAttachedToWindow()) {
                activity.getWindowManager().removeViewImmediate(decor);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void clearLogin() {
        UserPrefs.clearLogin(RuntimeEnvironment.getApplication());
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Logs in through the app's own API call and saves the login as LoginCallback does. */
    protected static LoginResp login(String mobile, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("source", "1");
        LoginResp resp = ApiFactory.getApi().login(map).blockingFirst();
        UserPrefs.saveLogin(RuntimeEnvironment.getApplication(), resp);
        return resp;
    }

    /** Runs the main looper until the condition holds; HTTP, sockets and timers run meanwhile. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity the app started last from the given one, or null. */
    protected static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** The text of the latest toast, whether the app set it as text or in a view of its own. */
    protected static String toastText() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : String.join("", texts(toast.getView()));
    }

    /** Every text shown under a view, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
