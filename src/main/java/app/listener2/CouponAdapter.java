/*
 * Binds one coupon to each list row, styled by the owning fragment's type. Type 1 rows get the
 * unused background and blue button text, and any other type gets the used background and grey
 * text.
 */
package app.listener2;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.R;
import com.dravoro.lydj.fragment.CouponFragment;
import com.dravoro.lydj.http.resp.CouponResp;

import app.util.FormatUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponResp, BaseViewHolder> {
    public final CouponFragment target;

    public CouponAdapter(CouponFragment target, int layoutResId, List data) {
        super(layoutResId, data);
        this.target = target;
    }

    @Override
    public void convert(BaseViewHolder helper, CouponResp item) {
        int bgImg = target.type == 1 ? R.mipmap.bg_coupon_unused : R.mipmap.bg_coupon_used;
        int textColor = Color.parseColor(target.type == 1 ? "#ff3f6bff" : "#84899C");
        String value = FormatUtil.formatShort(item.getCouponVal().doubleValue());
        String name = item.getCouponName();
        String source = String.format("来源：%s", item.getSourceName());
        // Keeps the first 16 characters of the expiry time and turns dashes into dots, so
        // 2000-01-02 03:04:05 shows as 2000.01.02 03:04. The string needs at least 16 characters.
        String dateStr = String.format("有效期：%s", item.getInvalidTime().substring(0, 16).replace("-", "."));
        // The button label reads "go use" for type 1, "used" for type 2 and "expired" for any
        // other type.
        String btText = target.type == 1 ? "去使用" : (target.type == 2 ? "已使用" : "已过期");
        helper.setText(R.id.value, value);
        helper.setText(R.id.name, name);
        helper.setText(R.id.date, dateStr);
        helper.setText(R.id.source, source);
        helper.setText(R.id.but, btText);
        helper.setTextColor(R.id.but, textColor);
        helper.setImageResource(R.id.bg, bgImg);
    }
}
