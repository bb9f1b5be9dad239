/*
 * Keeps one payment type selected: on any checked change it clears all entries and marks the one
 * at this listener's position. It then reports the list and position to the adapter's listener and
 * posts a full refresh for later.
 */
package app.adapter;

import android.os.Handler;
import android.widget.CompoundButton;

import com.dravoro.lydj.adapter.RechargePayTypeAdapter;
import com.dravoro.lydj.http.resp.PayTypeResp;

public class PayTypeCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final RechargePayTypeAdapter adapter;
    public final int position;

    public PayTypeCheckListener(RechargePayTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is not read, so an uncheck event selects this position as well.
        for (PayTypeResp resp : RechargePayTypeAdapter.getPayTypes(adapter)) {
            resp.setSelected(false);
        }

        RechargePayTypeAdapter.getPayTypes(adapter).get(position).setSelected(true);
        RechargePayTypeAdapter.getListener(adapter).onItemSelected(RechargePayTypeAdapter.getPayTypes(adapter), position);
        new Handler().post(new PayTypeNotifyRunnable(this));
    }
}
