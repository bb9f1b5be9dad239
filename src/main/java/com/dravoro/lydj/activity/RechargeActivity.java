/*
 * Shows the recharge screen. initViews wires a pay-channel list and an amount grid to adapters,
 * then asks the presenter for config, carousel texts, the carousel banner and the welfare banner.
 * The presenter answers through the show* callbacks, which fill the shared lists payTypes and
 * moneyConfigs in place. The recharge button reads the selected entries from those lists, falls
 * back to the typed amount, and calls submitRecharge, after which showRecharge opens the pay page.
 * The textHidden flag, set by showLoading, decides whether back leaves the screen or calls
 * loadRechargeOptions("4"), and what onDestroy reports to NoviceProcessHelper.
 */
package com.dravoro.lydj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrinia.base.activity.BaseActivity;
import com.dravoro.lydj.R;
import com.dravoro.lydj.adapter.RechargeMoneyAdapter;
import com.dravoro.lydj.adapter.RechargePayTypeAdapter;
import com.dravoro.lydj.dialog.RechargeFailedDialog;
import com.dravoro.lydj.dialog.RechargeWelfareDialog;
import com.dravoro.lydj.http.resp.BannerResp;
import com.dravoro.lydj.http.resp.ConfigResp;
import com.dravoro.lydj.http.resp.PayTypeResp;
import com.dravoro.lydj.http.resp.RechargeCarouselDataResp;
import com.dravoro.lydj.http.resp.RechargeConfigResp;
import com.dravoro.lydj.http.resp.RechargeResp;
import com.dravoro.lydj.view.TextBannerView;
import com.dravoro.lydj.widget.NoScrollGridView;

import app.contract.RechargeContract;
import app.listener.RechargeMoneyListener;
import app.listener.RechargePayTypeListener;
import app.novice.NoviceProcessHelper;
import app.util.AndroidUtils;
import app.util.AppInfo;
import app.util.ClickUtils;
import app.util.ToastUtil;
import app.media.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends BaseActivity implements RechargeContract.RechargeView, View.OnLayoutChangeListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.ll_kefu)
    public LinearLayout ll_kefu;
    @BindView(R.id.noGridView)
    public NoScrollGridView noGridView;
    @BindView(R.id.tv_recharge)
    public TextView tv_recharge;
    @BindView(R.id.tv_recharge_agreement)
    public TextView tv_recharge_agreement;
    @BindView(R.id.iv_banner)
    public ImageView iv_banner;
    @BindView(R.id.tv_more)
    public EditText tv_more;
    @BindView(R.id.tv_rechargeexplain)
    public TextView tv_rechargeexplain;
    @BindView(R.id.tv_banner)
    public TextBannerView tv_banner;
    @BindView(R.id.rootView)
    public RelativeLayout rootView;
    @BindView(R.id.bottom)
    public View bottom;
    @BindView(R.id.fl_text)
    public FrameLayout fl_text;

    public RechargePayTypeAdapter payTypeAdapter;
    /**
     * showConfig fills this list in place. The same list object is handed to payTypeAdapter in
     * initViews, and the recharge click scans it for the selected channel.
     */
    public List<PayTypeResp> payTypes = new ArrayList<>();
    public RechargeContract.RechargePresenterApi presenter;
    public RechargeMoneyAdapter moneyAdapter;
    /**
     * Plays the same role for amounts. showConfig appends the server amounts plus one trailing
     * "more" entry, and the click handler takes the last selected entry that is not "more".
     */
    public List<ConfigResp> moneyConfigs = new ArrayList<>();
    /**
     * Set when showRecharge opens the pay page; onDestroy then reports true to
     * NoviceProcessHelper.
     */
    public boolean rechargeSucceeded;
    /**
     * Stored by showCarouselBanner so a tap on iv_banner can open its URL. It stays null until
     * then, and the click handler checks for that.
     */
    public BannerResp banner;

    private void initViews() {

        // keyboardThreshold is a third of the real screen height; for example, 2400 px gives 800.
        // Only a jump of the bottom edge larger than that counts as the soft keyboard opening or
        // closing.
        screenHeight = AndroidUtils.getRealScreenHeight(this);
        keyboardThreshold = screenHeight / 3;

        //充值方式适配器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives payTypes itself, which is why showConfig adds to that list and
        // notifies the adapter instead of assigning a new list.
        payTypeAdapter = new RechargePayTypeAdapter(this, payTypes, new RechargePayTypeListener(this));
        recyclerView.setAdapter(payTypeAdapter);
        presenter.loadConfig();
        //充值金额适配器
        moneyAdapter = new RechargeMoneyAdapter(this, moneyConfigs, new RechargeMoneyListener(this));
        noGridView.setAdapter(moneyAdapter);
        presenter.loadCarousel();

        presenter.loadCarouselBanners();

        presenter.loadBanners();
        // Layout changes of the bottom view drive onLayoutChange, which clamps the typed amount
        // when the keyboard closes.
        bottom.addOnLayoutChangeListener(this);
    }

    /**
     * Assigns the given list to the activity's pay-type field and returns the argument unchanged.
     */
    public static List setPayTypes(RechargeActivity activity, List payTypes) {
        activity.payTypes = payTypes;
        return payTypes;
    }

    /**
     * Works like setPayTypes, but for the amount list.
     */
    public static List setMoneyConfigs(RechargeActivity activity, List moneyConfigs) {
        activity.moneyConfigs = moneyConfigs;
        return moneyConfigs;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nothing is reported while textHidden is true. Otherwise, a started recharge reports
        // true, and false is reported only when the launching intent carried the boolean extra
        // "tag".
        if (!textHidden) {
            if (rechargeSucceeded) {
                NoviceProcessHelper.getInstance().onLoginFinished(true);
            } else if (getIntent().getBooleanExtra("tag", false)) {
                NoviceProcessHelper.getInstance().onLoginFinished(false);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While textHidden is false, back hides the custom-amount field and asks the presenter for
        // options "4" instead of closing. Returning true consumes the key.
        if (!textHidden && keyCode == KeyEvent.KEYCODE_BACK) {
            tv_more.setVisibility(View.GONE);
            presenter.loadRechargeOptions("4");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Assigned in initViews and stays 0 until then.
     */
    public int keyboardThreshold = 0;

    public int screenHeight = 0;

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The parameter bottom shadows the view field of the same name. With a threshold of 800,
        // bottom going from 2400 to 1500 is a 900 px shrink, meaning the keyboard opened, so
        // nothing happens. Going back from 1500 to 2400 is a 900 px growth, meaning the keyboard
        // closed, so the amount is checked. Zero values are skipped.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyboardThreshold)) {
            // 软键盘弹出，不处理
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyboardThreshold)) {
            // 软键盘收起时校正输入的金额
            if (tv_more.getVisibility() == View.VISIBLE && !tv_more.getText().toString().equals("")) {
                String text = tv_more.getText().toString();
                // Clamps the typed amount to 10..10000: "5" becomes "10" and "20000" becomes
                // "10000". setSelection then moves the cursor to the end of the new text.
                if (Integer.parseInt(text) < 10) {
                    ToastUtil.showPrimaryToast("最小充值金额为10元");
                    tv_more.setText("10");
                    tv_more.setSelection(tv_more.getText().length());
                } else if (Integer.parseInt(text) > 10000) {
                    ToastUtil.showPrimaryToast("最大充值金额为10000元");
                    tv_more.setText("10000");
                    tv_more.setSelection(tv_more.getText().length());
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始轮播广告
        tv_banner.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止轮播广告
        tv_banner.stopFlipping();
    }

    @OnClick({R.id.iv_back, R.id.tv_recharge, R.id.tv_rechargeexplain, R.id.tv_recharge_agreement, R.id.ll_kefu, R.id.iv_banner})
    public void onViewClicked(View view) {
        // Fast repeated taps are dropped before any branch runs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                // The back icon follows the same rule as the back key: it closes the screen only
                // while textHidden is true.
                if (textHidden) {
                    finish();
                } else {
                    this.presenter.loadRechargeOptions("4");
                }
                break;
            case R.id.iv_banner:
                // Opens the page only when showCarouselBanner has stored a banner with a non-empty
                // URL.
                if (banner != null && banner.getUrl() != null && banner.getUrl().length() > 0) {
                    WebViewActivity.open(this, "充值活动", banner.getUrl());
                }
                break;
            case R.id.ll_kefu:
                AppInfo.openOnlineService(this);
                break;
            case R.id.tv_recharge:
                String amount = "";
                String config = "";
                // 遍历选中的金额的内容
                for (ConfigResp item : moneyConfigs) {
                    if (item.isSelected() && !item.isMore()) {
                        // Appending "" turns a null object into the text "null", so the check
                        // below treats "null" the same as an empty string.
                        amount = item.getAmount() + "";
                        config = item.getId() + "";
                    }
                }
                String type = "";
                // 遍历充值方式
                for (PayTypeResp item : payTypes) {
                    if (item.isSelected()) {
                        type = item.getType() + "";
                    }
                }

                // 如果金额或渠道未选择
                if (amount.equals("null") || type.equals("null") ||
                        amount.equals("") || type.equals("")) {
                    if (amount.equals("null") || amount.equals("")) {
                        if (tv_more.getText().toString().equals("")) {
                            ToastUtil.showPrimaryToast("请选择充值金额");
                            return;
                        }
                        amount = tv_more.getText().toString();
                        if (Integer.parseInt(amount) < 10) {
                            ToastUtil.showPrimaryToast("最小充值金额为10元");
                            tv_more.setText("10");
                            amount = tv_more.getText().toString();
                        }
                    }
                    if (type.equals("null") || type.equals("")) {
                        ToastUtil.showPrimaryToast("请选择充值渠道");
                        return;
                    }
                }
                // config is the selected item's id, or "" when the typed amount is sent.
                presenter.submitRecharge(amount, type, config);
                break;
            case R.id.tv_recharge_agreement:
                WebViewActivity.open(this, "充值协议", "http://m.portal.example/beginners/serviceMent.html");
                break;
            case R.id.tv_rechargeexplain:
                startActivity(new Intent(this, RechargeExplainActivity.class));
                break;
        }
    }

    @Override
    public void showRecharge(RechargeResp result) {
        WebViewActivity.open(this, "充值", result.getPayUrl());
        // Records that a pay page was opened; onDestroy reads this flag.
        rechargeSucceeded = true;
    }

    @Override
    public void showConfig(RechargeConfigResp result) {
        if (result != null) {
            // Each call appends and never clears. A "more" entry with id -100 is added after the
            // server amounts, and the first amount and first channel become selected before each
            // adapter is notified.
            if (result.getRecharge() != null && result.getRecharge().size() > 0) {
                ConfigResp configResp = new ConfigResp();
                configResp.setMore(true);
                configResp.setId(-100);
                result.getRecharge().add(configResp);
                moneyConfigs.addAll(result.getRecharge());
                moneyConfigs.get(0).setSelected(true);
                moneyAdapter.notifyDataSetChanged();
            }
            if (result.getChannel() != null && result.getChannel().size() > 0) {
                payTypes.addAll(result.getChannel());
                payTypes.get(0).setSelected(true);
                payTypeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showCarousel(List<RechargeCarouselDataResp> result) {
        // The first child of tv_banner is cast to ViewFlipper and emptied before the new texts are
        // handed over with setDatas.
        ViewFlipper viewFlipper = (ViewFlipper) tv_banner.getChildAt(0);
        viewFlipper.removeAllViews();
        List<String> text = new ArrayList<>();
        for (RechargeCarouselDataResp item : result) {
            text.add(item.getText());
        }
        tv_banner.setDatas(text);
    }

    @Override
    public void showCarouselBanner(BannerResp result) {
        this.banner = result;
        // The banner image goes into iv_banner, whose clicks use the banner stored just above.
        ImageLoader.with(this).load(result.getImages()).into(iv_banner);
    }

    /**
     * True while showLoading(true) holds. It hides fl_text and changes how the back key, the back
     * icon and onDestroy behave.
     */
    public boolean textHidden;

    @Override
    public void showLoading(boolean loading) {
        // Mirrors the loading flag: fl_text is gone while loading is true and visible otherwise.
        textHidden = loading;
        if (loading) {
            fl_text.setVisibility(View.GONE);
        } else {
            fl_text.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showToast(String msg) {
        // Any message from the presenter shows a RechargeFailedDialog.
        new RechargeFailedDialog(this).show();
    }

    public RechargeWelfareDialog welfareDialog;

    @Override
    public void showBanner(BannerResp result) {
        // The welfare dialog is built from the banner's images and kept in welfareDialog.
        welfareDialog = new RechargeWelfareDialog(this, result.getImages());
        welfareDialog.show();
    }
}
