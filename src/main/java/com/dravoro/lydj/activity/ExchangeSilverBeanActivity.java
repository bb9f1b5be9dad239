/*
 * Exchanges an amount against the user's gold-coin balance, guarded by an SMS verification code.
 * onCreate loads the account through presenter, and showAccountInfo stores it and disables both
 * action buttons when the balance is zero. Pressing send asks verifyPresenter for a code; its
 * success callback starts a 60-second countdown ticked by handler and countdownRunnable, and its
 * error callback cancels that countdown. Pressing exchange checks that both fields are non-empty
 * before submitting. showTip then opens the result screen with the success or failure code, and
 * onDestroy removes any pending tick.
 */
package com.dravoro.lydj.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrinia.base.activity.EventBusActivity;
import com.belrinia.base.view.ShapeTextView;
import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.AccountInfoResp;

import app.contract.ExchangeContract;
import app.contract.ResetPwdContract;
import app.listener.SilverBeanCountdownTask;
import app.listener.SilverBeanFocusChangeListener;
import app.listener.ExchangeAmountWatcher;
import app.util.AppInfo;
import app.util.ToastUtil;
import app.util.UserPrefs;

import java.math.BigDecimal;

public class ExchangeSilverBeanActivity extends EventBusActivity implements ExchangeContract.ExchangeDataView, ResetPwdContract.SmsCodeView {
    public static final int minExchangeCount = 1000;
    @BindView(R.id.et_exchangesilver_number)
    public EditText et_exchangesilver_number;
    @BindView(R.id.et_verify_code)
    public EditText et_verify_code;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    public ExchangeContract.ExchangePresenterApi presenter;
    public ResetPwdContract.ResetPwdPresenter2 verifyPresenter;
    @BindView(R.id.ll_kefu)
    public LinearLayout ll_kefu;

    // Seconds left before a new verification code can be requested
    public int countdown;

    public AccountInfoResp accountInfo;
    @BindView(R.id.tv_exchange_bt)
    public TextView tv_exchange_bt;
    @BindView(R.id.tv_gold_coin_count)
    public TextView tv_gold_coin_count;
    @BindView(R.id.tv_need_gold_coins_number)
    public TextView tv_need_gold_coins_number;
    @BindView(R.id.tv_send)
    public ShapeTextView tv_send;
    @BindView(R.id.tv_whole)
    public TextView tv_whole;
    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, the main
     * thread, so ticks run where views may be touched.
     */
    public Handler handler = new Handler();

    /**
     * Keeping one runnable instance lets removeCallbacks cancel exactly the ticks posted with it.
     */
    public final Runnable countdownRunnable = new SilverBeanCountdownTask(this);

    /**
     * Static accessors over the countdown state; setCountdown returns the stored value so a caller
     * can assign and use it in one expression.
     */
    public static int getCountdown(ExchangeSilverBeanActivity activity) {
        return activity.countdown;
    }

    public static Handler getHandler(ExchangeSilverBeanActivity activity) {
        return activity.handler;
    }

    public static AccountInfoResp getAccountInfo(ExchangeSilverBeanActivity activity) {
        return activity.accountInfo;
    }

    public static int setCountdown(ExchangeSilverBeanActivity activity, int countdown) {
        activity.countdown = countdown;
        return countdown;
    }

    public void initViews() {
        // The balance arrives later through showAccountInfo; until then accountInfo stays null.
        this.presenter.loadAccountInfo();
        et_exchangesilver_number.setOnFocusChangeListener(new SilverBeanFocusChangeListener(this));
        et_exchangesilver_number.addTextChangedListener(new ExchangeAmountWatcher(this));
    }

    @Override // app.contract.ResetPwdContract.SmsCodeView
    public void showCodeSendError(String msg) {
        ToastUtil.showPrimaryToast(msg);
        tv_send.setEnabled(true);
        tv_send.setText("重新获取");
        // Cancelling the pending tick and zeroing countdown leaves the button enabled with the
        // retry text, ready for a new request.
        handler.removeCallbacks(countdownRunnable);
        countdown = 0;
    }

    @Override // app.contract.ResetPwdContract.SmsCodeView
    public void showCodeSent(String msg) {
        // Removing any earlier tick first keeps a repeated success from running two countdowns;
        // the first tick fires one second later with 60 remaining.
        handler.removeCallbacks(countdownRunnable);
        countdown = 60;
        tv_send.setEnabled(false);
        handler.postDelayed(countdownRunnable, 1000L);
        ToastUtil.showPrimaryToast("发送成功");
    }

    @Override // app.contract.ExchangeContract.ExchangeDataView
    public void showTip(String string) {
        // Only the exact string "1" opens the success variant; any other value opens the failure
        // one.
        if (string.equals("1")) {
            startActivity(new Intent(this, ExchangeResultActivity.class)
                    .putExtra(ExchangeResultActivity.exchangeCodeExtra, ExchangeResultActivity.successCode));
        } else {
            startActivity(new Intent(this, ExchangeResultActivity.class)
                    .putExtra(ExchangeResultActivity.exchangeCodeExtra, ExchangeResultActivity.failureCode));
        }
    }

    @Override // app.contract.ExchangeContract.ExchangeDataView
    public void showWarning(String msg) {
        ToastUtil.showPrimaryToast(msg);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_exchangesilverbean);
        initViews();
    }

    @Override
    public void onDestroy() {
        // Removing ticks before destruction keeps the countdown from touching views of a finished
        // activity.
        handler.removeCallbacks(countdownRunnable);
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.ll_kefu, R.id.tv_whole, R.id.tv_exchange_bt, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.ll_kefu:
                AppInfo.openOnlineService(this);
                return;
            case R.id.tv_exchange_bt:
                // The checks here are only for non-empty fields; the amount and code are passed on
                // as typed, along with the saved mobile.
                if (et_exchangesilver_number.getText().toString().equals("")) {
                    ToastUtil.showPrimaryToast("请输入兑换数量");
                    return;
                } else if (et_verify_code.getText().toString().equals("")) {
                    ToastUtil.showPrimaryToast("请输入验证码");
                    return;
                } else {
                    String number = et_exchangesilver_number.getText().toString();
                    String code = et_verify_code.getText().toString();
                    String mobile = UserPrefs.getSavedMobile(this);
                    presenter.submitExchange(number, code, mobile);
                    return;
                }
            case R.id.tv_send:
                // Focus moves to the code field before the request, whatever its outcome.
                et_verify_code.requestFocus();
                verifyPresenter.requestCode(UserPrefs.getSavedMobile(this), "3");
                return;
            case R.id.tv_whole:
                // Does nothing until the account has loaded.
                if (accountInfo == null) {
                    return;
                }
                // Cuts the balance text at the first dot, so 1234.56 fills in 1234 and 1500 stays
                // 1500.
                String string = accountInfo.getGoldCoin().toString().contains(".") ?
                        accountInfo.getGoldCoin().toString().substring(0,
                                accountInfo.getGoldCoin().toString()
                                        .indexOf(".")) : accountInfo.getGoldCoin().toString();
                et_exchangesilver_number.setText(string);
                // Places the cursor after the inserted digits.
                et_exchangesilver_number.setSelection(string.length());
                return;
            default:
                return;
        }
    }

    @Override
    public void onEventCode(int code, Bundle bundle) {
        // Only event code 10001 closes this screen; all other codes are ignored.
        if (code == 10001) {
            finish();
        }
    }

    @Override // app.contract.ExchangeContract.ExchangeDataView
    public void showAccountInfo(AccountInfoResp result) {
        accountInfo = result;
        tv_gold_coin_count.setText("" + result.getGoldCoin());
        // compareTo ignores scale, so a balance of 0.00 also counts as zero, which equals would
        // not.
        if (result.getGoldCoin().compareTo(BigDecimal.ZERO) == 0) {
            tv_exchange_bt.setBackgroundColor(Color.parseColor("#999DAD"));
            tv_exchange_bt.setText("金豆不足");
            tv_exchange_bt.setEnabled(false);
            tv_send.setSolidColor(Color.parseColor("#999DAD"));
            tv_send.setEnabled(false);
        }
    }
}
