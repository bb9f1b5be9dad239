/*
 * Receives the recharge amount list after a selection, stores it on the activity, and shows or
 * hides the tv_more view depending on the entries.
 */
package app.listener;

import android.view.View;

import com.dravoro.lydj.activity.RechargeActivity;
import com.dravoro.lydj.adapter.RechargeMoneyAdapter;
import com.dravoro.lydj.http.resp.ConfigResp;

import java.util.List;

public class RechargeMoneyListener implements RechargeMoneyAdapter.MoneySelectListener {
    public final RechargeActivity activity;

    public RechargeMoneyListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(List<ConfigResp> configs, int position) {
        // Stores the whole list; position is not read.
        RechargeActivity.setMoneyConfigs(activity, configs);

        for (ConfigResp cr : configs) {
            // An entry qualifies only if it is selected, isMore is true and its id is -100; each
            // pass through the loop sets the view's visibility again.
            if (cr.isSelected() && cr.isMore() && cr.getId() == -100) {
                activity.tv_more.setVisibility(View.VISIBLE);
            } else {
                activity.tv_more.setVisibility(View.GONE);
            }
        }
    }
}
