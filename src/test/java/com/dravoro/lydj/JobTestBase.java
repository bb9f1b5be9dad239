package com.dravoro.lydj;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.platform.app.InstrumentationRegistry;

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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ActivityReflector;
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
    private final Set<Activity> started = new HashSet<>();
    private final Set<Activity> resumed = new HashSet<>();
    private final List<ServiceController<?>> services = new ArrayList<>();
    private final Application.ActivityLifecycleCallbacks tracker = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
            opened.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            started.add(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumed.add(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            resumed.remove(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            started.remove(activity);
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
        bindable(Robolectric.buildService(DanMuSocketService.class).create(), DanMuSocketService.createIntent(app));
        bindable(Robolectric.buildService(OddSocketService.class).create(), OddSocketService.createIntent(app));
    }

    private void bindable(ServiceController<? extends Service> service, Intent intent) {
        services.add(service);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                intent, intent.getComponent(), service.get().onBind(intent));
    }

    /**
     * The test's process ends: every screen still open goes through pause, stop and destroy, so
     * its lifecycle-bound requests and timers, EventBus subscriptions and the novice helper's hold
     * on it end; the hosted services close their sockets; every window left (dialogs too) is
     * removed. Otherwise an old screen's answers land in the next test (a NEED_LOGIN answer to a
     * request sent after the logout below clears that test's login) and its windows take layout
     * passes there, even before its application exists. The login is cleared only then.
     */
    @After
    public void endProcess() {
        Application app = RuntimeEnvironment.getApplication();
        app.unregisterActivityLifecycleCallbacks(tracker);
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        for (int i = opened.size() - 1; i >= 0; i--) {
            Activity activity = opened.get(i);
            if (resumed.contains(activity)) {
                host.callActivityOnPause(activity);
            }
            if (started.contains(activity)) {
                reflector(ActivityReflector.class, activity).performStop(true, "stop()");
            }
            if (!activity.isDestroyed()) {
                host.callActivityOnDestroy(activity);
            }
        }
        for (ServiceController<?> service : services) {
            service.destroy();
        }
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null) {
                windows.removeView(root, true);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        UserPrefs.clearLogin(app);
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static final AtomicInteger MOBILES = new AtomicInteger((int) (System.nanoTime() % 100_000_000));

    /** A fresh user registered through the app's own API with the code the stand-in issued. */
    protected static String registered(String password) {
        String mobile = String.format("15%09d", MOBILES.incrementAndGet());
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("type", "1");
        ApiFactory.getApi().sendSmsByMobile(map).blockingFirst();
        map.remove("type");
        map.put("password", password);
        map.put("smsCode", backend.lastSmsCode(mobile));
        map.put("source", "1");
        ApiFactory.getApi().register(map).blockingFirst();
        return mobile;
    }

    /** A fresh user, registered and logged in. */
    protected static String newUser() {
        String mobile = registered(PASSWORD);
        login(mobile, PASSWORD);
        return mobile;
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
