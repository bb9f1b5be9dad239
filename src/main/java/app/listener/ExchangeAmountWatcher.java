/*
 * Updates the exchange button and the needed-coins label after each edit of the amount field,
 * checking the typed amount against the account's gold coin balance. An empty field enables the
 * button unless the balance is zero, in which case it disables it with its not-enough text. A
 * typed amount enables it only when the amount is positive and no more than the balance. Only
 * afterTextChanged does any work.
 */
package app.listener;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.dravoro.lydj.R;
import com.dravoro.lydj.activity.ExchangeSilverBeanActivity;

import java.math.BigDecimal;

public class ExchangeAmountWatcher implements TextWatcher {
    public final ExchangeSilverBeanActivity activity;

    public ExchangeAmountWatcher(ExchangeSilverBeanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s == null || s.length() <= 0) {   //输入框为空的时候
            {
                // A zero balance disables the button with the not-enough text, whatever is typed.
                if (ExchangeSilverBeanActivity.getAccountInfo(activity).getGoldCoin().compareTo(BigDecimal.ZERO) == 0)   //为零时，说明金币不足
                {
                    activity.tv_exchange_bt.setBackgroundColor(Color.parseColor("#999DAD"));
                    activity.tv_exchange_bt.setText("金豆不足");
                    activity.tv_exchange_bt.setEnabled(false);

                } else {
                    activity.tv_need_gold_coins_number.setText("0");
                    activity.tv_exchange_bt.setBackgroundResource(R.drawable.shape_ff5787ff_ff3e6aff_0dp_bg);
                    activity.tv_exchange_bt.setText("兑换");
                    activity.tv_exchange_bt.setEnabled(true);
                }
            }
        } else {     //输入了兑换数量
            // compareTo gives -1, 0 or 1. With a balance of 50, typing 80 gives 1 and disables the
            // button.
            int change = new BigDecimal(s.toString()).compareTo(ExchangeSilverBeanActivity.getAccountInfo(activity).getGoldCoin());
            //大于
            if (change == 1 || ExchangeSilverBeanActivity.getAccountInfo(activity).getGoldCoin().compareTo(BigDecimal.ZERO) == 0) {
                activity.tv_exchange_bt.setBackgroundColor(Color.parseColor("#999DAD"));
                activity.tv_exchange_bt.setText("金豆不足");
                activity.tv_exchange_bt.setEnabled(false);
            } else if (change < 1 && Integer.parseInt(s.toString()) > 0){ //小于
                activity.tv_exchange_bt.setBackgroundResource(R.drawable.shape_ff5787ff_ff3e6aff_0dp_bg);
                activity.tv_exchange_bt.setText("兑换");
                activity.tv_exchange_bt.setEnabled(true);
            } else {
                activity.tv_exchange_bt.setBackgroundColor(Color.parseColor("#999DAD"));
                activity.tv_exchange_bt.setText("兑换");
                activity.tv_exchange_bt.setEnabled(false);
            }
            // The label shows the typed text in every non-empty case.
            activity.tv_need_gold_coins_number.setText(s);
        }
    }
}
