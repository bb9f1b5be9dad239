/*
 * Passes the updated payment type list back to the recharge screen after a selection.
 */
package app.listener;

import com.dravoro.lydj.activity.RechargeActivity;
import com.dravoro.lydj.adapter.RechargePayTypeAdapter;
import com.dravoro.lydj.http.resp.PayTypeResp;

import java.util.List;

public class RechargePayTypeListener implements RechargePayTypeAdapter.PayTypeSelectListener {
    public final RechargeActivity activity;

    public RechargePayTypeListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(List<PayTypeResp> payTypes, int position) {
        // Stores the whole list; the selected position is not read here.
        RechargeActivity.setPayTypes(activity, payTypes);
    }
}
