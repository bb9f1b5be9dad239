/*
 * Shows the next upcoming match of a project when a list has no live rooms. showNoLiving triggers
 * requestFutureData, which needs project to be set through setProject first and cancels any
 * earlier request before starting a new one. The request runs on the io scheduler, and its success
 * and error consumers receive this layout on the main thread. bindMatchInfo fills the two team
 * icons and names, and then either hides the match section or starts the countdown toward the
 * begin time.
 */
package com.dravoro.lydj.layout;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravoro.lydj.R;
import com.dravoro.lydj.config.GameProject;
import com.dravoro.lydj.http.resp.FindFutureNewDataByEventIdResp;

import app.novice.ServerConfig;
import app.http.api.ApiFactory;
import app.guess.ui.CountdownFinishListener;
import app.guess.ui.LivingEmptyDataConsumer;
import app.guess.ui.LivingEmptyErrorConsumer;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class LivingEmptyLayout extends EmptyListLayout {
    public GameProject project;
    public ImageView leftIcon;
    public TextView leftName;
    public ImageView rightIcon;
    public TextView rightName;
    public GuessCountDownLayout countDownLayout;
    public View matchLayout;

    /**
     * Holds the single in-flight future-match request, so a newer request or cancelRequest can
     * dispose it before it delivers results.
     */
    public Disposable disposable;

    public LivingEmptyLayout(Context context) {
        super(context, R.layout.empty_living);

        leftIcon = emptyLayout.findViewById(R.id.left_icon);
        rightIcon = emptyLayout.findViewById(R.id.right_icon);
        leftName = emptyLayout.findViewById(R.id.left_name);
        rightName = emptyLayout.findViewById(R.id.right_name);
        countDownLayout = emptyLayout.findViewById(R.id.count_down_layout);
        matchLayout = emptyLayout.findViewById(R.id.match_layout);
        // The countdown-finish listener is given this layout, so it can act on it when the
        // countdown ends.
        countDownLayout.setOnCountDownListener(new CountdownFinishListener(this));
    }

    /**
     * Disposes only a live subscription, so calling it with no request yet made, or after one has
     * finished, does nothing.
     */
    private void cancelRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Does nothing until setProject has supplied a project, so a showNoLiving call before that
     * sends no request.
     */
    public void requestFutureData() {
        if (project == null) {
            return;
        }
        // Cancelling first keeps results from an older request from arriving after the newer one
        // and overwriting its data.
        cancelRequest();
        Map params = new HashMap<>();
        params.put("eventId", project.getYeZiId());
        // The network call runs on the io scheduler, and both consumers are observed on the main
        // thread because they touch views of this layout.
        disposable = ApiFactory.getApi().findFutureNewDataByEventId(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LivingEmptyDataConsumer(this),
                        new LivingEmptyErrorConsumer(this));
    }

    /**
     * With no live rooms the next match of the project is fetched and shown.
     */
    @Override
    public void showNoLiving() {
        // The base empty-state display runs first, and only then is the next match fetched to fill
        // it.
        super.showNoLiving();
        requestFutureData();
    }

    public void setOnGuessClickListener(View.OnClickListener listener) {
        View guessView = emptyLayout.findViewById(R.id.guess);
        guessView.setOnClickListener(listener);
    }

    public void setProject(GameProject project) {
        this.project = project;
    }

    /**
     * Reads team A into the left side and team B into the right side, from the game inside the
     * response data.
     */
    public void bindMatchInfo(FindFutureNewDataByEventIdResp resp) {
        String leftIconUrl = resp.getData().getGame().getTeamA().getIcon();
        String rightIconUrl = resp.getData().getGame().getTeamB().getIcon();
        String leftNameS = resp.getData().getGame().getTeamA().getName();
        String rightNameS = resp.getData().getGame().getTeamB().getName();
        // The begin time string is parsed into epoch milliseconds using the utility's default date
        // pattern.
        long time = TimeUtils.string2Millis(resp.getData().getGame().getBeginTime());
        Glide.with(leftIcon).load(leftIconUrl).into(leftIcon);
        Glide.with(rightIcon).load(rightIconUrl).into(rightIcon);
        leftName.setText(leftNameS);
        rightName.setText(rightNameS);

        // hide the match section once the begin time plus the configured offset has passed
        if ((time + ServerConfig.lastSyncTime) <= System.currentTimeMillis()) {
            // Because the comparison is less-or-equal with an offset of 0, a match whose begin
            // time equals the current time is already hidden.
            matchLayout.setVisibility(View.GONE);
        } else {
            matchLayout.setVisibility(View.VISIBLE);
            // The countdown targets the raw begin time, without the offset used in the visibility
            // check above.
            countDownLayout.setTargetTime(time);
            countDownLayout.startCountDown();
        }
    }
}
