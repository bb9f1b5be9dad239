/*
 * Shows one exchange order. onCreate reads a status and an id from the intent and, when the id is
 * nonzero, asks the presenter to load the order. The presenter answers through showExchangeDetail,
 * which closes the screen on a null response and otherwise fills the status header and then the
 * key-value rows. The header depends on both the intent status and the status inside the response,
 * while the address row depends on the goods name. presenter is called in onCreate, so it has to
 * be assigned by then, and the bound views come from the matching view-binding class.
 */
package com.dravoro.lydj.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.belrinia.base.activity.BaseActivity;
import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.ExchangeDetailResp;
import com.dravoro.lydj.layout.KeyValueLayout;

import app.contract.MyExchangeContract;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class ExchangeDetailActivity extends BaseActivity implements MyExchangeContract.ExchangeDetailView {
    @BindView(R.id.iv_status)
    public ImageView ivStatus;

    public MyExchangeContract.MyExchangePresenterApi presenter;

    /**
     * Status taken from the intent extra "status", 0 when absent; only 2 selects the completed
     * header, and every other value falls through to the pending styling.
     */
    public int status;
    @BindView(R.id.layout_address)
    public LinearLayout layoutAddress;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_sub_status)
    public TextView tvSubStatus;
    @BindView(R.id.view_consignee)
    public KeyValueLayout viewConsignee;
    @BindView(R.id.view_consume)
    public KeyValueLayout viewConsume;
    @BindView(R.id.view_exchange_mount)
    public KeyValueLayout viewExchangeMount;
    @BindView(R.id.view_exchange_type)
    public KeyValueLayout viewExchangeType;
    @BindView(R.id.view_order_address)
    public KeyValueLayout viewOrderAddress;
    @BindView(R.id.view_order_date_time)
    public KeyValueLayout viewOrderDateTime;
    @BindView(R.id.view_order_number)
    public KeyValueLayout viewOrderNumber;

    /**
     * Minute-precision pattern applied to the order's creation time in showDetails.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Fills every detail row from the response; only the address row varies, chosen by substrings
     * of the goods name.
     */
    private void showDetails(ExchangeDetailResp exchangeDetailResp) {
        this.viewExchangeType.setValue(exchangeDetailResp.getGoodsName());
        this.viewExchangeMount.setValue(exchangeDetailResp.getAmount());
        this.viewConsume.setValue(exchangeDetailResp.getTotalGold());
        this.viewOrderNumber.setValue(exchangeDetailResp.getOrderNo());
        this.viewOrderDateTime.setValue(this.dateFormat.format(exchangeDetailResp.getCreateTime()));
        this.viewConsignee.setValue(exchangeDetailResp.getReceiveName());
        // The first matching test wins. Names containing this literal retitle the row and show the
        // zfb account, names containing either coin literal hide the address block, and all other
        // goods show the delivery address.
        if (exchangeDetailResp.getGoodsName().contains("支付宝")) {
            this.viewOrderAddress.setTitleAndValue("支付宝账号", exchangeDetailResp.getZfbAccount());
        } else if (exchangeDetailResp.getGoodsName().contains("来呀币") || exchangeDetailResp.getGoodsName().contains("银豆")) {
            // 8 is View.GONE, so the block also gives up its space in the layout.
            this.layoutAddress.setVisibility(8);
        } else {
            this.viewOrderAddress.setValue(exchangeDetailResp.getAddress());
        }
    }

    /**
     * An intent status of 2 overrides the response: it sets the finished icon, green title and
     * subtitle, then returns before the pending styling below can overwrite them.
     */
    private void showStatus(ExchangeDetailResp exchangeDetailResp) {
        if (this.status == 2) {
            this.ivStatus.setImageResource(R.mipmap.icon_exchange_success);
            this.tvStatus.setText("已完成");
            this.tvStatus.setTextColor(Color.parseColor("#6BCA39"));
            this.tvSubStatus.setText("兑换成功");
            return;
        }
        this.tvStatus.setText("兑换中");
        // In the pending case the subtitle reads shipped only for response status 2 or 5. A null
        // status takes the same not-shipped path as any other value.
        if (exchangeDetailResp.getStatus() != null) {
            if (exchangeDetailResp.getStatus().equals(2) || exchangeDetailResp.getStatus().equals(5)) {
                this.tvSubStatus.setText("已发货");
                this.tvSubStatus.setTextColor(Color.parseColor("#3F6BFF"));
            } else {
                this.tvSubStatus.setText("未发货");
                this.tvSubStatus.setTextColor(Color.parseColor("#3F6BFF"));
            }
        } else {
            this.tvSubStatus.setText("未发货");
            this.tvSubStatus.setTextColor(Color.parseColor("#3F6BFF"));
        }
        // The pending icon and title colour are set after the subtitle branches, so every pending
        // case shares them.
        this.ivStatus.setImageResource(R.mipmap.icon_wait_bet);
        this.tvStatus.setTextColor(Color.parseColor("#5484FF"));
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_exchange_detail);
        Intent intent = getIntent();
        this.status = intent.getIntExtra("status", 0);
        // A missing id reads as 0 and starts no load, so the screen keeps its layout defaults.
        int intExtra = intent.getIntExtra("id", 0);
        if (intExtra != 0) {
            this.presenter.loadExchangeDetail(intExtra);
        }
    }

    @Override // app.contract.MyExchangeContract.ExchangeDetailView
    public void showExchangeDetail(ExchangeDetailResp exchangeDetailResp) {
        // A null response finishes the activity rather than leaving the rows blank.
        if (exchangeDetailResp == null) {
            finish();
            return;
        }
        showStatus(exchangeDetailResp);
        showDetails(exchangeDetailResp);
    }
}
