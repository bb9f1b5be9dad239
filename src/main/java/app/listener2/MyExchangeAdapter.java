/*
 * Binds each exchange record to a list row: a status label and color, the goods name, the amount
 * and the exchange time. When the fragment's status is 2, every row reads completed in green.
 * Otherwise the item's own status decides: 2 or 5 shows shipped, and any other value, null
 * included, shows not shipped.
 */
package app.listener2;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.R;
import com.dravoro.lydj.fragment.MyExchangeFragment;
import com.dravoro.lydj.http.resp.ExchangeListResp;

import com.chad.library.adapter.base.BaseViewHolder;

public class MyExchangeAdapter extends BaseQuickAdapter<ExchangeListResp, BaseViewHolder> {

	public final MyExchangeFragment fragment;

	public MyExchangeAdapter(MyExchangeFragment fragment, int layoutResId) {
		super(layoutResId);
		this.fragment = fragment;
	}

	@Override public void convert(BaseViewHolder helper, ExchangeListResp item) {
		if (MyExchangeFragment.getStatus(fragment) == 2) {
			helper.setText(R.id.tv_status, "已完成");
			helper.setTextColor(R.id.tv_status, Color.parseColor("#6BCA39"));
		} else {
			if (item.getStatus() != null) {
				// The status is a boxed value compared through equals with 2 and 5, so the null
				// check must come first. Example: 5 shows shipped and 3 shows not shipped.
				if (item.getStatus().equals(2) || item.getStatus().equals(5)) {
					helper.setText(R.id.tv_status, "已发货");
					helper.setTextColor(R.id.tv_status, Color.parseColor("#3F6BFF"));
				} else {
					helper.setText(R.id.tv_status, "未发货");
					helper.setTextColor(R.id.tv_status, Color.parseColor("#3F6BFF"));
				}
			} else {
				helper.setText(R.id.tv_status, "未发货");
				helper.setTextColor(R.id.tv_status, Color.parseColor("#3F6BFF"));
			}

		}

		helper.setText(R.id.tv_product, item.getGoodsName());
		helper.setText(R.id.tv_mount, item.getAmount());
		// createTime is a primitive long, so an unset time reads 0.
		helper.setText(R.id.tv_order_time, String.format("兑换时间  %s", MyExchangeFragment.getDateFormat(fragment).format(Long.valueOf(item.getCreateTime()))));
	}
}
