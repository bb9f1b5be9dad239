/*
 * Click handler that starts the coupon fragment's refresh layout from code, so it shows its
 * refresh header and fires its refresh listener.
 */
package app.listener2;

import android.view.View;

import com.dravoro.lydj.fragment.CouponFragment;

public class CouponRefreshClickListener implements View.OnClickListener {
    public final CouponFragment target;

    public CouponRefreshClickListener(CouponFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.refreshLayout.autoRefresh();
    }
}
