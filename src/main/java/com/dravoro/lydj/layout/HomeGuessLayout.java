/*
 * Shows one hot-guess match card. setData copies fields from a HotGuessResp into the bound views,
 * loads the two team logos with Glide and starts a countdown to the begin time. The constructor
 * inflates layout_home_guess into this view and binds the annotated fields through ButterKnife, so
 * every view field is null until construction ends and setData must come after it. The response is
 * kept in guess so that onMoreClick can choose which events to post.
 */
package com.dravoro.lydj.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravoro.lydj.R;
import com.dravoro.lydj.config.GameProject;
import com.dravoro.lydj.http.resp.HotGuessResp;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import app.event.EventTracker;

public class HomeGuessLayout extends LinearLayout {

    @BindView(R.id.count)
    public TextView countTv;
    @BindView(R.id.time)
    public TextView timeTv;
    @BindView(R.id.left_icon)
    public ImageView leftIconIv;
    @BindView(R.id.right_icon)
    public ImageView rightIconIv;
    @BindView(R.id.left_name)
    public TextView leftNameTv;
    @BindView(R.id.right_name)
    public TextView rightNameTv;
    @BindView(R.id.desc)
    public TextView descTv;
    @BindView(R.id.title)
    public TextView titleTv;
    @BindView(R.id.icon)
    public ImageView iconIv;
    @BindView(R.id.count_down_layout)
    public GuessCountDownLayout countDownLayout;

    /**
     * Null until the first setData; onMoreClick reads it to pick the project-specific sticky
     * event.
     */
    public HotGuessResp guess;

    public HomeGuessLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_home_guess, this);
        ButterKnife.bind(this);
    }

    public void setData(HotGuessResp resp) {
        this.guess = resp;

        String countText = String.valueOf(resp.getGuessCount());
        // For example, event name "X" with bo 3 gives "X赛事  BO3", with the two spaces kept.
        String titleText = String.format("%s赛事  BO%s", resp.getEventName(), resp.getBo());
        String leftIcon = resp.getTeamALogo();
        String leftText = resp.getTeamAName();
        String rightIcon = resp.getTeamBLogo();
        String rightText = resp.getTeamBName();
        // Takes characters 11 through 15, which in a "yyyy-MM-dd HH:mm:ss" string is the "HH:mm"
        // part; a begin time shorter than 16 characters throws StringIndexOutOfBoundsException.
        String timeText = resp.getBeginTime().substring(11, 16);
        // A play count of 0 shows the fixed closed label, while 3 shows "+3玩法".
        String descText = resp.getPlayNum() == 0 ? "已封盘" : String.format("+%s玩法", resp.getPlayNum());
        GameProject project = GameProject.valueOf(resp.getEventId());
        int gameProject = project.getDrawableId();

        countTv.setText(countText);
        titleTv.setText(titleText);
        leftNameTv.setText(leftText);
        rightNameTv.setText(rightText);
        timeTv.setText(timeText);
        descTv.setText(descText);
        iconIv.setImageResource(gameProject);
        Glide.with(leftIconIv).load(leftIcon).into(leftIconIv);
        Glide.with(rightIconIv).load(rightIcon).into(rightIconIv);
        // TimeUtils.string2Millis parses the full begin-time string with its default "yyyy-MM-dd
        // HH:mm:ss" pattern. The target is set before startCountDown, so the countdown runs toward
        // this match.
        countDownLayout.setTargetTime(TimeUtils.string2Millis(resp.getBeginTime()));
        countDownLayout.startCountDown();
    }

    /**
     * Only forwards to the inner countdown view, so the listener hears the countdown, not clicks
     * on this card.
     */
    public void setOnCountDownListener(GuessCountDownLayout.OnCountDownListener listener) {
        countDownLayout.setOnCountDownListener(listener);
    }

    /**
     * Declared for both the analyse button and the content area, so either click lands here.
     */
    @OnClick({R.id.analyse, R.id.content})
    public void onMoreClick() {
        // Without a bound guess, only EventTracker.post(2) runs.
        if (guess == null){
            EventTracker.post(2);
            return;
        }
        // Resolved from the stored response, not from the views, so it follows the last setData.
        GameProject project = GameProject.valueOf(guess.getEventId());
        // EventTracker.post(2) runs on both paths. A project outside these four cases gets no EventTracker.postSticky call.
        EventTracker.post(2);
        switch (project){
            case KING:
                EventTracker.postSticky(7);
                break;
            case CSGO:
                EventTracker.postSticky(8);
                break;
            case LOL:
                EventTracker.postSticky(6);
                break;
            case DOTA2:
                EventTracker.postSticky(9);
                break;
        }
    }
}
