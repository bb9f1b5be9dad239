/*
 * Runs the main screen: a bottom icon menu that switches between the home, guess, cup and mine
 * fragments, plus version checking, the update dialog and two socket services. onCreate binds the
 * danmu and odds services, reuses or creates the four fragments, selects the starting menu item
 * and asks the presenter for the latest version. showVersionInfo then either opens the update
 * dialog or starts the novice flow through refreshUnreadCount. The binders and their LiveData
 * holders are shared state: onResume reconnects any binder that is not open, and onDestroy stops
 * both and unbinds the services. EventBus codes move the menu between pages.
 */
package com.dravoro.lydj.activity;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.AppUtils;
import com.belrinia.base.activity.EventBusFragmentActivity;
import com.dravoro.lydj.R;
import app.listener.MainDanMuServiceConnection;
import app.listener.MainIconMenuListener;
import app.listener.MainOddServiceConnection;
import app.listener.MainRegisterListener;
import app.listener.MainUpdateListener;
import com.dravoro.lydj.dialog.RegisterDialog;
import com.dravoro.lydj.dialog.UpdateDialog;
import com.dravoro.lydj.fragment.CupFragment;
import com.dravoro.lydj.fragment.GuessFragment;
import com.dravoro.lydj.fragment.HomeFragment;
import com.dravoro.lydj.fragment.MineFragment;
import app.novice.NoviceProcessHelper;
import com.dravoro.lydj.http.resp.VersionInfoResp;
import com.dravoro.lydj.layout.MainIconMenuLayout;
import app.contract.VersionContract;
import com.dravoro.lydj.service.DanMuSocketService;
import com.dravoro.lydj.service.OddSocketService;
import app.util.AppInfo;
import app.util.UserPrefs;

import com.blankj.utilcode.util.IntentUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 主界面
 */
public class MainActivity extends EventBusFragmentActivity implements
        VersionContract.VersionInfoView, VersionContract.DownloadView {

    @BindView(R.id.menu_layout)
    public MainIconMenuLayout menuLayout; //底部图标菜单控件
    public static final String NEED_UPDATE_KEY = "NEED_UPDATE";


    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    public long lastBackPressTime;
    public VersionContract.VersionPresenter2 presenter;

    public Fragment homeFragment;  //首页
    public Fragment guessFragment;  //竞猜页面
    public Fragment cupFragment;
    public Fragment mineFragment;  //我的页面

    public ServiceConnection danMuConnection;
    public DanMuSocketService.DanMuBinder danMuBinder;

    public ServiceConnection oddConnection;
    public OddSocketService.OddBinder oddBinder;

    public UpdateDialog updateDialog;

    /**
     * Created at field declaration, so the getters never return null; the binder fields, by
     * contrast, stay null until they are assigned.
     */
    public MutableLiveData<DanMuSocketService.DanMuBinder> danMuBinderLiveData = new MutableLiveData<>();
    public MutableLiveData<OddSocketService.OddBinder> oddBinderLiveData = new MutableLiveData<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The novice helper is attached before the layout is set; its callback opens the register
        // dialog with the image URL it supplies.
        NoviceProcessHelper.getInstance().attach(this).setCallback(imgUrl->{showRegisterDialog(imgUrl);});
        setContentView(R.layout.activity_main);

        // Sticky events are cleared here so that events posted before this point are not replayed
        // to subscribers that register later.
        EventBus.getDefault().removeAllStickyEvents();

        danMuConnection = new MainDanMuServiceConnection(this);
        oddConnection = new MainOddServiceConnection(this);
        bindService(DanMuSocketService.createIntent(this), danMuConnection, BIND_AUTO_CREATE);  // 绑定服务
        bindService(OddSocketService.createIntent(this), oddConnection, BIND_AUTO_CREATE);
        updateDialog = new UpdateDialog(this);
        updateDialog.setListener(new MainUpdateListener(this));
        menuLayout.setOnMenuClickClickListener(new MainIconMenuListener(this));
        // Each fragment is first looked up by its class name as the tag, so instances the fragment
        // manager kept across recreation are reused; a new instance is created only when the
        // lookup returns null.
        homeFragment = findFragmentByTag(HomeFragment.class.getName());
        guessFragment = findFragmentByTag(GuessFragment.class.getName());
        cupFragment = findFragmentByTag(CupFragment.class.getName());
        mineFragment = findFragmentByTag(MineFragment.class.getName());
        homeFragment = homeFragment == null ? HomeFragment.newInstance() : homeFragment;
        guessFragment = guessFragment == null ? GuessFragment.newInstance() : guessFragment;
        cupFragment = cupFragment == null ? CupFragment.newInstance() : cupFragment;
        mineFragment = mineFragment == null ? MineFragment.newInstance() : mineFragment;

        // The menu item is matched to the type of the current fragment, so the highlight follows
        // the page on screen. With no current fragment, home (item 0) is selected.
        if (getReceiverCurrentFragment() != null) {
            if (getReceiverCurrentFragment() instanceof HomeFragment) {
                menuLayout.selectItem(0);
            }
            if (getReceiverCurrentFragment() instanceof GuessFragment) {
                menuLayout.selectItem(1);
            }
            if (getReceiverCurrentFragment() instanceof CupFragment) {
                menuLayout.selectItem(2);
            }
            if (getReceiverCurrentFragment() instanceof MineFragment) {
                menuLayout.selectItem(3);
            }
        } else {
            menuLayout.selectItem(0);
        }

        presenter.fetchVersion();
        app.event.EventTracker.post(5);
    }


    @Override
    public void onDestroy() {
        // The novice helper is released before the superclass teardown. All GSY videos are
        // released next, then each binder is stopped and cleared only if it was set.
        NoviceProcessHelper.getInstance().release();
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        if (danMuBinder != null) {
            danMuBinder.stop();
            danMuBinder = null;
        }
        if (oddBinder != null) {
            oddBinder.stop();
            oddBinder = null;
        }
        // Unbinds with the same connection objects that were bound in onCreate.
        unbindService(danMuConnection);
        unbindService(oddConnection);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackExit();
            // Back never reaches the superclass handler; onBackExit alone decides between showing
            // the toast and exiting.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A binder that is still null is skipped; a set binder is reconnected only when it reports
        // that it is not open.
        if (oddBinder != null && !oddBinder.isOpen()) {
            oddBinder.connect();
        }
        if (danMuBinder != null && !danMuBinder.isOpen()) {
            danMuBinder.connect();
        }
    }

    public void onBackExit() {
        // Double-press window of 1500 ms. Example: a press at 10000 with lastBackPressTime 0 shows
        // the toast and stores 10000; a second press at 11000 differs by 1000, so the app exits; a
        // press at 12000 instead would show the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 1500) {
            showToast2("再按一次退出应用");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            AppUtils.exitApp();
        }
    }

    /**
     * 创建一个跳转当前活动的intent对象
     *
     * @param context 上下文对象
     * @return intent 当前活动的intent对象
     */
    public static Intent createIntent(Context context, boolean needUpdateVersion) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(NEED_UPDATE_KEY, needUpdateVersion);
        return intent;
    }

    /**
     * Starts the novice flow only while the home fragment is visible, passing the current login
     * state.
     */
    private void refreshUnreadCount() {
        if (homeFragment != null && homeFragment.isVisible()) {
            NoviceProcessHelper.getInstance().start(UserPrefs.isLoggedIn(getApplicationContext()));
        }
    }

    /**
     * Static bridges let code outside this class reach the private refreshUnreadCount and the
     * inherited switchFragment. The four page helpers are identical apart from their names.
     */
    public static void callRefreshUnreadCount(MainActivity activity) {
        activity.refreshUnreadCount();
    }

    public static void showHomePage(MainActivity activity, Fragment fragment) {
        activity.switchFragment(fragment);
    }

    public static void showGuessPage(MainActivity activity, Fragment fragment) {
        activity.switchFragment(fragment);
    }

    public static void showCupPage(MainActivity activity, Fragment fragment) {
        activity.switchFragment(fragment);
    }

    public static void showMinePage(MainActivity activity, Fragment fragment) {
        activity.switchFragment(fragment);
    }

    @Override
    public void onEventCode(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case 1:
                menuLayout.selectItem(0);
                break;
            case 2:
                menuLayout.selectItem(1);
                break;
            case 3:
                menuLayout.selectItem(2);
                break;
            case 4:
                menuLayout.selectItem(3);
                break;
            case 12:
                menuLayout.selectItem(0);
                if (bundle != null) {
                    NoviceProcessHelper.getInstance().setError(bundle.getInt("couponId"), bundle.getString("couponVal"));
                }
                break;

        }
    }

    @Override
    public void showVersionInfo(VersionInfoResp versionInfo) {
        //当前版本号与最新版本号不同时提示更新
        if (!AppInfo.getVersionName().equals(versionInfo.getVersionNo())) {
            updateDialog.setVersionInfo(versionInfo);
            updateDialog.show();
        } else {
            refreshUnreadCount();
        }
    }

    @Override
    public void onDownloadProgress(final int count, final int cur, final File file) {
        // A non-null file means the download has finished, so the install intent is started; the
        // dialog's progress is updated with cur in every case.
        if (file != null) {
            startActivity(IntentUtils.getInstallAppIntent(file));
        }
        updateDialog.showProgress(cur);
    }

    @Override
    public void onDownloadError(Exception e) {
    }

    /**
     * Opened only from the novice callback registered in onCreate.
     */
    private void showRegisterDialog(String imgUrl) {
        new RegisterDialog(MainActivity.this, imgUrl, new MainRegisterListener(MainActivity.this)).show();
    }

    public MutableLiveData<DanMuSocketService.DanMuBinder> getDanMuBinderLiveData() {
        return danMuBinderLiveData;
    }

    public MutableLiveData<OddSocketService.OddBinder> getOddBinderLiveData() {
        return oddBinderLiveData;
    }


}
