package app.listener2;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.R;
import com.dravoro.lydj.fragment.MyExchangeFragment;
import com.dravoro.lydj.http.resp.ExchangeListResp;

import g.d.a.a.a.o_2;

public class MyExchangeAdapter extends BaseQuickAdapter<ExchangeListResp, o_2> {

	public final MyExchangeFragment fragment;

	public MyExchangeAdapter(MyExchangeFragment fragment, int layoutResId) {
		super(layoutResId);
		this.fragment = fragment;
	}

	@Override public void a(o_2 helper, ExchangeListResp item) {
		// Fragment status 2 marks every row completed, whatever the item's own status.
		if (fragment.getStatus() == 2) {
			helper.a(R.id.tv_status, "已完成");
			helper.g(R.id.tv_status, Color.parseColor("#6BCA39"));
		} else {
			if (item.getStatus() != null) {
				// Item statuses 2 and 5 count as shipped; null or any other value shows not
				// shipped.
				if (item.getStatus().equals(2) || item.getStatus().equals(5)) {
					helper.a(R.id.tv_status, "已发货");
					helper.g(R.id.tv_status, Color.parseColor("#3F6BFF"));
				} else {
					helper.a(R.id.tv_status, "未发货");
					helper.g(R.id.tv_status, Color.parseColor("#3F6BFF"));
				}
			} else {
				helper.a(R.id.tv_status, "未发货");
				helper.g(R.id.tv_status, Color.parseColor("#3F6BFF"));
			}

		}

		helper.a(R.id.tv_product, item.getGoodsName());
		helper.a(R.id.tv_mount, item.getAmount());
		// createTime must be a numeric string; empty or null makes Long.valueOf throw.
		helper.a(R.id.tv_order_time, String.format("兑换时间  %s", fragment.getDateFormat().format(Long.valueOf(item.getCreateTime()))));
	}
}
