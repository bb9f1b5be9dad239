/*
 * Corrects the exchange amount field when it loses focus, so a plain "0" becomes "1".
 */
package app.listener;

import android.view.View;

import com.dravoro.lydj.activity.ExchangeSilverBeanActivity;

public class SilverBeanFocusChangeListener implements View.OnFocusChangeListener {
    public final ExchangeSilverBeanActivity activity;

    public SilverBeanFocusChangeListener(ExchangeSilverBeanActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // Only the exact text "0" is replaced. "00" or an empty field stays as it is.
            if (activity.et_exchangesilver_number.getText().toString().equals("0")) {
                activity.et_exchangesilver_number.setText("1");
            }
        }
    }
}
