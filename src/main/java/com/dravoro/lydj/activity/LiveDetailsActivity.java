/*
 * Shows one match's live detail screen: an embedded video player above a two-tab pager of guessing
 * fragments. onCreate reads the game and event ids from the intent, binds the danmu socket service
 * and builds the pager. Each onResume asks the presenter for the live path, and showLivePath
 * either starts playback through playVideo or shows the no-live panel with both teams.
 * playerReady, paused and orientationUtils are shared state that the lifecycle, configuration and
 * back-key handlers check before touching the player, because orientationUtils only exists after
 * playVideo and playerReady only changes through setPlayerReady. onDestroy releases the player,
 * stops the danmu binder and unbinds the service.
 */
package com.dravoro.lydj.activity;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.lifecycle.MutableLiveData;

import com.belrinia.base.activity.BaseActivity;
import com.dravoro.lydj.R;
import app.adapter.FragmentListAdapter;
import app.listener.LiveDetailsFocusListener;
import app.listener.LiveDetailsPlayClick;
import app.listener.LiveDetailsProgressListener;
import app.listener.LiveDetailsServiceConnection;
import app.listener.LiveDetailsTabListener;
import app.listener.LiveDetailsVideoStateListener;
import com.dravoro.lydj.config.GameProject;
import com.dravoro.lydj.fragment.GuessingSquareFragment;
import com.dravoro.lydj.fragment.MyGuessFragment;
import com.dravoro.lydj.http.resp.LivePathByMatchIdResp;
import com.dravoro.lydj.layout.LiveDetailsTabLayout;
import app.contract.LiveDetailsContract;
import com.dravoro.lydj.service.DanMuSocketService;
import com.dravoro.lydj.util.StatusBarUtils;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播详情
 */
public class LiveDetailsActivity extends BaseActivity implements LiveDetailsContract.LivePathView {
    /**
     * Intent extra keys shared by createIntent, which writes them, and onCreate, which reads them;
     * both ids stay null if the activity is started without them.
     */
    public static String GAME_ID_KEY = "gameId";
    public static String EVENT_ID_KEY = "event_id";
    @BindView(R.id.detail_player)
    public StandardGSYVideoPlayer detailPlayer;
    @BindView(R.id.liveDetailsTabLayout)
    public LiveDetailsTabLayout liveDetailsTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.rl_nolive)
    public RelativeLayout rl_nolive;
    @BindView(R.id.iv_left_icon)
    public ImageView iv_left_icon;
    @BindView(R.id.tv_left_name)
    public TextView tv_left_name;
    @BindView(R.id.iv_right_icon)
    public ImageView iv_right_icon;
    @BindView(R.id.tv_right_name)
    public TextView tv_right_name;
    @BindView(R.id.tv_game_name)
    public TextView tv_game_name;
    public String gameId;
    public String eventId;
    /**
     * Changed only through setPlayerReady; while false, onDestroy skips releasing the player and
     * onConfigurationChanged ignores rotations.
     */
    public boolean playerReady = false;
    /**
     * True between onPause and onResume, so configuration changes that arrive while the screen is
     * in the background never reach the player.
     */
    public boolean paused = false;
    public ServiceConnection danMuConnection;
    public DanMuSocketService.DanMuBinder danMuBinder;
    /**
     * Replaced by every playVideo call and null until the first one, hence the null checks in
     * onBackPressed and onDestroy.
     */
    public OrientationUtils orientationUtils;

    public LiveDetailsContract.LiveDetailesPresenterApi presenter;
    /**
     * List order is page order: index 0 is the guessing square and index 1 is my guesses, the same
     * indexes that selectPage and PageChangeListener use.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livedetails);
        gameId = getIntent().getStringExtra(GAME_ID_KEY);
        eventId = getIntent().getStringExtra(EVENT_ID_KEY);
        // Created before the service is bound, so the holder already exists when any service
        // callback or fragment reads it through getDanMuBinderLiveData.
        danMuBinderLiveData = new MutableLiveData<>();
        // The same connection object must be passed to unbindService in onDestroy to release this
        // binding.
        danMuConnection = new LiveDetailsServiceConnection(this);
        bindService(DanMuSocketService.createIntent(this), danMuConnection, BIND_AUTO_CREATE);  // 绑定服务
        initPages();
    }

    public void closePage() {
        finish();
    }

    /**
     * Null until onCreate assigns it, so getDanMuBinderLiveData returns null if it is called
     * earlier.
     */
    public MutableLiveData<DanMuSocketService.DanMuBinder> danMuBinderLiveData;

    public MutableLiveData<DanMuSocketService.DanMuBinder> getDanMuBinderLiveData() {
        return danMuBinderLiveData;
    }

    public String getEventId() {
        return eventId;
    }

    public String getGameId() {
        return gameId;
    }


    /**
     * Must run after setContentView, because the bound viewPager and tab layout are used here. The
     * GSYVideoType and log-level settings are static settings of the video library, so they affect
     * every player created afterwards, not only this screen's.
     */
    private void initPages() {
        StatusBarUtils.setDarkMode(false, this);
        GSYVideoType.setShowType(1);
        GSYVideoType.setRenderType(0);
        com.shuyu.gsyvideoplayer.player.IjkPlayerManager.setLogLevel(4);
        fragments.add(new GuessingSquareFragment());
        fragments.add(new MyGuessFragment());
        viewPager.addOnPageChangeListener(new PageChangeListener());
        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentListAdapter);
        viewPager.setCurrentItem(0);
        liveDetailsTabLayout.setOnTabSelectedListener(new LiveDetailsTabListener(this));
    }

    /**
     * Sets the pager page and the tab highlight together; a swipe takes the reverse path through
     * PageChangeListener, which only updates the tab layout.
     */
    public void selectPage(int index) {
        viewPager.setCurrentItem(index);
        liveDetailsTabLayout.setSelected(index);
    }

    @Override
    public boolean isPortraitLocked() {
        return false;
    }

    /**
     * Static accessor that takes the activity explicitly; it returns null until the first
     * playVideo call.
     */
    public static OrientationUtils getOrientationUtils(LiveDetailsActivity activity) {
        return activity.orientationUtils;
    }

    /**
     * 创建一个跳转当前活动的intent对象
     *
     * @param context 上下文对象
     * @return intent 当前活动的intent对象
     */
    public static Intent createIntent(Context context, String gameId, String eventId) {
        Intent intent = new Intent(context, LiveDetailsActivity.class);
        intent.putExtra(GAME_ID_KEY, gameId);
        intent.putExtra(EVENT_ID_KEY, eventId);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // Portrait is restored first. If the player is in full-window mode, the back press only
        // leaves that mode and the activity stays open.
        if (orientationUtils != null) {
            //先返回正常状态
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        super.onBackPressed();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases whichever player is active, full-window or embedded, and only after playback
        // has been marked ready.
        if (playerReady) {
            getActivePlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (danMuBinder != null) {
            danMuBinder.stop();
        }
        danMuBinder = null;
        // The binder is stopped and the field cleared before unbinding, so the field never points
        // at a stopped binder.
        unbindService(danMuConnection);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!playerReady || paused)
            return;
        detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
    }

    @Override
    public void onPause() {
        // Pauses the full-window player when one is showing, otherwise the embedded one; resume
        // mirrors this below.
        getActivePlayer().onVideoPause();
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        getActivePlayer().onVideoResume(false);
        super.onResume();
        paused = false;
        // The live path is fetched again on every resume, not only the first, so returning to the
        // screen re-evaluates whether the match is live.
        presenter.loadLivePath(gameId);
    }

    /**
     * 播放视频URL
     *
     * @param videoUrl 视频地址
     */
    public void playVideo(String videoUrl) {
        //转横转竖的task
        orientationUtils = new OrientationUtils(this, detailPlayer);
        // Automatic rotation is switched off; orientation is left to the fullscreen button
        // listener and onConfigurationChanged.
        orientationUtils.setEnable(false);
        //使用builder模式进行设置
        com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder videoOptionBuilder = new com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder();
        // The builder applies the URL, the touch and lock options and the state, lock-click and
        // progress listeners to detailPlayer. It runs before the button changes and startPlayLogic
        // below, so playback starts with these options already in place.
        videoOptionBuilder.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new LiveDetailsVideoStateListener(this))
                .setLockClickListener(new LiveDetailsFocusListener(this))
                .setGSYVideoProgressListener(new LiveDetailsProgressListener(this))
                .build(detailPlayer);
        //设置全屏按键功能
        detailPlayer.getFullscreenButton().setOnClickListener(new LiveDetailsPlayClick(this));
        //关闭标题
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        //关闭返回
        detailPlayer.getBackButton().setVisibility(View.GONE);
        //开始播放
        detailPlayer.startPlayLogic();
        //隐藏底部进度条
        detailPlayer.findViewById(R.id.bottom_progressbar).setVisibility(View.GONE);
    }

    /**
     * Writes the flag and returns the same value, so a caller can use the result in the same
     * expression.
     */
    public static boolean setPlayerReady(LiveDetailsActivity activity, boolean ready) {
        activity.playerReady = ready;
        return ready;
    }

    /**
     * 获取当前播放器，全屏时返回全屏播放器
     */
    private GSYVideoPlayer getActivePlayer() {

        // A non-null full-window player means fullscreen is showing; pause, resume and release
        // then go to it instead of the embedded view.
        if (detailPlayer.getFullWindowPlayer() != null) {
            return detailPlayer.getFullWindowPlayer();
        }
        return detailPlayer;
    }

    @Override
    public void showLivePath(LivePathByMatchIdResp livePathByMatchIdResp) {
        // There are three outcomes. A null response hides the player and shows the no-live panel
        // without team data. A response that is not live fills that panel with the game name, both
        // logos and both team names. A live response shows the player and plays its m3u8 URL.
        if (livePathByMatchIdResp != null) {

            if (!livePathByMatchIdResp.isLive()) {
                detailPlayer.setVisibility(View.GONE);
                rl_nolive.setVisibility(View.VISIBLE);
                // The event id is unboxed with intValue, so a response without one throws here;
                // the game name comes from the GameProject constant matching that number.
                GameProject gameProject = GameProject.valueOf(livePathByMatchIdResp.getEventId().intValue());
                tv_game_name.setText(gameProject.gameName);
                Glide.with(LiveDetailsActivity.this).load(livePathByMatchIdResp.getTeamAPic()).into(iv_left_icon);
                Glide.with(LiveDetailsActivity.this).load(livePathByMatchIdResp.getTeamBPic()).into(iv_right_icon);
                tv_left_name.setText(livePathByMatchIdResp.getTeamA());
                tv_right_name.setText(livePathByMatchIdResp.getTeamB());
            } else {
                detailPlayer.setVisibility(View.VISIBLE);
                rl_nolive.setVisibility(View.GONE);
                // Each call builds a fresh player setup and OrientationUtils. Because onResume
                // reloads the path, this runs again after every resume while the match is live.
                playVideo(livePathByMatchIdResp.getLivePaths().getM3u8Url());
            }
        } else {
            detailPlayer.setVisibility(View.GONE);
            rl_nolive.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 页面切换事件
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int index) {
            // Only the two pages from initPages exist, so other indexes are ignored. The pager is
            // not touched here because the pager is the source of the change.
            switch (index) {
                case 0:
                    liveDetailsTabLayout.setSelected(0);
                    break;
                case 1:
                    liveDetailsTabLayout.setSelected(1);
                    break;
            }
        }
    }

}
