/*
 * Load-more handler for the coupon list, requesting the page after the fragment's current one for
 * its coupon type.
 */
package app.listener2;

import androidx.annotation.NonNull;

import com.dravoro.lydj.fragment.CouponFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class CouponLoadMoreListener implements OnLoadMoreListener {
    public final CouponFragment target;

    public CouponLoadMoreListener(CouponFragment target) {
        this.target = target;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The argument order is type, then page, which is the reverse of the account list's
        // loadProfiles call.
        target.presenter.loadCoupons(target.type, target.page + 1);
    }
}
