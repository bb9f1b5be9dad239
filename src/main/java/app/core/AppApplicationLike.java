/*
 * Tinker application delegate that sets up the app's SDKs and routes push-alias registration
 * through a Handler. onBaseContextAttached installs MultiDex and Tinker. onCreate then initialises
 * crash reporting, utilities, toasts, HTTP, the X5 web core, JPush, customer service, fonts and
 * the video player, and registers this object with EventBus. A Bundle event posted on EventBus
 * reaches setJpushTag, which either deletes the push alias or builds one from the logged-in user
 * and queues MSG_SET_ALIAS. handleMessage then asks JPush to set that alias, and
 * JPushAliasCallback re-queues the same message after a timeout.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.UserResp;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.tinker.entry.DefaultApplicationLike;

import androidx.multidex.MultiDex;

import app.util.AppInfo;
import app.util.FormatUtil;
import app.util.ToastUtil;
import app.util.UnicornConfigFactory;
import app.util.UserPrefs;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

/**
 * 入口
 */
public class AppApplicationLike extends DefaultApplicationLike implements Handler.Callback {

    /**
     * Used as the tag by JPushAliasCallback and as the first logged item in handleMessage.
     */
    public static final String ALIAS_LOG_TAG = "JPush alis";
    /**
     * The only what value handleMessage acts on; JPushAliasCallback reuses it to schedule retries.
     */
    public static final int MSG_SET_ALIAS = 1;
    /**
     * Created with no Looper argument, so it binds to the Looper of the thread constructing this
     * object, and its messages come back to handleMessage here.
     */
    public Handler handler = new Handler(this);
    /**
     * Passed to every setAliasAndTags call; it keeps this instance so it can reach handler for
     * retries.
     */
    public TagAliasCallback aliasCallback = new JPushAliasCallback(this);

    static {
        // Runs once at class load, so the header and footer creators are set before onCreate runs.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new MRefreshHeaderFactory());
        // The footer is built per layout by the lambda, so each refresh layout gets its own
        // BallPulseFooter.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new com.scwang.smart.refresh.footer.BallPulseFooter(context));
    }

    public AppApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    private void initJPush() {
        // JPush debug mode follows AppUtils.isAppDebug, a different check from the
        // AppInfo.isDebugBuild flag used for Bugly and logging.
        JPushInterface.setDebugMode(AppUtils.isAppDebug());
        JPushInterface.init(getApplication());

    }

    private void initX5Environment() {
        QbSdk.PreInitCallback callback = new X5InitCallback(this);
        QbSdk.initX5Environment(getApplication().getApplicationContext(), callback);
    }

    /**
     * 用来初始化七鱼的客服,
     */
    private YSFOptions createYsfOptions() {
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        // 头像
        UICustomization customization = new UICustomization();
        // The avatar is an android.resource Uri built from the running package name and a fixed
        // numeric path segment.
        String sRCResName = "android.resource://" + getApplication().getPackageName() + "/2131624067";
        customization.rightAvatar = sRCResName;
        options.uiCustomization = customization;
        return options;
    }

    @Override
    public boolean handleMessage(@NonNull Message message) {
        // Any other what value falls through without action.
        switch (message.what) {
            case MSG_SET_ALIAS:
                LogUtils.d(new Object[]{ALIAS_LOG_TAG, "Set alias in handler."});
                // The alias comes from message.obj, which must be a String; tags are passed as
                // null, and the result is reported to aliasCallback.
                JPushInterface.setAliasAndTags(getApplication(), (String) message.obj, null, aliasCallback);
                break;
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // MultiDex is installed first so that secondary dex classes can be loaded by Tinker and by
        // everything that follows.
        MultiDex.install(base);
        Beta.installTinker(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both keys are read from string resources and used below by Bugly and Unicorn.
        String buglyKey = getApplication().getResources().getString(R.string.bugly_key);
        String qiyuKey = getApplication().getResources().getString(R.string.qiyu_key);
        boolean debug = AppInfo.isDebugBuild();
        Bugly.init(getApplication(), buglyKey, debug);
        // Prepares the utility library behind LogUtils and AppUtils, so it runs before initJPush
        // and the log switch below use it.
        Utils.init(getApplication());

        // 替换Toast
        ToastUtil.initPrimaryToast(getApplication(), R.layout.toaster_bg, R.id.tv_msessage);
        com.lzy.okgo.OkGo.getInstance().init(getApplication());
        // The X5 outcome only reaches X5InitCallback, which logs it.
        initX5Environment();
        // JPush is initialised before the EventBus registration below, so no alias request can
        // reach it earlier.
        initJPush();
        // Logging is on only when AppInfo reports a debug build.
        LogUtils.getConfig().setLogSwitch(AppInfo.isDebugBuild());
        Unicorn.init(getApplication(), qiyuKey, createYsfOptions(), new UnicornConfigFactory(getApplication()));
        // 让Application在这个类中注册，内部已经根据注解的方式来解决问题，注解在那个方法，那个方法就收到了EventBus消息
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // A device whose identifier equals "test", ignoring case, is flagged to Bugly as a
        // development device.
        if ("test".equalsIgnoreCase(AppInfo.getDeviceIdentifier())) {
            Bugly.setIsDevelopmentDevice(getApplication(), true); /*设置调试模式*/
        }
        FormatUtil.loadFonts(getApplication());
        // Player and cache managers are set globally by class, selecting the Ijk player and the
        // proxy cache for GSY video views created afterwards.
        com.shuyu.gsyvideoplayer.player.PlayerFactory.setPlayManager(com.shuyu.gsyvideoplayer.player.IjkPlayerManager.class);
        com.shuyu.gsyvideoplayer.cache.CacheFactory.setCacheManager(com.shuyu.gsyvideoplayer.cache.ProxyCacheManager.class);
        if (debug) {
            Debuger.enable();
        }
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        // Unregisters to match the register call in onCreate, so setJpushTag stops receiving
        // events.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        // Pass-through to the wrapped Application's activity lifecycle registration.
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    // 表明此方法为EventBus消息接收处理
    @Subscribe
    public void setJpushTag(Bundle arg) {
        // A Bundle without EVENT_BUS_CODE reads as 0 and matches neither branch.
        int eventType = arg.getInt("EVENT_BUS_CODE", 0);
        if (eventType == 16) {
            // Event code 16 clears the JPush alias for this device.
            JPushInterface.deleteAlias(getApplication(), 123);
        }
        // Event code 5 registers an alias only for a logged-in user; otherwise the event is
        // ignored.
        if (eventType == 5 && UserPrefs.isLoggedIn(getApplication())) {
            // 注册极光等
            UserResp user = UserPrefs.loadLogin(getApplication()).getUser();
            // A stored login without a user object ends the handler without registering.
            if (user == null) {
                return;
            }
            int userId = user.getId();
            String alias;
            // Example: user id 42 gives "lydj_test_42" in a debug app and "lydj_42" otherwise,
            // with %s printing the int in decimal.
            if (AppUtils.isAppDebug()) {
                alias = String.format(Locale.CHINA, "lydj_test_%s", userId);
            } else {
                alias = String.format(Locale.CHINA, "lydj_%s", userId);
            }
            // The alias is handed to the handler instead of being set here, so first attempts and
            // timeout retries both go through handleMessage.
            Message message = handler.obtainMessage(MSG_SET_ALIAS, alias);
            handler.sendMessage(message);
        }
    }
}
