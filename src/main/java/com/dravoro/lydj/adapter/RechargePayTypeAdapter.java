/*
 * Feeds a RecyclerView one row per payment method in a shared PayTypeResp list. onCreateViewHolder
 * inflates the row with the stored context, and ButterKnife binds the icon, name and check box.
 * onBindViewHolder then fills them from the entry at that position: it picks the icon by type and
 * sets the check state from the entry's selected flag. Check changes go to a PayTypeCheckListener
 * built from this adapter and the position.
 */
package com.dravoro.lydj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.PayTypeResp;

import app.adapter.PayTypeCheckListener;

import java.util.List;

public class RechargePayTypeAdapter extends RecyclerView.Adapter<RechargePayTypeAdapter.BaseViewHolder> {

    public List<PayTypeResp> payTypes;
    public PayTypeSelectListener listener;
    public Context context;

    public RechargePayTypeAdapter(Context context, List<PayTypeResp> payTypes, PayTypeSelectListener listener) {
        this.context = context;
        this.payTypes = payTypes;
        this.listener = listener;
    }

    /**
     * These static accessors give code that holds only the adapter its list and selection
     * listener.
     */
    public static List<PayTypeResp> getPayTypes(RechargePayTypeAdapter adapter) {
        return adapter.payTypes;
    }

    public static PayTypeSelectListener getListener(RechargePayTypeAdapter adapter) {
        return adapter.listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_rechargepaytype, parent, false);

        BaseViewHolder baseViewHolder = new BaseViewHolder(view);

        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The modulo keeps the index inside the list. Because getItemCount equals the list size,
        // it equals the position: position 1 of 2 gives index 1. An empty list reports zero rows,
        // so this line is never reached with a zero divisor.
        PayTypeResp payTypeResp =payTypes.get(position % payTypes.size());
        // Types 1 and 2 choose an icon. Any other type sets no image, so a recycled row keeps the
        // icon from its previous entry.
        if (payTypeResp.getType() == 1){
            holder.iv_icon.setImageResource(R.mipmap.icon_unionpay_pay_type);
        }else if (payTypeResp.getType() == 2){
            holder.iv_icon.setImageResource(R.mipmap.icon_alipay_pay_type);
        }
        if (payTypeResp.isSelected()){
            holder.cb_agreement.setChecked(true);
        }else {
            holder.cb_agreement.setChecked(false);
        }
        holder.tv_name.setText(payTypeResp.getName());
        // The listener is attached after setChecked above, so the state set for this entry does
        // not trigger the new listener.
        holder.cb_agreement.setOnCheckedChangeListener(new PayTypeCheckListener(this,position));
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView iv_icon;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.cb_agreement)
        public CheckBox cb_agreement;

        public View itemView;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size and is read again each time the RecyclerView asks.
        return payTypes.size();
    }

    public interface PayTypeSelectListener {
        void onItemSelected(List<PayTypeResp> payTypeRespList, int position);
    }
}
