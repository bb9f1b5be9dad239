/*
 * Binds a flat list of mixed rows for a bill history: time header rows, bill entry rows and footer
 * rows, each mapped to its own layout by a type code. convert dispatches on getItemType to a bind
 * method, and footer rows get their layout with nothing bound into it. Entry rows look one
 * position back in getData() to decide whether to show their date, so the order of items in the
 * list decides which dates appear.
 */
package app.adapter;

import android.graphics.Color;

import app.util.FormatUtil;
import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.BillResp;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 我的账单RecyclerView适配器
 */
public class BillListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Row type codes. Each item class below returns one of these from getItemType().
     */
    public static final int TYPE_TIME = 1;
    public static final int TYPE_ACCOUNT = 2;
    public static final int TYPE_ACCOUNT_OVAL = 3;

    /**
     * Each type code is registered with its layout here, before any rows are created; the item
     * classes below return these codes to pick a layout.
     */
    public BillListAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_TIME, R.layout.item_account_time);
        addItemType(TYPE_ACCOUNT, R.layout.item_account);
        addItemType(TYPE_ACCOUNT_OVAL, R.layout.item_account_oval);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // TYPE_ACCOUNT_OVAL has no case, so footer rows show their layout as inflated.
        switch (item.getItemType()) {
            case TYPE_ACCOUNT:
                bindBillItem(helper, (BillEntryItem) item);
                break;
            case TYPE_TIME:
                bindTimeItem(helper, (BillTimeItem) item);
                break;
        }
    }

    private void bindTimeItem(BaseViewHolder helper, BillTimeItem item) {
        helper.setText(R.id.time, item.time);
    }

    private void bindBillItem(BaseViewHolder helper, BillEntryItem item) {
        BillResp billResp = item.bill;
        // The adapter position is used further down to inspect the item just before this one.
        int adapterPosition = helper.getAdapterPosition();

        String name = billResp.getSourceName();
        String date = item.text;
        String num = billResp.getRelateNo();
        String value = FormatUtil.formatShort(billResp.getChangeValue().doubleValue());
        boolean date_visible;

        // Only a strictly positive change counts as an increase. For example, 12.5 gets the "+"
        // prefix and the first color, while 0 gets no prefix and the second color.
        boolean increase = billResp.getChangeValue().compareTo(BigDecimal.ZERO) > 0;
        // 选择颜色
        int colorId = Color.parseColor(increase ? "#F43B4D" : "#18133E");
        // A char plus a String concatenates to a String, so '+' + "12.5" gives "+12.5".
        value = increase ? '+' + value : value;

        // 上一条不是账单条目时显示日期
        date_visible = adapterPosition == 0 || !(getData().get(adapterPosition - 1) instanceof BillEntryItem);
        helper.setText(R.id.name, name);
        helper.setText(R.id.date, date);
        helper.setText(R.id.number, num);
        helper.setText(R.id.value, value)
                .setTextColor(R.id.value, colorId);
        helper.setVisible(R.id.date, date_visible);
    }

    /**
     * Header row; time is shown as given in R.id.time.
     */
    public static class BillTimeItem implements MultiItemEntity {
        public String time;

        @Override
        public int getItemType() {
            return BillListAdapter.TYPE_TIME;
        }
    }

    /**
     * Entry row: bill supplies the name, reference number and amount, and text is shown as the
     * date.
     */
    public static class BillEntryItem implements MultiItemEntity {
        public BillResp bill;
        public String text;

        @Override
        public int getItemType() {
            return BillListAdapter.TYPE_ACCOUNT;
        }
    }

    /**
     * Footer row that carries no data.
     */
    public static class BillFooterItem implements MultiItemEntity {

        @Override
        public int getItemType() {
            return BillListAdapter.TYPE_ACCOUNT_OVAL;
        }
    }
}
