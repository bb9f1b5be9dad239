/*
 * A countdown view that ticks every 20 ms while it is attached to a window. Callers set
 * targetTime, and optionally a position and a listener. Attaching starts an RxJava interval whose
 * ticks reach GuessCountdownTicker on the main thread, with errors going to
 * GuessCountdownErrorConsumer. Detaching disposes it. Only one subscription is kept in disposable.
 */
package com.dravoro.lydj.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravoro.lydj.R;

import app.guess.ui.GuessCountdownTicker;
import app.guess.ui.GuessCountdownErrorConsumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class GuessCountDownLayout extends LinearLayout {

  public long targetTime;
  public int position = -1;

  public Disposable disposable;

  public OnCountDownListener countDownListener;

  @BindView(R.id.day)
  public TextView dayTv;
  @BindView(R.id.hour)
  public TextView hourTv;
  @BindView(R.id.minute)
  public TextView minuteTv;
  @BindView(R.id.second)
  public TextView secondTv;
  @BindView(R.id.temp0)
  public View temp0;
  @BindView(R.id.temp1)
  public View temp1;
  @BindView(R.id.temp2)
  public View temp2;

  public GuessCountDownLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // getLayoutRes is public and can be overridden. Because it is called from the constructor, an
    // override runs before the subclass's own fields are initialised.
    LayoutInflater.from(context).inflate(getLayoutRes(), this);
    ButterKnife.bind(this);
  }

  /**
   * Static access to the private stopCountDown for callers outside the class.
   */
  public static void stopCountDownOf(GuessCountDownLayout layout) {
    layout.stopCountDown();
  }

  public int getLayoutRes() {
    return R.layout.layout_guess_count_down;
  }

  private void stopCountDown() {
    // Skips the call when nothing was started or the subscription is already disposed.
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    startCountDown();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    stopCountDown();
  }

  public void setOnCountDownListener(OnCountDownListener countDownListener) {
    this.countDownListener = countDownListener;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  /**
   * Does not restart a running countdown. The new value is used at the next startCountDown or
   * attach.
   */
  public void setTargetTime(long targetTime) {
    this.targetTime = targetTime;
  }

  public void startCountDown() {
    // A targetTime of 0 means no subscription is created at all.
    if (targetTime == 0) {
      return;
    }
    // Disposes any earlier interval so that repeated starts do not stack tickers.
    stopCountDown();
    // The first tick fires immediately and then every 20 ms. Timing runs on the io scheduler and
    // delivery on the main thread, so the ticker can update views.
    disposable = Observable.interval(0L, 20L, TimeUnit.MILLISECONDS)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new GuessCountdownTicker(this),
            new GuessCountdownErrorConsumer(this)
        );
  }

  public interface OnCountDownListener {

    void onCountDown(int position);
  }
}
