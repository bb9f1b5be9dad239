/*
 * Reacts to the guess countdown by locking the info detail page's guess button in grey and hiding
 * its match layout.
 */
package app.listener;

import android.graphics.Color;
import android.view.View;

import com.dravoro.lydj.activity.InfoDetailActivity;
import com.dravoro.lydj.layout.GuessCountDownLayout;

/**
 * 竞猜倒计时监听：置灰并禁用竞猜按钮，隐藏比赛布局
 */
public class InfoDetailCountDownListener implements GuessCountDownLayout.OnCountDownListener {
    public final InfoDetailActivity activity;

    public InfoDetailCountDownListener(InfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountDown(int i) {
        // Using the same colour for both gradient ends gives a flat grey. The argument is not
        // read, so every call applies the same state.
        activity.guessTv.setGradientColors(Color.parseColor("#999DAD"), Color.parseColor("#999DAD"));
        activity.guessTv.setEnabled(false);
        activity.matchLayout.setVisibility(View.GONE);
    }
}
