package app.listener2;

import androidx.annotation.NonNull;

import com.dravoro.lydj.fragment.CouponFragment;

import g.k.a.a.a.j_2;
import g.k.a.a.f.d_2;

public class CouponRefreshListener implements d_2 {
    public final CouponFragment target;

    public CouponRefreshListener(CouponFragment target) {
        this.target = target;
    }

    @Override
    public void a(@NonNull j_2 refreshLayout) {
        // Reset to page 1 first. Note the argument order here is (type, page), the reverse of
        // loadAccountList.
        target.page = 1;
        target.presenter.loadCoupons(target.type, target.page);
    }
}
