/*
 * Acts as a SmartRefreshLayout header that plays the frame animation set on the icon ImageView in
 * R.layout.header; that drawable must be an AnimationDrawable for the casts to succeed.
 * onInitialized adds up the frame durations. onReleased records the start time and loops the
 * animation. onFinish switches it to one-shot and returns the milliseconds left in the current
 * cycle, so the layout can wait for the animation to end on a cycle boundary. Detaching from the
 * window stops the animation.
 */
package com.dravoro.lydj.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravoro.lydj.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MRefreshHeader extends FrameLayout implements RefreshHeader
{
    @BindView(R.id.icon)
    public ImageView imageView;

    public MRefreshHeader(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.header, this);
        ButterKnife.bind(this);
    }

    /**
     * Sum of all frame durations in milliseconds, used as the modulus in onFinish; a value of 0
     * would make that modulo throw ArithmeticException.
     */
    public int totalFrameDuration;
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
            totalFrameDuration += animationDrawable.getDuration(i);
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move along with the content while it is dragged.
        return SpinnerStyle.Translate;
    }
    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }


    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the looping animation once the header leaves the window.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.stop();
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    public long refreshStartTime;

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        refreshStartTime = System.currentTimeMillis();
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        // Loops while refreshing; stop followed by start restarts at the first frame, so
        // refreshStartTime matches frame 0.
        animationDrawable.setOneShot(false);
        animationDrawable.stop();
        animationDrawable.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        long refreshFinialTime = System.currentTimeMillis();
        // Example: with frames totalling 1200 ms and 3500 ms elapsed, 3500 % 1200 = 1100, so 100
        // ms are returned to finish the cycle.
        long time = (refreshFinialTime - refreshStartTime) % totalFrameDuration;
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        // One-shot makes the animation halt at the end of the pass it is currently playing.
        animationDrawable.setOneShot(true);
        return (int) (totalFrameDuration - time);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
}
