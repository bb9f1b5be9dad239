/*
 * Redraws the guess countdown on each tick. It takes the remaining time from the layout's
 * targetTime, the lastSyncTime offset and the device clock, splits it into days, hours, minutes
 * and seconds, and writes each as two-digit text. When nothing remains, it notifies the countdown
 * listener and stops the countdown through GuessCountDownLayout.
 */
package app.guess.ui;

import android.view.View;

import com.dravoro.lydj.layout.GuessCountDownLayout;

import java.util.Locale;

import app.novice.ServerConfig;

import io.reactivex.functions.Consumer;

public class GuessCountdownTicker implements Consumer<Long> {
    public final GuessCountDownLayout layout;

    public GuessCountdownTicker(GuessCountDownLayout layout) {
        this.layout = layout;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        long countdownDuration = layout.targetTime - ServerConfig.lastSyncTime - System.currentTimeMillis();

        //换算倒计时
        long second = countdownDuration / 1000;
        // E.g. 90061000 ms gives 90061 s, 1501 min, 25 h and 1 day, which the remainders turn into
        // 01 day 01:01:01.
        long minute = second / 60;
        long hour = minute / 60;
        long day = hour / 24;
        long hourRemained = hour % 24;
        long minuteRemained = minute % 60;
        long secondRemained = second % 60;
        // With under one second left every part is 0, so the countdown ends then; a negative
        // duration gives negative parts and also ends it.
        if (day + hourRemained + minuteRemained + secondRemained <= 0) {
            if (layout.countDownListener != null) {
                layout.countDownListener.onCountDown(layout.position);
            }
            GuessCountDownLayout.stopCountDownOf(layout);
            day = 0;
            hourRemained = 0;
            minuteRemained = 0;
            secondRemained = 0;
        }
        String dayStr = String.format(Locale.CHINA, "%02d", day);
        String hourStr = String.format(Locale.CHINA, "%02d", hourRemained);
        String minuteStr = String.format(Locale.CHINA, "%02d", minuteRemained);
        String secondStr = String.format(Locale.CHINA, "%02d", secondRemained);
        layout.dayTv.setText(dayStr);
        layout.hourTv.setText(hourStr);
        layout.minuteTv.setText(minuteStr);
        layout.secondTv.setText(secondStr);
        // The day field and temp0 are hidden once fewer than 24 hours remain.
        if (day == 0) {
            layout.dayTv.setVisibility(View.GONE);
            layout.temp0.setVisibility(View.GONE);
        } else {
            layout.dayTv.setVisibility(View.VISIBLE);
            layout.temp0.setVisibility(View.VISIBLE);
        }
    }
}
