/*
 * Supplies an AdapterView with one tile per recharge option in a shared list of ConfigResp
 * entries. getView inflates a row only when no recycled view is offered, and stores a ViewHolder
 * as the view's tag so later calls reuse its bound widgets. It then has bind redraw the row from
 * the entry at that position. An entry shows either a "more" label or its amount in two forms, is
 * highlighted when selected, and may carry a tag badge. Clicks go through a MoneyClickListener
 * built from the holder and position.
 */
package com.dravoro.lydj.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.ConfigResp;

import app.adapter.MoneyClickListener;

import java.util.List;

public class RechargeMoneyAdapter extends BaseAdapter {

    public MoneySelectListener listener;
    /**
     * Held by reference, so changes the caller makes to these entries, such as selected flags,
     * show up on the next getView.
     */
    public List<ConfigResp> moneyList;
    public LayoutInflater inflater;

    public RechargeMoneyAdapter(Context context, List<ConfigResp> moneyList, MoneySelectListener listener) {
        this.moneyList = moneyList;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * These static accessors let code that holds only an adapter reach its list and listener.
     */
    public static List<ConfigResp> getMoneyList(RechargeMoneyAdapter adapter) {
        return adapter.moneyList;
    }

    public static MoneySelectListener getListener(RechargeMoneyAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getCount() {
        return moneyList.size();
    }

    @Override
    public Object getItem(int position) {
        return moneyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RechargeMoneyAdapter.ViewHolder viewHolder = null;
        // A null convertView means there is no row to recycle. Otherwise the tag set in this
        // branch holds the holder, so the cast below relies on every row having been created here.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_rechargemoney, parent, false);
            viewHolder = new RechargeMoneyAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.bind(moneyList, position, getCount());
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.tv_number)
        public TextView tv_number;
        @BindView(R.id.tv_money)
        public TextView tv_money;
        @BindView(R.id.tv_tag)
        public TextView tv_tag;
        @BindView(R.id.tv_more)
        public TextView tv_more;
        @BindView(R.id.iv_jindou)
        public ImageView iv_jindou;
        @BindView(R.id.rl_money_bg)
        public RelativeLayout rl_money_bg;

        public View itemView;
        /**
         * Back reference to the enclosing adapter, so code given only the holder can reach the
         * list and listener.
         */
        public RechargeMoneyAdapter adapter = RechargeMoneyAdapter.this;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void bind(List<ConfigResp> itemBean, int position, int count) {

            // A null list skips all drawing. The position is assumed to be within the list size.
            if (itemBean != null) {
                // A "more" entry hides the amount and the icon and shows only the more label.
                // Otherwise the amount is written twice: an amount of 50 gives "50" in tv_number
                // and "¥50" in tv_money.
                if (itemBean.get(position).isMore()) {
                    tv_more.setVisibility(View.VISIBLE);
                    tv_number.setVisibility(View.GONE);
                    tv_money.setVisibility(View.GONE);
                    iv_jindou.setVisibility(View.GONE);
                } else {
                    tv_more.setVisibility(View.GONE);
                    tv_number.setVisibility(View.VISIBLE);
                    tv_money.setVisibility(View.VISIBLE);
                    iv_jindou.setVisibility(View.VISIBLE);
                    tv_number.setText("" + itemBean.get(position).getAmount());
                    tv_money.setText("¥" + itemBean.get(position).getAmount());
                }
                // Both branches set the background and all three text colours, because a recycled
                // row would otherwise keep the look of the entry it showed before.
                if (itemBean.get(position).isSelected()) {
                    rl_money_bg.setBackgroundResource(R.drawable.shape_ff5787ff_ff3e6aff_4dp_bg);
                    tv_number.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_money.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_more.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    rl_money_bg.setBackgroundResource(R.drawable.shape_fff4f6fa_4dp_bg);
                    tv_number.setTextColor(Color.parseColor("#ff84899c"));
                    tv_money.setTextColor(Color.parseColor("#F75348"));
                    tv_more.setTextColor(Color.parseColor("#ff84899c"));
                }

                // A null or empty tag hides the badge. INVISIBLE rather than GONE keeps the
                // badge's space in the layout.
                if (itemBean.get(position).getTag() != null && !itemBean.get(position).getTag().equals("")) {
                    tv_tag.setVisibility(View.VISIBLE);
                    tv_tag.setText(itemBean.get(position).getTag());
                } else {
                    tv_tag.setVisibility(View.INVISIBLE);
                }

                // A new listener is attached on every bind, so a click on a recycled row reports
                // its current position, not the one it had when first inflated.
                itemView.setOnClickListener(
                        new MoneyClickListener(this, position));
            }
        }
    }

    public interface MoneySelectListener {
        /**
         * Receives the whole list together with the chosen index.
         */
        void onItemSelected(List<ConfigResp> orderItemBeans, int position);
    }

}
