/*
 * Shows the outcome of an exchange, chosen by the integer extra under exchangeCodeExtra.
 * successCode gives the success texts with buttons to view orders or continue, and failureCode
 * gives the failure texts with buttons to go back or retry. Any other value, including a missing
 * extra, keeps the layout's default texts and attaches no button listeners. onCreate inflates the
 * layout before setupViews, because the bound views must exist when they are written.
 */
package com.dravoro.lydj.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.belrinia.base.activity.BaseActivity;
import com.belrinia.base.view.ShapeTextView;
import com.dravoro.lydj.R;
import com.dravoro.lydj.layout.TitleBarLayout;

import app.listener.ExchangeResultCloseListener;
import app.listener.ExchangeResultMyExchangeListener;
import app.listener.ExchangeResultDismissListener;
import app.listener.ExchangeResultCloseEventListener;
import app.listener.ExchangeResultFinishListener;

public class ExchangeResultActivity extends BaseActivity {
    /**
     * Intent key read by setupViews; senders put one of the two codes below under it.
     */
    public static String exchangeCodeExtra = "exchange_code";
    public static int failureCode = 10002;
    public static int successCode = 10001;
    @BindView(R.id.content)
    public TextView content;
    @BindView(R.id.icon)
    public ImageView icon;
    @BindView(R.id.see)
    public ShapeTextView see;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_continue)
    public ShapeTextView tv_continue;
    @BindView(R.id.title_bar)
    public TitleBarLayout title_bar;

    private void setupViews() {
        // The back listener is attached before the branch, so it works for every result code.
        this.title_bar.setOnBackClickListener(new ExchangeResultCloseListener(this));
        // A missing extra reads as 0, which matches neither code.
        int intExtra = getIntent().getIntExtra(exchangeCodeExtra, 0);
        if (intExtra == successCode) {
            this.title_bar.setTitle("兑换成功");
            this.icon.setImageResource(R.mipmap.icon_exchange_succeeded);
            this.title.setText("兑换成功");
            this.content.setText("您可以在【我的-兑换订单】中查看订单");
            this.see.setText("查看订单");
            this.tv_continue.setText("继续兑换");
            this.see.setOnClickListener(new ExchangeResultMyExchangeListener(this));
            this.tv_continue.setOnClickListener(new ExchangeResultDismissListener(this));
        } else if (intExtra == failureCode) {
            this.title_bar.setTitle("兑换失败");
            this.icon.setImageResource(R.mipmap.icon_recharge_failed);
            this.title.setText("兑换失败");
            this.content.setText("请查看你的网络连接状态");
            this.see.setText("返回");
            this.tv_continue.setText("重新兑换");
            this.see.setOnClickListener(new ExchangeResultCloseEventListener(this));
            this.tv_continue.setOnClickListener(new ExchangeResultFinishListener(this));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Inflating first lets the bound views exist before setupViews writes to them.
        setContentView(R.layout.activity_exchangeresult);
        setupViews();
    }
}
