package app.adapter;

import android.graphics.Color;

import app.util.FormatUtil;
import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.BillResp;

import g.d.a.a.a.d_2;
import g.d.a.a.a.o_2;
import g.d.a.a.a.c.c_2;

import java.math.BigDecimal;
import java.util.List;

/**
 * 我的账单RecyclerView适配器
 */
public class BillListAdapter extends d_2<c_2, o_2> {

    /**
     * Row type codes. Each item class below returns one of these from a().
     */
    public static final int TYPE_TIME = 1;
    public static final int TYPE_ACCOUNT = 2;
    public static final int TYPE_ACCOUNT_OVAL = 3;

    public BillListAdapter(List<c_2> data) {
        super(data);

        b(TYPE_TIME, R.layout.item_account_time);
        b(TYPE_ACCOUNT, R.layout.item_account);
        b(TYPE_ACCOUNT_OVAL, R.layout.item_account_oval);
    }

    @Override
    public void a(o_2 helper, c_2 item) {
        // Only time and bill rows bind data. Footer rows fall through with nothing bound.
        switch (item.a()) {
            case TYPE_ACCOUNT:
                bindBillItem(helper, (BillEntryItem) item);
                break;
            case TYPE_TIME:
                bindTimeItem(helper, (BillTimeItem) item);
                break;
        }
    }

    private void bindTimeItem(o_2 helper, BillTimeItem item) {
        helper.a(R.id.time, item.time);
    }

    private void bindBillItem(o_2 helper, BillEntryItem item) {
        BillResp billResp = item.bill;
        // The position is also used to inspect the previous row. At 0 the check stops before
        // reaching index -1.
        int adapterPosition = helper.getAdapterPosition();

        String name = billResp.getSourceName();
        String date = item.text;
        String num = billResp.getRelateNo();
        String value = FormatUtil.formatShort(billResp.getChangeValue().doubleValue());
        boolean date_visible;

        // Only a strictly positive change counts as an increase. Zero is coloured like a decrease.
        boolean increase = billResp.getChangeValue().compareTo(BigDecimal.ZERO) > 0;
        // 选择颜色
        int colorId = Color.parseColor(increase ? "#F43B4D" : "#18133E");
        // Only positive values get a '+' prefix. Zero and negative values are shown as formatted.
        value = increase ? '+' + value : value;

        // 上一条不是账单条目时显示日期
        date_visible = adapterPosition == 0 || !(e().get(adapterPosition - 1) instanceof BillEntryItem);
        helper.a(R.id.name, name);
        helper.a(R.id.date, date);
        helper.a(R.id.number, num);
        helper.a(R.id.value, value)
                .g(R.id.value, colorId);
        helper.c(R.id.date, date_visible);
    }

    /**
     * Header row whose time string is shown as given.
     */
    public static class BillTimeItem implements c_2 {
        public String time;

        @Override
        public int a() {
            return BillListAdapter.TYPE_TIME;
        }
    }

    /**
     * Bill row. text fills the date field, and bill supplies name, number and the signed amount.
     */
    public static class BillEntryItem implements c_2 {
        public BillResp bill;
        public String text;

        @Override
        public int a() {
            return BillListAdapter.TYPE_ACCOUNT;
        }
    }

    /**
     * Footer row with no fields. The adapter binds nothing for it.
     */
    public static class BillFooterItem implements c_2 {

        @Override
        public int a() {
            return BillListAdapter.TYPE_ACCOUNT_OVAL;
        }
    }
}
