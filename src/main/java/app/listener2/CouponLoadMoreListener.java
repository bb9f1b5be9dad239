package app.listener2;

import androidx.annotation.NonNull;

import com.dravoro.lydj.fragment.CouponFragment;

import g.k.a.a.a.j_2;
import g.k.a.a.f.b_2;

public class CouponLoadMoreListener implements b_2 {
    public final CouponFragment target;

    public CouponLoadMoreListener(CouponFragment target) {
        this.target = target;
    }

    @Override
    public void b(@NonNull j_2 refreshLayout) {
        // Asks for page + 1 and leaves page unchanged here. For example, page 3 requests 4 and
        // page still reads 3 afterwards.
        target.presenter.loadCoupons(target.type, target.page + 1);
    }
}
