/*
 * Connects eleven required views of the exchange detail layout to ExchangeDetailActivity's public
 * fields and releases them. The two-argument constructor stores the activity as target and
 * resolves each id against the supplied root, and the one-argument form uses the window's decor
 * view as that root. unbind drops the target and nulls every bound field while leaving the
 * activity's presenter, status and date format untouched. It may be called once, since a second
 * call finds target null and throws.
 */
package com.dravoro.lydj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;
import com.dravoro.lydj.layout.KeyValueLayout;

public class ExchangeDetailActivity_ViewBinding implements Unbinder {

    public ExchangeDetailActivity target;

    @UiThread
    public ExchangeDetailActivity_ViewBinding(ExchangeDetailActivity exchangeDetailActivity) {
        // Resolves the ids against the whole window after setContentView has inflated the layout.
        this(exchangeDetailActivity, exchangeDetailActivity.getWindow().getDecorView());
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ExchangeDetailActivity exchangeDetailActivity = this.target;
        // target is nulled by the first unbind, so a repeat call ends here with an exception.
        if (exchangeDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After these assignments the show methods would meet null views, so unbinding belongs
        // after the last presenter callback.
        exchangeDetailActivity.ivStatus = null;
        exchangeDetailActivity.tvStatus = null;
        exchangeDetailActivity.tvSubStatus = null;
        exchangeDetailActivity.viewExchangeType = null;
        exchangeDetailActivity.viewExchangeMount = null;
        exchangeDetailActivity.viewConsume = null;
        exchangeDetailActivity.viewConsignee = null;
        exchangeDetailActivity.viewOrderAddress = null;
        exchangeDetailActivity.layoutAddress = null;
        exchangeDetailActivity.viewOrderNumber = null;
        exchangeDetailActivity.viewOrderDateTime = null;
    }

    @UiThread
    public ExchangeDetailActivity_ViewBinding(ExchangeDetailActivity exchangeDetailActivity, View view) {
        this.target = exchangeDetailActivity;
        // Lookups run in this fixed order. The first missing or wrongly typed view throws with the
        // quoted field name and leaves the fields after it unset.
        exchangeDetailActivity.ivStatus = Utils.findRequiredViewAsType(view, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        exchangeDetailActivity.tvStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        exchangeDetailActivity.tvSubStatus = Utils.findRequiredViewAsType(view, R.id.tv_sub_status, "field 'tvSubStatus'", TextView.class);
        exchangeDetailActivity.viewExchangeType = Utils.findRequiredViewAsType(view, R.id.view_exchange_type, "field 'viewExchangeType'", KeyValueLayout.class);
        exchangeDetailActivity.viewExchangeMount = Utils.findRequiredViewAsType(view, R.id.view_exchange_mount, "field 'viewExchangeMount'", KeyValueLayout.class);
        exchangeDetailActivity.viewConsume = Utils.findRequiredViewAsType(view, R.id.view_consume, "field 'viewConsume'", KeyValueLayout.class);
        exchangeDetailActivity.viewConsignee = Utils.findRequiredViewAsType(view, R.id.view_consignee, "field 'viewConsignee'", KeyValueLayout.class);
        exchangeDetailActivity.viewOrderAddress = Utils.findRequiredViewAsType(view, R.id.view_order_address, "field 'viewOrderAddress'", KeyValueLayout.class);
        // layoutAddress is the container that showDetails hides for coin-type goods, bound here
        // separately from the viewOrderAddress row.
        exchangeDetailActivity.layoutAddress = Utils.findRequiredViewAsType(view, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
        exchangeDetailActivity.viewOrderNumber = Utils.findRequiredViewAsType(view, R.id.view_order_number, "field 'viewOrderNumber'", KeyValueLayout.class);
        exchangeDetailActivity.viewOrderDateTime = Utils.findRequiredViewAsType(view, R.id.view_order_date_time, "field 'viewOrderDateTime'", KeyValueLayout.class);
    }
}
