/*
 * Handles taps on coupon rows. Only in type 1 lists does a tap open the main activity and then
 * post the tapped coupon's value and id to the event tracker with code 12.
 */
package app.listener2;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.fragment.CouponFragment;
import com.dravoro.lydj.http.resp.CouponResp;

import app.event.EventTracker;

public class CouponItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final CouponFragment target;

    public CouponItemClickListener(CouponFragment target) {
        this.target = target;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // For any other coupon type a tap is ignored, so nothing is started or tracked.
        if (target.type != 1) {
            return;
        }

        target.startActivity(MainActivity.createIntent(target.requireContext(), false));

        // The position indexes the adapter's data list directly to find the tapped coupon.
        CouponResp resp = (CouponResp) adapter.getData().get(position);
        Bundle params = new Bundle();
        params.putString("couponVal", resp.getCouponVal().toString());
        params.putInt("couponId", resp.getCouponId());
        EventTracker.post(12, params);

    }
}
