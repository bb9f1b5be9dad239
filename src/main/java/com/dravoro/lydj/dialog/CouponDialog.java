/*
 * Shows a bottom sheet for betting on one match with a coupon. setup stores the match, coupon id
 * and amount, then fills the views. Tapping either team side switches the selection and recomputes
 * the expected profit. The order button hands a parameter map to the listener. The odds strings,
 * leftSelected and orderPlaced are shared by these steps. setup must run before any tap, since
 * every click and computation reads match. dismiss reports onCancel unless an order was placed, so
 * a placed order is not also reported as a cancel.
 */
package com.dravoro.lydj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravoro.lydj.R;
import com.dravoro.lydj.config.GameProject;
import com.dravoro.lydj.http.resp.BetResp;
import com.dravoro.lydj.http.resp.GuessResp;
import com.dravoro.lydj.http.resp.LastFutureResp;

import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 抵用券弹窗
 */
public class CouponDialog extends Dialog {

	@BindView(R.id.iv_close)
	public ImageView ivClose; //关闭弹窗

	@BindView(R.id.iv_game_icon)
	public ImageView ivGameIcon; //游戏图标
	@BindView(R.id.tv_game_name)
	public TextView tvGameName; //游戏名

	@BindView(R.id.tv_obtain)
	public TextView tvObtain; //盈利

	@BindView(R.id.tv_odds_left)
	public TextView tvOddsLeft; //左边队伍赔率
	@BindView(R.id.iv_ranks_icon_left)
	public ImageView ivRanksIconLeft; //左边队伍图标
	@BindView(R.id.tv_ranks_name_left)
	public TextView tvRanksNameLeft; //左边队伍名
	@BindView(R.id.view_left)
	public LinearLayout viewLeft; //左边整体

	@BindView(R.id.tv_type)
	public TextView tvType; //投注标题

	@BindView(R.id.tv_odds_right)
	public TextView tvOddsRight; //右边队赔率
	@BindView(R.id.iv_ranks_icon_right)
	public ImageView ivRanksIconRight; //右边队伍图标
	@BindView(R.id.tv_ranks_name_right)
	public TextView tvRanksNameRight; //右边队伍名
	@BindView(R.id.view_right)
	public LinearLayout viewRight; //右边整体

	/**
	 * Receives the cancel and place-order callbacks; clearListener nulls it so dismiss stops
	 * reporting onCancel.
	 */
	public CouponDialogListener listener;

	public LastFutureResp match;
	/**
	 * Both odds strings are parsed with BigDecimal whenever profit is computed, so they must hold
	 * plain decimal numbers by the time updateObtain runs.
	 */
	public String oddsLeft;
	public String oddsRight;
	/**
	 * Starts false, so until the left side is tapped the right team, its odds and bet item 1 are
	 * used; setup does not reset it, so a side chosen for an earlier match stays chosen.
	 */
	public boolean leftSelected;
	/**
	 * A couponId of 0 means setup got no coupon; profit and the order then fall back to the
	 * match's own coupon value and id.
	 */
	public int couponId;
	/**
	 * Set just before dismiss when an order is placed so the dismiss override skips onCancel;
	 * setup clears it for the next showing.
	 */
	public boolean orderPlaced;
	public String couponAmount;

	public CouponDialog(@NonNull Context context, CouponDialogListener listener) {
		super(context, R.style.DialogStyle);

		this.listener = listener;

		// Content is set and views bound in the constructor, so the bound views exist before setup
		// fills them.
		setContentView(R.layout.dialog_coupon);
		ButterKnife.bind(this);

		if (getWindow() != null) {
			getWindow().setGravity(Gravity.BOTTOM);
		}
		// An outside touch cancels the dialog, which ends in dismiss and therefore in onCancel.
		setCanceledOnTouchOutside(true);
	}

	public void clearListener() {
		listener = null;
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Checked after the window is gone; orderPlaced separates closing after an order from
		// every other way of closing.
		if (!orderPlaced && listener != null) {
			listener.onCancel();
		}
	}

	@OnClick({R.id.view_left, R.id.view_right, R.id.iv_close, R.id.tv_placeanorder_bt})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.view_left:
				// Tapping the already selected side returns early, so colors and profit are
				// recomputed only on a real switch.
				if (leftSelected) {
					return;
				}

				leftSelected = true;

				updateSideColors();

				updateObtain();

				break;
			case R.id.view_right:
				if (!leftSelected) {
					return;
				}

				leftSelected = false;

				updateSideColors();

				updateObtain();
				break;
			case R.id.iv_close: {
				dismiss();
				break;
			}
			case R.id.tv_placeanorder_bt: {
				// The order is built from the first bet of this list, so an empty or missing list
				// leaves the dialog open and sends nothing.
				List<GuessResp.Bet> guess = match.data.bets.getGuess();
				if (guess == null || guess.isEmpty()) {
					return;
				}
				// Must be set before dismiss, otherwise the dismiss override would also report
				// onCancel.
				orderPlaced = true;
				// 通知，关闭弹窗
				dismiss();
				// 执行下单回调
				listener.onPlaceOrder(buildOrderParams());
				break;
			}
		}
	}



	/**
	 * The selected side gets white text and the highlighted background drawable; the other side
	 * gets #323b5a text and the plain one.
	 */
	private void updateSideColors() {
		int cWhite = Color.parseColor("#ffffff");
		int cDark = Color.parseColor("#323b5a");
		if (leftSelected) {
			tvRanksNameLeft.setTextColor(cWhite);
			tvOddsLeft.setTextColor(cWhite);
			tvRanksNameRight.setTextColor(cDark);
			tvOddsRight.setTextColor(cDark);
			viewLeft.setBackgroundResource(R.drawable.shape_ff5787ff_ff3e6aff_4dp_bg);
			viewRight.setBackgroundResource(R.drawable.shape_fff4f6fa_4dp_bg);
		} else {
			tvRanksNameRight.setTextColor(cWhite);
			tvOddsRight.setTextColor(cWhite);
			tvOddsLeft.setTextColor(cDark);
            tvRanksNameLeft.setTextColor(cDark);
			viewRight.setBackgroundResource(R.drawable.shape_ff5787ff_ff3e6aff_4dp_bg);
			viewLeft.setBackgroundResource(R.drawable.shape_fff4f6fa_4dp_bg);
		}
	}

	/**
	 * Expects the first bet to hold at least two items: item 0 belongs to teamA on the left and
	 * item 1 to teamB on the right.
	 */
	private void bindMatch() {
		LastFutureResp.Data data = match.data;
		LastFutureResp.Game game = data.game;
		BetResp.Item bets = data.bets;

		// 游戏类型
		tvGameName.setText(GameProject.valueOf(game.eventId).gameName);

		List<GuessResp.Bet> guess = bets.getGuess();
		if (guess != null && !guess.isEmpty()) {
			// Only the first bet is shown, and it is the one later ordered on.
			GuessResp.Bet bet = guess.get(0);

			tvType.setText(bet.getBetTitle());
			// 左边赔率
			oddsLeft = bet.getItems().get(0).getOdds();
			tvOddsLeft.setText(oddsLeft);
			// 右边赔率
			oddsRight = bet.getItems().get(1).getOdds();
			tvOddsRight.setText(oddsRight);

			updateObtain();
		}

		LastFutureResp.Team teamA = game.teamA;
		LastFutureResp.Team teamB = game.teamB;

		Glide.with(ivRanksIconLeft)
				.load(teamA.icon)
				.into(ivRanksIconLeft);
		Glide.with(ivRanksIconRight)
				.load(teamB.icon)
				.into(ivRanksIconRight);

		// 队A队B
		tvRanksNameLeft.setText(teamA.name);
		tvRanksNameRight.setText(teamB.name);

		// 设置游戏图标
		ivGameIcon.setImageResource(GameProject.valueOf(game.eventId).drawableId);
	}

	/**
	 * Profit is odds times stake minus stake. A coupon amount from setup is used when couponId is
	 * nonzero and the amount is not empty. Otherwise match.couponVal is used, and if neither
	 * applies the text stays as it was. Example: odds 1.85 and amount 10 give 18.50 minus 10,
	 * shown as 8.50.
	 */
	private void updateObtain() {
		if (couponId != 0 && !TextUtils.isEmpty(couponAmount)) {
			BigDecimal ba = new BigDecimal(couponAmount);
			tvObtain.setText(getSelectedOdds().multiply(ba).subtract(ba).toString());
		} else if (match.couponVal != null) {
			BigDecimal ba = new BigDecimal(match.couponVal);
			tvObtain.setText(getSelectedOdds().multiply(ba).subtract(ba).toString());
		}
	}

	/**
	 * Parses the selected side's odds string on every call, so values from setOdds take effect at
	 * once.
	 */
	private BigDecimal getSelectedOdds() {
		if (leftSelected) {
			return new BigDecimal(oddsLeft);
		} else {
			return new BigDecimal(oddsRight);
		}
	}

	/**
	 * Must be called before the dialog is used; it resets orderPlaced so a reused dialog can
	 * report onCancel again.
	 */
	public void setup(LastFutureResp match, int couponId, String couponAmount) {
		this.match = match;
		this.couponId = couponId;
		this.couponAmount = couponAmount;
		orderPlaced = false;
		bindMatch();
	}

	public String getGameId() {
		return match.data.game.gameId;
	}

	/**
	 * Replaces both odds and shows them with a label prefix, then recomputes profit for the
	 * currently selected side.
	 */
	public void setOdds(String oddsLeft, String oddsRight) {
		// 左边赔率
		this.oddsLeft = oddsLeft;
		this.tvOddsLeft.setText("赔率：" + oddsLeft);
		// 右边赔率
		this.oddsRight = oddsRight;
		this.tvOddsRight.setText("赔率：" + oddsRight);

		// 更新盈利金额
		updateObtain();
	}

	/**
	 * 执行下单入参对象
	 */
	private Map<String, Object> buildOrderParams() {
		// The chosen side decides team name, betNum and betType. silverBean and goldCoin are sent
		// as 0. couponId comes from setup when nonzero, otherwise from match.couponId.
		Map<String, Object> map = new HashMap<>();

		List<GuessResp.Bet> guess = match.data.bets.getGuess();
		GuessResp.Bet bet = guess.get(0);

		// 投注选项：队伍，数字，类型
		if (leftSelected) {
			map.put("team", match.data.game.teamA.name);
			map.put("betNum", bet.getItems().get(0).getBetNum());
			map.put("betType", bet.getItems().get(0).getBetType());
		} else {
			map.put("team", match.data.game.teamB.name);
			map.put("betNum", bet.getItems().get(1).getBetNum());
			map.put("betType", bet.getItems().get(1).getBetType());
		}

		// 投注金额：白银，金币
		map.put("silverBean", 0);
		map.put("goldCoin", 0);

		// 其他
		map.put("betId", bet.getBetId());
		map.put("gameId", match.data.game.gameId);
		map.put("betTitle", bet.getBetTitle());
		if (couponId != 0) {
			map.put("couponId", couponId);
		} else {
			map.put("couponId", match.couponId);
		}

		return map;
	}

	/**
	 * onPlaceOrder follows the order button; onCancel follows any other dismiss while a listener
	 * is set.
	 */
	public interface CouponDialogListener {
		void onCancel();
		void onPlaceOrder(Map<String, Object> params);
	}
}
