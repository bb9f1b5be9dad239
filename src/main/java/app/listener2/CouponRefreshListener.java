/*
 * Pull-to-refresh handler for the coupon list, which restarts paging from the first page for the
 * fragment's coupon type.
 */
package app.listener2;

import androidx.annotation.NonNull;

import com.dravoro.lydj.fragment.CouponFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class CouponRefreshListener implements OnRefreshListener {
    public final CouponFragment target;

    public CouponRefreshListener(CouponFragment target) {
        this.target = target;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The page counter is reset first so that load-more continues from here; the next
        // load-more then requests page 2.
        target.page = 1;
        target.presenter.loadCoupons(target.type, target.page);
    }
}
