package app.listener2;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.fragment.CouponFragment;
import com.dravoro.lydj.http.resp.CouponResp;

import g.e.a.e.a_2;

public class CouponItemClickListener implements BaseQuickAdapter.c_2 {
    public final CouponFragment target;

    public CouponItemClickListener(CouponFragment target) {
        this.target = target;
    }

    @Override
    public void a(BaseQuickAdapter adapter, View view, int position) {

        // Only type 1 items react to taps. For every other type the click returns before any
        // navigation or parameters are sent.
        if (target.type != 1) {
            return;
        }

        // The activity is started before the tapped item is read from the adapter's data list.
        target.startActivity(MainActivity.createIntent(target.p(), false));

        CouponResp resp = (CouponResp) adapter.e().get(position);
        Bundle params = new Bundle();
        // couponVal travels as the value's string form, and couponId as an int.
        params.putString("couponVal", resp.getCouponVal().toString());
        params.putInt("couponId", resp.getCouponId());
        a_2.a(12, params);

    }
}
