/*
 * Keeps one recharge amount selected: a click clears every entry's selected flag and marks the
 * entry at this listener's position. It then reports the list and position to the adapter's
 * listener and posts a full refresh to the current thread's looper.
 */
package app.adapter;

import android.os.Handler;
import android.view.View;

import com.dravoro.lydj.adapter.RechargeMoneyAdapter;
import com.dravoro.lydj.http.resp.ConfigResp;

public class MoneyClickListener implements View.OnClickListener {

    public final RechargeMoneyAdapter.ViewHolder holder;
    /**
     * Fixed at construction, so it indexes the list as it was when this listener was made.
     */
    public final int position;

    public MoneyClickListener(RechargeMoneyAdapter.ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        for (ConfigResp resp : RechargeMoneyAdapter.getMoneyList(holder.adapter)) {
            resp.setSelected(false);
        }

        RechargeMoneyAdapter.getMoneyList(holder.adapter).get(position).setSelected(true);
        RechargeMoneyAdapter.getListener(holder.adapter).onItemSelected(RechargeMoneyAdapter.getMoneyList(holder.adapter), position);
        new Handler().post(new NotifyAdapterRunnable(this));
    }
}
