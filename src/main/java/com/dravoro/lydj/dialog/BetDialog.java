/*
 * Shows a bottom-anchored betting dialog: setBet supplies a BetOption, show fills the match header
 * and starts loadRiskAmounts, and the user picks a preset amount from a five-column grid, types
 * one, or taps all-in. updatePrizeText works out the payout and whether the stake exceeds the
 * balance, which switches the confirm button between betting and opening RechargeActivity.
 * onConfirmClick checks the stake against the event limits and the wallet, spends silver before
 * gold, and submitBet posts the order. dismiss cancels the pending load and clears bet, betInfo,
 * firstRechargeText and the presets, so each show needs a fresh setBet.
 */
package com.dravoro.lydj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrinia.base.view.ShapeTextView;
import com.dravoro.lydj.R;
import com.dravoro.lydj.activity.RechargeActivity;
import com.dravoro.lydj.config.GameProject;
import com.dravoro.lydj.http.resp.BetInfoResp;
import com.dravoro.lydj.http.resp.FirstRechargeTextResp;

import app.dialog2.BetAdapter;
import app.dialog2.BetCheckedListener;
import app.dialog2.BetDialogInputWatcher;
import app.dialog2.BetErrorConsumer;
import app.dialog2.BetInfoConsumer;
import app.dialog2.BetItemClickListener;
import app.dialog2.BetObserver;
import app.dialog2.BetZipFunction;
import app.http.api.ApiFactory;
import app.util.FormatUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import app.dialog2.GridSpacingItemDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses the DialogStyle theme; its views are bound through ButterKnife, and the watcher, adapter,
 * listeners and Rx handlers from app.dialog2 each take this instance as a constructor argument.
 */
public class BetDialog extends Dialog {
    @BindView(R.id.title)
    public TextView titleTv;
    @BindView(R.id.left_name)
    public TextView leftNameTv;
    @BindView(R.id.right_name)
    public TextView rightNameTv;
    @BindView(R.id.target)
    public TextView targetTv;
    @BindView(R.id.odd)
    public TextView oddTv;
    @BindView(R.id.limit)
    public TextView limitTv;
    @BindView(R.id.silver_bean)
    public TextView silverBeanTv;
    @BindView(R.id.gold_coin)
    public TextView goldCoinTv;
    @BindView(R.id.self_input)
    public EditText selftInputEt;
    @BindView(R.id.prize)
    public TextView prizeTv;
    @BindView(R.id.rv)
    public RecyclerView recyclerView;
    @BindView(R.id.confirm_layout)
    public View confirmLayout;
    @BindView(R.id.close)
    public View closeIv;
    @BindView(R.id.auto_change)
    public CheckBox autoChangeCb;
    @BindView(R.id.confirm)
    public TextView confirmTv;
    @BindView(R.id.first_recharge_desc)
    public TextView firstRechargeDescTv;
    @BindView(R.id.all_in)
    public ShapeTextView allInTv;
    public Disposable requestDisposable;
    /**
     * Starts at 0, but dismiss resets it to -1, so a reopened dialog uses the typed amount until a
     * preset is picked.
     */
    public int selectedIndex = 0;//选中下标，-1表示自己输入
    public FirstRechargeTextResp firstRechargeText;
    public BaseQuickAdapter<BetInfoResp.Amount, BaseViewHolder> adapter;
    /**
     * Written only by updatePrizeText; onConfirmClick reads it to decide between betting and
     * opening the recharge screen.
     */
    public boolean exceedsBalance;//投注金额是否超出余额
    public List<BetInfoResp.Amount> bets = new ArrayList<>();
    /**
     * Cleared by dismiss and read by show, updatePrizeText and submitBet.
     */
    public BetOption bet;
    public BetInfoResp betInfo;
    public StateListener listener;
    /**
     * Keeps the last value passed to setBet after dismiss nulls bet; getBet returns this one.
     */
    public BetOption lastBet;

    /**
     * The gradient and white text mark the all-in button as selected in onAllInClick.
     */
    public int gradientStartColor = Color.parseColor("#5787FF");
    public int gradientEndColor = Color.parseColor("#3E6AFF");
    public int normalBackgroundColor = Color.parseColor("#F4F6FA");
    public int allInTextColor = Color.WHITE;
    public int normalTextColor = Color.parseColor("#84899C");

    public BetDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView because the views are looked up in the window's decor
        // view.
        setContentView(R.layout.dialog_bet);
        ButterKnife.bind(this);

        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        selftInputEt.addTextChangedListener(new BetDialogInputWatcher(this));
        adapter = new BetAdapter(this, R.layout.item_bet, bets);
        adapter.setOnItemClickListener(new BetItemClickListener(this));
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(11);
        // Presets from bets are laid out five per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        autoChangeCb.setOnCheckedChangeListener(new BetCheckedListener(this));
    }

    @OnClick(R.id.close)
    public void onCloseClick() {
        dismiss();
    }

    @OnClick(R.id.confirm_layout)
    public void onConfirmClick() {
        // betInfo is null until the load started by show has filled it, so taps before that do
        // nothing.
        if (betInfo == null) return;
        // The flag reflects the last updatePrizeText run; the recharge screen opens and the dialog
        // stays up.
        if (exceedsBalance) {
            Intent intent = new Intent(getContext(), RechargeActivity.class);
            getContext().startActivity(intent);
            return;
        }

        //选中值下标为-1，代表手动输入
        int betValue = selectedIndex != -1 ? bets.get(selectedIndex).getAmount() : 0;
        if (selectedIndex == -1) {
            String inputText = selftInputEt.getText().toString();
            if (TextUtils.isEmpty(inputText)) {
                ToastUtils.showShort("请输入金额");
                return;
            }
            betValue = Integer.parseInt(inputText);
        }
        int minBet = betInfo.getMinBet();
        int maxBet = betInfo.getMaxBet();
        // Balances are BigDecimal and truncated here, so a silver balance of 12.9 counts as 12.
        int silverBean = betInfo.getAccount().getSilverBean().intValue();
        int goldCoin = betInfo.getAccount().getGoldCoin().intValue();
        //金额不能大于赛事最大竞猜额，也不能低于最小竞猜
        if (betValue < minBet) {
            ToastUtils.showShort(String.format("当前赛事最小竞猜额为%s元，请重新选择金额", minBet));
            return;
        } else if (betValue > maxBet) {
            ToastUtils.showShort(String.format("当前赛事最大竞猜额为%s元，请重新选择金额", maxBet));
            return;
        }
        //如果下注金额超出余额
        else if (betValue > silverBean + goldCoin) {
            ToastUtils.showShort("余额不足");
            return;
        }
        //如果不让使用金币，金额超出银币
        else if (!autoChangeCb.isChecked() && betValue > silverBean) {
            ToastUtils.showShort("银币不足");
            return;
        }

        //银币优先使用
        int challengeSilver; //竞猜使用的银币
        int challengeGold = 0; //竞猜使用的金币
        // Silver is spent first: silver 30, gold 50 and a stake of 60 give 30 silver and 30 gold;
        // a stake of 20 gives 20 silver and 0 gold.
        if (betValue > silverBean) {
            challengeSilver = silverBean;
            challengeGold = betValue - silverBean;
        } else {
            challengeSilver = betValue;
        }

        submitBet(challengeSilver, challengeGold);
    }

    /**
     * 全包
     */
    @OnClick(R.id.all_in)
    public void onAllInClick() {
        if (betInfo == null) return;
        boolean autoChange = autoChangeCb.isChecked();
        BigDecimal silverBean = betInfo.getAccount().getSilverBean();
        BigDecimal goldCoin = betInfo.getAccount().getGoldCoin();
        int minBet = betInfo.getMinBet();
        int maxBet = betInfo.getMaxBet();
        // Gold counts toward all-in only when auto-change is checked: silver 120.7 plus gold 50
        // gives 170 after truncation.
        int allIn = autoChange ? silverBean.add(goldCoin).intValue() : silverBean.intValue();

        //如果全包值大于赛事最大竞猜额，则填充为最大竞猜额，如果全包值小于赛事最小竞猜额，则填充为最小竞猜额，否则为实际全包值
        if (allIn > maxBet) {
            ToastUtils.showShort(String.format("当前赛事最大竞猜额为%s元", maxBet));
            allIn = maxBet;
        } else if (allIn < minBet) {
            allIn = minBet;
        }
        String strValue = String.valueOf(allIn);
        // The tag and colors mark the all-in state, and selectedIndex -1 makes the typed text the
        // stake; notifying the adapter redraws the preset grid.
        allInTv.setTag(true);
        selftInputEt.setText(strValue);
        // The cursor goes to the end of the filled value and focus leaves the input.
        selftInputEt.setSelection(strValue.length());
        selftInputEt.clearFocus();
        selectedIndex = -1;
        adapter.notifyDataSetChanged();
        allInTv.setGradientColors(gradientStartColor, gradientEndColor);
        allInTv.setTextColor(allInTextColor);

        updatePrizeText();
    }

    /**
     * 自动更换
     */
    @OnClick(R.id.auto_change_layout)
    public void onAutoChangeLayoutClick() {
        autoChangeCb.toggle();
    }

    @Override
    public void show() {
        // Without a BetOption the dialog is not shown at all.
        if (bet == null) return;
        super.show();
        String expected;
        String oldValue;
        if ("5".equals(bet.betType)) { //让球类型
            // For the handicap type the value is kept for teamSide 1; otherwise its sign is
            // flipped, so -1.5 shows as 1.5 and 1.5 as -1.5.
            oldValue = "1".equals(bet.teamSide) ? bet.value : bet.value.contains("-") ? bet.value.replace("-", "") : "-" + bet.value;
        } else if ("7".equals(bet.betType)) { //大小球
            // Over/under: teamSide 1 with value 2.5 gives >2.5, any other side <2.5.
            oldValue = "1".equals(bet.teamSide) ? ">" + bet.value : "<" + bet.value;
        } else {
            oldValue = "";
        }

        //大小球
        if ("7".equals(bet.betType)) {
            expected = String.format("预测 %s", oldValue);
        } else {
            expected = String.format("预测 %s %s", bet.prediction, oldValue);
        }
        titleTv.setText(bet.betTitle);
        leftNameTv.setText(bet.leftName);
        rightNameTv.setText(bet.rightName);
        targetTv.setText(expected);
        oddTv.setText(bet.odd);
        // Auto-change is reset to checked on every show; a change of state reaches
        // BetCheckedListener.
        autoChangeCb.setChecked(true);
        // Focus moves to the root so the amount input does not start focused.
        findViewById(R.id.root).requestFocus();

        // Presets, limits and balances are fetched anew on each show.
        loadRiskAmounts();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops a load still in flight so its results don't reach a dismissed dialog.
        disposeRequest();
        selectedIndex = -1;
        bets.clear();
        adapter.notifyDataSetChanged();
        bet = null;
        betInfo = null;
        firstRechargeText = null;
    }

    public void loadRiskAmounts() {
        Map<String, String> map = new HashMap<>();
        // The request carries the option's riskLevel as its only parameter.
        map.put("riskLevel", bet.riskLevel);
        // zip waits for both the bet info and the first-recharge text and combines them through
        // BetZipFunction; calls run on the io scheduler, results arrive on the main thread, and a
        // failure of either goes to BetErrorConsumer. The Disposable is kept so dismiss can cancel
        // it.
        requestDisposable = Observable.zip(ApiFactory.getApi().getBetInfo(map), ApiFactory.getApi().getFirstRechargeText(), new BetZipFunction(this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BetInfoConsumer(this), new BetErrorConsumer(this));
    }

    private void disposeRequest() {
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
    }

    public void updatePrizeText() {
        // Needs both loaded results; before that the payout text and exceedsBalance stay
        // unchanged.
        if (firstRechargeText == null) return;
        if (betInfo == null) return;
        String value = selftInputEt.getText().toString();
        BigDecimal betValue;
        // Typed text wins when present or when no preset is selected, with empty text counted as
        // 0; otherwise the selected preset's amount is used.
        if (!TextUtils.isEmpty(value) || selectedIndex == -1) {
            if (TextUtils.isEmpty(value)) value = "0";
            betValue = new BigDecimal(value);
        } else {
            betValue = new BigDecimal(bets.get(selectedIndex).getAmount());
        }
        boolean autoChange = autoChangeCb.isChecked();
        BigDecimal silverBean = betInfo.getAccount().getSilverBean();
        BigDecimal goldCoin = betInfo.getAccount().getGoldCoin();
        // Same rule as onAllInClick: gold joins silver in the available balance only when
        // auto-change is checked.
        if (autoChange) {
            exceedsBalance = betValue.compareTo(silverBean.add(goldCoin)) > 0;
        } else {
            exceedsBalance = betValue.compareTo(silverBean) > 0;
        }
        if (exceedsBalance) {
            // When the stake is too high, the first-recharge text is shown only while
            // isFirstRecharge is false; otherwise the description keeps its space but stays
            // hidden.
            if (!firstRechargeText.isFirstRecharge()) {
                firstRechargeDescTv.setText(firstRechargeText.getText());
                firstRechargeDescTv.setVisibility(View.VISIBLE);
            } else {
                //隐藏描述占位
                firstRechargeDescTv.setVisibility(View.INVISIBLE);
            }
            confirmTv.setText("余额不足 前往充值");
        } else {
            firstRechargeDescTv.setVisibility(View.INVISIBLE);
            confirmTv.setText("立刻竞猜");
        }
        // The stake is capped at maxBet before multiplying by the odd, while exceedsBalance above
        // uses the uncapped stake: a stake of 200, max 100 and odd 1.85 show 185.
        BigDecimal odd = new BigDecimal(bet.odd);
        BigDecimal max = new BigDecimal(betInfo.getMaxBet());
        if (betValue.compareTo(max) > 0) {
            betValue = max;
        }
        double prize = betValue.multiply(odd).doubleValue();
        String realPrize = FormatUtil.formatShort(prize);
        prizeTv.setText(realPrize);
    }

    private void submitBet(int challengeSilver, int challengeGold) {
        // Outside touch, confirm and close stay locked while createOrder is in flight.
        setCanceledOnTouchOutside(false);
        confirmLayout.setEnabled(false);
        closeIv.setEnabled(false);
        Map<String, String> map = new HashMap<>();
        // All order fields are sent as strings; the silver and gold split comes from
        // onConfirmClick.
        map.put("team", bet.team);
        map.put("silverBean", String.valueOf(challengeSilver));
        map.put("goldCoin", String.valueOf(challengeGold));
        map.put("betId", bet.betId);
        map.put("betNum", bet.betNum);
        map.put("betType", bet.betType);
        map.put("gameId", bet.gameId);
        map.put("betTitle", bet.betTitle);
        // The response is handled on the main thread by BetObserver, which receives this dialog.
        ApiFactory.getApi().createOrder(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BetObserver(this));
    }

    /**
     * Returns lastBet, so the last option is still available after dismiss.
     */
    public BetOption getBet() {
        return lastBet;
    }

    public void setBet(BetOption bet) {
        // Both fields are set so the option outlives dismiss in lastBet.
        this.bet = bet;
        this.lastBet = bet;
    }

    /**
     * bet must already be set. The odd shown and the prize text follow the new odd.
     */
    public void setOdd(String odd) {
        bet.odd = odd;
        oddTv.setText(odd);
        updatePrizeText();
    }

    public void setListener(StateListener l) {
        listener = l;
    }

    /**
     * Receives a boolean show flag; setListener keeps one instance in listener.
     */
    public interface StateListener {
        void onStateChanged(boolean show);
    }

    /**
     * Plain holder filled by the caller before show; odd must be decimal text because
     * updatePrizeText parses it as a BigDecimal.
     */
    public static class BetOption {
        public String team;//队伍Id
        public String betTitle;//押注标题
        public String betId;
        public String odd;//赔付倍率
        public String gameId;//游戏Id
        public String betNum;
        public String betType;//押注类型
        public String value;//大小球以及让球显示
        public String alpha;
        public String teamSide;//主客队标记
        public String leftName;//左队
        public String rightName;//右队
        public String prediction;//预测谁获胜
        public String riskLevel;//风险等级
        public GameProject gameProject;
    }
}
