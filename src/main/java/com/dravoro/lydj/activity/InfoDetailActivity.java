/*
 * Shows one news article and, when the article is linked to a match, a block about that match.
 * onCreate reads the article id from the intent and asks the home presenter to load it. The
 * presenter answers through showInfo, which fills the title, time, read count and HTML body. When
 * a game id is present, showInfo also asks the match presenter for bet data, which arrives through
 * showBet. Both callbacks keep their response in a field: infoResp decides what onBackPressed
 * returns, and the guess handler requires betResp.
 */
package com.dravoro.lydj.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrinia.base.activity.BaseActivity;
import com.belrinia.base.view.ShapeTextView;
import com.dravoro.lydj.R;
import com.dravoro.lydj.config.GameProject;
import com.dravoro.lydj.http.resp.BetResp;
import com.dravoro.lydj.http.resp.InfoResp;
import com.dravoro.lydj.layout.InfoDetailCountDownLayout;
import com.dravoro.lydj.layout.TitleBarLayout;
import com.tencent.smtt.sdk.WebView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import app.event.EventTracker;
import app.contract.HomeContract;
import app.contract.MatchContract;
import app.listener.InfoDetailCountDownListener;
import app.listener.InfoDetailOnBackClick;
import app.novice.ServerConfig;
import app.util.FormatUtil;

/**
 * 资讯详情页
 */
public class InfoDetailActivity extends BaseActivity implements MatchContract.MatchDetailView, HomeContract.HomeInfoView {
    /**
     * Intent extra key holding the article id as an int; createIntent writes it and onCreate reads
     * it with 0 as the default.
     */
    public static final String EXTRA_INFO = "INFO";
    @BindView(R.id.title_bar)
    public TitleBarLayout titleBarLayout;
    @BindView(R.id.title)
    public TextView titleTv;
    @BindView(R.id.watch_count)
    public TextView watchCountTv;
    @BindView(R.id.time)
    public TextView timeTv;
    @BindView(R.id.match_layout)
    public View matchLayout;
    @BindView(R.id.guess_count)
    public TextView guessCountTv;
    @BindView(R.id.left_icon)
    public ImageView leftIconIv;
    @BindView(R.id.left_name)
    public TextView leftNameTv;
    @BindView(R.id.play_count)
    public TextView playCountTv;
    @BindView(R.id.right_icon)
    public ImageView rightIconIv;
    @BindView(R.id.right_name)
    public TextView rightNameTv;
    @BindView(R.id.count_down_layout)
    public InfoDetailCountDownLayout countDownLayout;
    @BindView(R.id.guess)
    public ShapeTextView guessTv;
    @BindView(R.id.wb)
    public WebView webView;

    public MatchContract.MatchPresenterApi matchPresenter;
    public HomeContract.HomePresenterApi presenter;

    /**
     * Both stay null until the matching show callback runs, and onBackPressed and onGuessClick
     * check them before use.
     */
    public InfoResp infoResp;
    public BetResp betResp;

    public static Intent createIntent(Context context, int id) {
        Intent intent = new Intent(context, InfoDetailActivity.class);
        intent.putExtra(EXTRA_INFO, id);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // The caller gets RESULT_OK with the article id, read count and source time only after the
        // article has loaded. Before that, the default back handling runs and no such result is
        // set.
        if (infoResp != null) {
            Intent intent = new Intent();
            intent.putExtra("id", infoResp.getId());// 详情id
            intent.putExtra("readCount", infoResp.getIncrPeople());// 阅读量
            intent.putExtra("time", infoResp.getSourceTime());// 发表时间
            setResult(RESULT_OK, intent);

            finish();

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_detail);
        // titleBarLayout and countDownLayout are used right after setContentView, so the view
        // fields must already be bound here or these calls throw NullPointerException.
        titleBarLayout.setOnBackClickListener(new InfoDetailOnBackClick(this));
        countDownLayout.setOnCountDownListener(new InfoDetailCountDownListener(this));
        Intent intent = getIntent();
        // A missing extra yields id 0, which is still passed to the presenter.
        int id = intent.getIntExtra(EXTRA_INFO, 0);
        presenter.loadInfo(id);
    }

    @Override
    public void onDestroy() {
        // The client is removed before destroy, so no client callback has a target during
        // teardown. Both steps finish before super.onDestroy runs.
        webView.setWebViewClient(null);
        webView.destroy();
        super.onDestroy();
    }

    @OnClick(R.id.guess)
    public void onGuessClick() {
        // Taps are ignored until bet data has arrived; showBet also disables the button when no
        // plays are open.
        if (betResp == null) {
            return;
        }
        GameProject game = GameProject.fromGameId(betResp.getGame().getEventId());
        // Each of the four listed game types posts its own sticky event code before the common
        // event and the switch to MainActivity. Any other game type posts only the common event.
        switch (game) {
            case KING:
                EventTracker.postSticky(7);
                break;
            case LOL:
                EventTracker.postSticky(6);
                break;
            case CSGO:
                EventTracker.postSticky(8);
                break;
            case DOTA2:
                EventTracker.postSticky(9);
                break;
            default:
                break;
        }
        EventTracker.post(2);
        startActivity(MainActivity.createIntent(this, false));
    }

    @Override
    public void showBet(BetResp betResp) {
        this.betResp = betResp;
        String leftIcon = betResp.getGame().getTeamA().getIcon();
        String rightIcon = betResp.getGame().getTeamB().getIcon();
        String leftName = betResp.getGame().getTeamA().getName();
        String rightName = betResp.getGame().getTeamB().getName();
        String status = betResp.getGame().getGameStatus();
        int guessCount = betResp.getGuessCount();
        int playCount = betResp.getPlayNum();
        String playNum;
        // A play count of 0 shows the closed-market text, and further down greys out and disables
        // the guess button. Otherwise a count such as 3 becomes "+3玩法".
        if (playCount == 0) {
            playNum = "已封盘";
        } else {
            playNum = String.format("+%s玩法", playCount);
        }
        // Parsed to epoch milliseconds with TimeUtils' default pattern; this value drives both the
        // visibility check and the countdown target.
        long beginTime = TimeUtils.string2Millis(betResp.getGame().getBeginTime());
        String guessCountStr = String.format("*本场已有%s人参与竞猜", guessCount);
        leftNameTv.setText(leftName);
        rightNameTv.setText(rightName);
        guessCountTv.setText(guessCountStr);
        playCountTv.setText(playNum);
        Glide.with(leftIconIv).load(leftIcon).into(leftIconIv);
        Glide.with(rightIconIv).load(rightIcon).into(rightIconIv);
        if (playCount == 0) {
            guessTv.setGradientColors(Color.parseColor("#999DAD"), Color.parseColor("#999DAD"));
            guessTv.setEnabled(false);
        }
        // The match block is hidden when ServerConfig.lastSyncTime plus the begin time is not
        // after the device clock, or when the status is "2". Only otherwise does the countdown
        // start, and it targets the raw begin time without the added offset. For example, with
        // lastSyncTime 0 and a begin time one hour ahead, the block is shown.
        if (ServerConfig.lastSyncTime + beginTime <= System.currentTimeMillis()) {
            matchLayout.setVisibility(View.GONE);
        } else if ("2".equals(status)) {
            matchLayout.setVisibility(View.GONE);
        } else {
            matchLayout.setVisibility(View.VISIBLE);
            countDownLayout.setTargetTime(beginTime);
            countDownLayout.startCountDown();
        }
    }

    @Override
    public void showInfo(InfoResp infoResp) {
        this.infoResp = infoResp;
        String title = infoResp.getTitle();
        // Shown as relative text through FormatUtil, while onBackPressed returns the raw source
        // time.
        String sourceTime = FormatUtil.formatTimeAgo(infoResp.getSourceTime());
        String content = infoResp.getContent();
        String watchCount = String.valueOf(infoResp.getIncrPeople());
        titleTv.setText(title);
        timeTv.setText(sourceTime);
        watchCountTv.setText(watchCount);
        // The body is HTML markup rendered inline as UTF-8 text/html rather than fetched from a
        // URL.
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        String gameId = infoResp.getGameId();
        // Without a game id no bet request is made, so the block is hidden and betResp stays null,
        // which leaves the guess button inert.
        if (TextUtils.isEmpty(gameId)) {
            matchLayout.setVisibility(View.GONE);
        } else {
            matchPresenter.loadBet(gameId);
        }

    }

}
