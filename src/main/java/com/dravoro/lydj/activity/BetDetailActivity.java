/*
 * Shows the details of one bet order. onCreate reads the bet status and order number from the
 * intent and asks the presenter to load the order. The presenter's callback showBetDetail stores
 * the order and fills three view groups: the status header, the match info and the guess info. All
 * three read the shared order and betStatus fields. Status 0 means waiting for the draw, 1 means
 * the guess was right and 2 means it was wrong. The action button posts sticky events chosen by
 * the order's game and then goes back to MainActivity.
 */
package com.dravoro.lydj.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrinia.base.activity.BaseActivity;
import com.belrinia.base.view.ShapeTextView;
import com.dravoro.lydj.R;
import com.dravoro.lydj.config.GameProject;
import com.dravoro.lydj.http.resp.OrderDetailResp;
import com.dravoro.lydj.layout.KeyValueLayout;

import app.event.EventTracker;
import app.media.image.ImageLoader;
import app.contract.MyBetContract;
import app.util.FormatUtil;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class BetDetailActivity extends BaseActivity implements MyBetContract.BetDetailView {

    @BindView(R.id.iv_status) public ImageView ivStatus;
    @BindView(R.id.tv_status) public TextView tvStatus;
    @BindView(R.id.tv_date_time) public TextView tvDateTime;

    @BindView(R.id.tv_match_name) public TextView tvMatchName;
    @BindView(R.id.iv_team_left) public ImageView ivTeamLeft;
    @BindView(R.id.tv_left_team_name) public TextView tvLeftTeamName;
    @BindView(R.id.tv_score_left) public ShapeTextView tvScoreLeft;
    @BindView(R.id.tv_score_right) public ShapeTextView tvScoreRight;
    @BindView(R.id.view_vs_score) public LinearLayout viewVsScore;
    @BindView(R.id.tv_play_method) public TextView tvPlayMethod;
    @BindView(R.id.view_play_count) public LinearLayout viewPlayCount;
    @BindView(R.id.iv_team_right) public ImageView ivTeamRight;
    @BindView(R.id.tv_right_team_name) public TextView tvRightTeamName;

    @BindView(R.id.view_i_guess) public KeyValueLayout viewIGuess;
    @BindView(R.id.view_bet_rate) public KeyValueLayout viewBetRate;
    @BindView(R.id.view_bet_size) public KeyValueLayout viewBetSize;
    @BindView(R.id.view_guess_win) public KeyValueLayout viewGuessWin;
    @BindView(R.id.view_guess_result) public KeyValueLayout viewGuessResult;
    @BindView(R.id.view_play_method) public KeyValueLayout viewPlayMethod;
    @BindView(R.id.view_order_number) public KeyValueLayout viewOrderNumber;
    @BindView(R.id.view_order_date_time) public KeyValueLayout viewOrderDateTime;
    @BindView(R.id.tv_action) public ShapeTextView tvAction;

    public MyBetContract.MyBetPresenterApi presenter;
    /**
     * Read from the bet_status extra and defaults to 0. Any value other than 0, 1 or 2 leaves the
     * status header, the win and result rows, and the button text unset.
     */
    public int betStatus;

    /**
     * The total stake is silver beans plus gold coins, added as BigDecimal, so "10" and "5.5" give
     * 15.5 before formatShort. Both strings must parse as numbers, otherwise BigDecimal throws
     * NumberFormatException.
     */
    public String getBetSize(){
        return FormatUtil.formatShort(new BigDecimal(order.getSilverBean())
                .add(new BigDecimal(order.getGoldCoin()))
                .doubleValue());
    }

    /**
     * Both formatters use the default locale and time zone. SimpleDateFormat is not thread-safe,
     * so these per-activity instances must stay on the UI thread.
     */
    public DateFormat shortDateFormat = new SimpleDateFormat("MM-dd HH:mm");
    public DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Runs when order is still null too. In that case no events are posted, but the activity still
     * navigates back.
     */
    @OnClick(R.id.tv_action) public void myAction(){
        if(order != null){
            EventTracker.postSticky(2);
            // Besides event 2, each known game posts one more sticky event (CSGO 8, DOTA2 9, LOL
            // 6, KING 7). Any other game posts only event 2.
            GameProject gameProject = GameProject.fromGameId(order.getEventId());
            switch (gameProject){
                case CSGO:
                    EventTracker.postSticky(8);
                    break;
                case DOTA2:
                    EventTracker.postSticky(9);
                    break;
                case LOL:
                    EventTracker.postSticky(6);
                    break;
                case KING:
                    EventTracker.postSticky(7);
                    break;
                default:
                    break;
            }
        }
        // finish removes this screen, so Back from MainActivity does not return to the bet
        // details.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Picks the icon, label and colour from betStatus. Statuses 1 and 2 show the update time only
     * when it is non-null, while status 0 shows the creation time.
     */
    private void bindStatus() {
        switch (betStatus) {
            case 1:
                // 显示已猜中
                ivStatus.setImageResource(R.mipmap.icon_win_bet);
                tvStatus.setText("已猜中");
                tvStatus.setTextColor(Color.parseColor("#F35A5B"));
                if(order.getUpdateTime() != null){
                    tvDateTime.setText(shortDateFormat.format(order.getUpdateTime()));
                }
                break;

            case 2:
                // 显示未猜中
                ivStatus.setImageResource(R.mipmap.icon_lost_bet);
                tvStatus.setText("未猜中");
                tvStatus.setTextColor(Color.parseColor("#18133E"));
                if(order.getUpdateTime() != null){
                    tvDateTime.setText(shortDateFormat.format(order.getUpdateTime()));
                }
                break;

            case 0:
                // 显示待开奖
                ivStatus.setImageResource(R.mipmap.icon_wait_bet);
                tvStatus.setText("待开奖");
                tvStatus.setTextColor(Color.parseColor("#5484FF"));
                tvDateTime.setText(shortDateFormat.format(order.getCreateTime()));
                break;
        }
    }

    /**
     * Null until showBetDetail runs. Every bind method dereferences it, so they must run only
     * after it is set.
     */
    public OrderDetailResp order;

    private void bindMatchInfo() {
        tvMatchName.setText(GameProject.fromGameId(order.getEventId()).gameName);
        tvLeftTeamName.setText(order.getTeamA());
        tvRightTeamName.setText(order.getTeamB());

        ImageLoader.with(ivTeamLeft)
                .load(order.getTeamAPic())
                .into(ivTeamLeft);
        ImageLoader.with(ivTeamRight)
                .load(order.getTeamBPic())
                .into(ivTeamRight);

        // An order status of 0 shows the play-method count and hides the score. Any other status
        // shows the score instead.
        if (order.getStatus() == 0) {
            viewPlayCount.setVisibility(View.VISIBLE);
            viewVsScore.setVisibility(View.GONE);

            // For example, a num of 3 displays "3种玩法".
            tvPlayMethod.setText(String.format(Locale.getDefault(), "%d种玩法", order.getNum()));
        } else {
            viewPlayCount.setVisibility(View.GONE);
            viewVsScore.setVisibility(View.VISIBLE);

            String score = order.getScore();
            // The score must look like "left:right". For example, "2:1" puts 2 on the left and 1
            // on the right. An empty or null score leaves both score views untouched.
            if (!TextUtils.isEmpty(score)) {
                String[] parts = score.split(":");
                tvScoreLeft.setText(parts[0]);
                tvScoreRight.setText(parts[1]);
            }
        }
    }

    /**
     * Fills the rows that are the same for every status, then uses betStatus to set the win row,
     * the result row and the action button text.
     */
    private void bindGuessInfo() {
        viewIGuess.setValue(order.getTeam());
        viewBetRate.setValue(order.getOdds());
        viewBetSize.setValue(getBetSize());

        viewPlayMethod.setValue(order.getBetTitle());
        viewOrderNumber.setValue(order.getOrderNo());
        viewOrderDateTime.setValue(dateTimeFormat.format(order.getCreateTime()));

        switch (betStatus) {
            case 0:
                // 显示待开奖
                viewGuessWin.setVisibility(View.VISIBLE);
                // Before the draw the win row shows the projected amount from calculateProfit.
                // After a win it shows the server's profitAmount.
                viewGuessWin.setTitleAndValue("猜中可得", calculateProfit(order.getSilverBean(),
                        order.getGoldCoin(), order.getOdds()) + "金豆");
                viewGuessResult.setVisibility(View.GONE);
                tvAction.setText("继续竞猜");
                break;

            case 1:
                // 显示已猜中
                viewGuessWin.setVisibility(View.VISIBLE);
                viewGuessWin.setTitleAndValue("获得", order.getProfitAmount() + "金豆");
                viewGuessResult.setVisibility(View.VISIBLE);
                viewGuessResult.setValue("猜中");
                tvAction.setText("继续赢奖励");
                break;

            case 2:
                // 显示未猜中
                viewGuessWin.setVisibility(View.GONE);
                viewGuessResult.setVisibility(View.VISIBLE);
                viewGuessResult.setValue("未猜中");
                tvAction.setText("我要翻盘");
                break;
        }
    }

    /**
     * Empty or null odds return "0" before any number is parsed. Otherwise bean and coin must both
     * parse as BigDecimal.
     */
    private String calculateProfit(String bean, String coin, String odds){
        if(TextUtils.isEmpty(odds)){
            return "0";
        }
        BigDecimal amount = new BigDecimal(bean).add(new BigDecimal(coin));
        BigDecimal rate = new BigDecimal(odds);
        // A coupon counts only when its id is neither empty nor "0". For example, bean 10, coin 0
        // and odds 1.8 give 18 − 10 = 8 with a coupon and 18 without one.
        if(!TextUtils.isEmpty(order.getCouponId()) && !order.getCouponId().equals("0")){
            // 使用了优惠券，利润 = 总金额 * 赔率 - 总金额
            return FormatUtil.formatShort(amount.multiply(rate).subtract(amount).doubleValue());
        }
        // 利润 = 总金额 * 赔率
        return FormatUtil.formatShort(amount.multiply(rate).doubleValue());
    }

    /**
     * ButterKnife.bind has to follow setContentView so the bound views exist. If the order_no
     * extra is missing, null is passed to loadBetDetail.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bet_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        betStatus = intent.getIntExtra("bet_status", 0);
        String orderNo = intent.getStringExtra("order_no");
        presenter.loadBetDetail(orderNo);
    }

    /**
     * The order is stored before the bind calls because each of them reads the field, not a
     * parameter.
     */
    @Override
    public void showBetDetail(OrderDetailResp detailResp) {
        this.order = detailResp;

        bindStatus();
        bindMatchInfo();
        bindGuessInfo();
    }
}
