/*
 * Screen that plays a video with danmaku: onCreate reads both URLs, configures the bound player
 * and starts it, and the static helpers read and change the activity's state given an instance.
 * The playing and paused fields decide whether configuration changes are forwarded and whether
 * onDestroy releases the player. The download callback is kept so onDestroy can detach it from the
 * task found under the danmaku URL.
 */
package com.dravoro.lydj.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.belrinia.base.activity.BaseActivity;
import com.dravoro.lydj.R;
import com.dravoro.lydj.view.DanmakuVideoPlayer;
import com.lzy.okgo.OkGo;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import app.listener.DanmakuDownloadCallback;
import app.listener.DanmakuFocusChangeListener;
import app.listener.DanmakuFullscreenClickListener;
import app.listener.DanmakuPlayerListener;

/**
 * 弹幕视频: plays the video at the URL extra; once it is prepared, the danmaku file at the danmaku
 * URL extra is downloaded and shown over it.
 */
public class DanmkuVideoActivity extends BaseActivity {
    /**
     * Intent extra keys; both values are read in onCreate and are null when the extra is absent.
     */
    public static final String URL_KEY = "url";
    public static final String DANMAKU_URL_KEY = "danmaku_url";

    /**
     * Bound by ButterKnife from the layout; onCreate uses danmakuVideoPlayer right after
     * setContentView, so binding must be done by then.
     */
    @BindView(R.id.post_detail_nested_scroll)
    public NestedScrollView postDetailNestedScroll;
    @BindView(R.id.danmaku_player)
    public DanmakuVideoPlayer danmakuVideoPlayer;
    @BindView(R.id.activity_detail_player)
    public RelativeLayout activityDetailPlayer;

    public String url;
    public String danmakuUrl;
    /**
     * Set only through setPlaying; while false, configuration changes are not forwarded and
     * onDestroy skips releasing the player.
     */
    public boolean playing;
    /**
     * True between onPause and onResume.
     */
    public boolean paused;
    /**
     * Becomes true at the end of onDestroy and is read through isReleased.
     */
    public boolean released;
    public OrientationUtils orientationUtils;
    private DanmakuDownloadCallback danmakuDownloadCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_danmku_video);
        url = getIntent().getStringExtra(URL_KEY);
        danmakuUrl = getIntent().getStringExtra(DANMAKU_URL_KEY);

        //转横转竖的task; rotation is enabled once the video is prepared
        orientationUtils = new OrientationUtils(this, danmakuVideoPlayer);
        orientationUtils.setEnable(false);
        // Streams without caching, keeps auto-rotation off and attaches the player callbacks and
        // the lock-click listener; build applies all of it to the bound player.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new DanmakuPlayerListener(this))
                .setLockClickListener(new DanmakuFocusChangeListener(this))
                .build(danmakuVideoPlayer);
        //设置全屏按键功能
        danmakuVideoPlayer.getFullscreenButton().setOnClickListener(new DanmakuFullscreenClickListener(this));
        danmakuVideoPlayer.getBackButton().setVisibility(View.GONE);
        // Playback starts here; the danmaku download starts only from afterPrepared.
        danmakuVideoPlayer.startPlayLogic();
    }

    @Override
    public boolean isPortraitLocked() {
        return false;
    }

    public static OrientationUtils getOrientationUtils(DanmkuVideoActivity activity) {
        return activity.orientationUtils;
    }

    public static void setPlaying(DanmkuVideoActivity activity, boolean playing) {
        activity.playing = playing;
    }

    public static void afterPrepared(DanmkuVideoActivity activity) {
        activity.loadDanmaku();
    }

    public static boolean isReleased(DanmkuVideoActivity activity) {
        return activity.released;
    }

    /**
     * Downloads the danmaku file; DanmakuDownloadCallback hands it to the player.
     */
    private void loadDanmaku() {
        // The callback is kept in a field so onDestroy can unregister it; the danmaku URL is both
        // the download tag and the key getTask looks up later.
        danmakuDownloadCallback = new DanmakuDownloadCallback(this, danmakuUrl);
        OkDownload.request(danmakuUrl, OkGo.get(danmakuUrl))
                .folder(getCacheDir().getAbsolutePath())
                .register(danmakuDownloadCallback)
                .start();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        orientationUtils.backToProtVideo();
        // backFromWindowFull returns true when it left a full-screen window, and the back press
        // ends there; otherwise the activity closes as usual.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        danmakuVideoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        danmakuVideoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        paused = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Example: playing true but paused true, as after onPause, means the new configuration is
        // not passed on.
        if (playing && !paused) {
            danmakuVideoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playing) {
            danmakuVideoPlayer.getCurrentPlayer().release();
        }
        orientationUtils.releaseListener();
        if (danmakuDownloadCallback != null) {
            // The callback is unregistered before the task is removed, and the field is nulled so
            // a repeated pass skips this block.
            DownloadTask task = OkDownload.getInstance().getTask(danmakuUrl);
            if (task != null) {
                task.unRegister(danmakuDownloadCallback);
                task.remove();
            }
            danmakuDownloadCallback = null;
        }
        released = true;
    }
}
