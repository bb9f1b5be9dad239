package com.dravoro.lydj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.File;
import java.io.FileInputStream;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.parser.android.BiliDanmukuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * 弹幕播放器: the standard player with a danmaku layer over the video. The layer runs while the
 * video plays and pauses with it; live danmakus are added to it through getDanmakuView, a danmaku
 * file is loaded with setDanmaKuStream. The full-screen button carries the player as its tag.
 */
public class DanmakuVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Asked before the start icon acts; returning true keeps the player from acting on the tap.
     */
    public interface OnStartIconClickListener {
        boolean onPlayer(DanmakuVideoPlayer player);
    }

    public DanmakuView danmakuView;
    public DanmakuContext danmakuContext;
    public ImageView coverImage;
    public OnStartIconClickListener startIconClickListener;

    public DanmakuVideoPlayer(Context context) {
        super(context);
    }

    public DanmakuVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public DanmakuVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        danmakuContext = DanmakuContext.create();
        danmakuView = new DanmakuView(context);
        // Over the video surface and the cover (children 0 and 1), under the controls.
        addView(danmakuView, 2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setThumbImageView(coverImage);
        getFullscreenButton().setTag(this);
    }

    public IDanmakuView getDanmakuView() {
        return danmakuView;
    }

    public DanmakuContext getDanmakuContext() {
        return danmakuContext;
    }

    public void setOnStartIconClickListener(OnStartIconClickListener listener) {
        this.startIconClickListener = listener;
    }

    public void loadCoverImage(String url) {
        Glide.with(coverImage).load(url).into(coverImage);
    }

    /**
     * Starts the video; the danmaku layer starts once it is prepared.
     */
    public void play() {
        startPlayLogic();
    }

    /**
     * Loads a danmaku file (bilibili xml) into the layer, which starts at once if the video plays.
     */
    public void setDanmaKuStream(File file) {
        ILoader loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI);
        try {
            loader.load(new FileInputStream(file));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        BaseDanmakuParser parser = new BiliDanmukuParser();
        parser.load(loader.getDataSource());
        danmakuView.prepare(parser, danmakuContext);
        if (getCurrentState() == CURRENT_STATE_PLAYING) {
            danmakuView.start();
        }
    }

    @Override
    protected void clickStartIcon() {
        if (startIconClickListener != null && startIconClickListener.onPlayer(this)) {
            return;
        }
        super.clickStartIcon();
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        if (getCurrentState() == CURRENT_STATE_PLAYING) {
            danmakuView.show();
            danmakuView.start();
        }
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        danmakuView.pause();
    }

    @Override
    public void onVideoResume(boolean seek) {
        super.onVideoResume(seek);
        if (getCurrentState() == CURRENT_STATE_PLAYING) {
            danmakuView.show();
            danmakuView.resume();
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        danmakuView.pause();
    }

    @Override
    public void release() {
        super.release();
        danmakuView.release();
    }
}
