/*
 * Binds this layout's views to a MineFragment, attaches a click listener to each tappable view,
 * and undoes all of it in unbind. The constructor looks up each id inside the given root view.
 * Display widgets are assigned straight onto the fragment's fields, and each clickable view is
 * kept in a field of this binding. Every listener is built with this binding and the fragment.
 * unbind may run once: it drops the target, nulls the fragment's view fields and detaches every
 * stored listener, and a second call throws IllegalStateException.
 */
package com.dravoro.lydj.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrinia.base.view.ShapeView;
import com.dravoro.lydj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.listener2.MineAboutUsClickListener;
import app.listener2.MineBannerClickListener;
import app.listener2.MineCouponClickListener;
import app.listener2.MineExchangeAlipayClickListener;
import app.listener2.MineExchangeClickListener;
import app.listener2.MineExchangeOrderClickListener;
import app.listener2.MineExchangeSilverBeanClickListener;
import app.listener2.MineGoldCoinClickListener;
import app.listener2.MineHelperCenterClickListener;
import app.listener2.MineMessageClickListener;
import app.listener2.MineMyBetClickListener;
import app.listener2.MineMyBillClickListener;
import app.listener2.MineOnlineCustomerServiceClickListener;
import app.listener2.MineRechargeClickListener;
import app.listener2.MineSettingClickListener;
import app.listener2.MineSilverBeanClickListener;
import app.listener2.MineTelServiceClickListener;
import app.listener2.MineUpdateClickListener;
import app.listener2.MineUserClickListener;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which uses null here to detect a repeated
     * call.
     */
    public MineFragment target;

    /**
     * Must run on the UI thread. ButterKnife's findRequiredView calls throw IllegalStateException
     * when an id is absent from view, so the layout must contain every id used here. The quoted
     * text only names the field or method in that error message.
     */
    @UiThread
    public MineFragment_ViewBinding(MineFragment mineFragment, View view) {
        // Set before any listener is built, because each listener constructor below receives
        // target; moving this line down would hand them null.
        this.target = mineFragment;
        mineFragment.mSmartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        mineFragment.mTvUserName = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        mineFragment.mTvSilverBeanCount = Utils.findRequiredViewAsType(view, R.id.tv_silver_bean_count, "field 'mTvSilverBeanCount'", TextView.class);
        mineFragment.mTvGoldCoinCount = Utils.findRequiredViewAsType(view, R.id.tv_gold_coin_count, "field 'mTvGoldCoinCount'", TextView.class);
        mineFragment.mSvMsgUnreadTip = Utils.findRequiredViewAsType(view, R.id.sv_unread, "field 'mSvMsgUnreadTip'", ShapeView.class);
        mineFragment.mTvCouponCount = Utils.findRequiredViewAsType(view, R.id.tv_coupon_count, "field 'mTvCouponCount'", TextView.class);
        mineFragment.mTvNewMatchResult = Utils.findRequiredViewAsType(view, R.id.tv_new_match_result, "field 'mTvNewMatchResult'", TextView.class);
        mineFragment.mTvNewVersionTips = Utils.findRequiredViewAsType(view, R.id.tv_new_version_tips, "field 'mTvNewVersionTips'", TextView.class);
        // The banner is both a field and a click target. It is found untyped, cast separately, and
        // kept as a View so unbind can detach its listener.
        View banner = Utils.findRequiredView(view, R.id.iv_banner, "field 'mIvBanner' and method 'onViewsClick'");
        mineFragment.mIvBanner = Utils.castView(banner, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
        this.bannerView=banner;
        banner.setOnClickListener(new MineBannerClickListener(MineFragment_ViewBinding.this,target));
        // Bound as a plain field with no listener, so unbind only nulls it.
        mineFragment.mLayoutMoney = Utils.findRequiredViewAsType(view, R.id.layout_money, "field 'mLayoutMoney'", LinearLayout.class);
        // From here each view is looked up only for its click. The local is copied into a binding
        // field so unbind can reach it later.
        View bet = Utils.findRequiredView(view, R.id.view_my_bet, "method 'onViewsClick'");
        this.betView=bet;
        betView.setOnClickListener(new MineMyBetClickListener(MineFragment_ViewBinding.this,target));
        View exchange = Utils.findRequiredView(view, R.id.tv_exchange_order, "method 'onViewsClick'");
        this.exchangeOrderView=exchange;
        exchangeOrderView.setOnClickListener(new MineExchangeOrderClickListener(MineFragment_ViewBinding.this,target));
        View online = Utils.findRequiredView(view, R.id.tv_online_customer_service, "method 'onViewsClick'");
        this.onlineServiceView=online;
        onlineServiceView.setOnClickListener(new MineOnlineCustomerServiceClickListener(MineFragment_ViewBinding.this,target));
        View coupon = Utils.findRequiredView(view, R.id.tv_coupon, "method 'onViewsClick'");
        this.couponView=coupon;
        couponView.setOnClickListener(new MineCouponClickListener(MineFragment_ViewBinding.this,target));
        View recharge = Utils.findRequiredView(view, R.id.view_recharge, "method 'onViewsClick'");
        this.rechargeView=recharge;
        rechargeView.setOnClickListener(new MineRechargeClickListener(MineFragment_ViewBinding.this,target));
        View viewExchange = Utils.findRequiredView(view, R.id.view_exchange, "method 'onViewsClick'");
        this.exchangeView=viewExchange;
        exchangeView.setOnClickListener(new MineExchangeClickListener(MineFragment_ViewBinding.this,target));
        View exchangeAlipay = Utils.findRequiredView(view, R.id.view_exchange_alipay, "method 'onViewsClick'");
        this.exchangeAlipayView=exchangeAlipay;
        exchangeAlipayView.setOnClickListener(new MineExchangeAlipayClickListener(MineFragment_ViewBinding.this,target));
        View exchangeSilverBean = Utils.findRequiredView(view, R.id.view_exchange_silver_bean, "method 'onViewsClick'");
        this.exchangeSilverBeanView=exchangeSilverBean;
        exchangeSilverBeanView.setOnClickListener(new MineExchangeSilverBeanClickListener(MineFragment_ViewBinding.this,target));
        View silverBean = Utils.findRequiredView(view, R.id.view_silver_bean, "method 'onViewsClick'");
        this.silverBeanView=silverBean;
        silverBeanView.setOnClickListener(new MineSilverBeanClickListener(MineFragment_ViewBinding.this,target));
        // The id and field use goldCorn while the listener class uses GoldCoin; a rename must also
        // match the R.id and the unbind lines.
        View goldCorn = Utils.findRequiredView(view, R.id.view_gold_corn, "method 'onViewsClick'");
        this.goldCornView=goldCorn;
        goldCornView.setOnClickListener(new MineGoldCoinClickListener(MineFragment_ViewBinding.this,target));
        View message = Utils.findRequiredView(view, R.id.view_message, "method 'onViewsClick'");
        this.messageView=message;
        messageView.setOnClickListener(new MineMessageClickListener(MineFragment_ViewBinding.this,target));
        View myBill = Utils.findRequiredView(view, R.id.view_my_bill, "method 'onViewsClick'");
        this.myBillView=myBill;
        myBillView.setOnClickListener(new MineMyBillClickListener(MineFragment_ViewBinding.this,target));
        View telService = Utils.findRequiredView(view, R.id.view_tel_service, "method 'onViewsClick'");
        this.telServiceView=telService;
        telServiceView.setOnClickListener(new MineTelServiceClickListener(MineFragment_ViewBinding.this,target));
        View aboutUs = Utils.findRequiredView(view, R.id.view_about_us, "method 'onViewsClick'");
        this.aboutUsView=aboutUs;
        aboutUsView.setOnClickListener(new MineAboutUsClickListener(MineFragment_ViewBinding.this,target));
        View update = Utils.findRequiredView(view, R.id.tv_update, "method 'onViewsClick'");
        this.updateView=update;
        updateView.setOnClickListener(new MineUpdateClickListener(MineFragment_ViewBinding.this,target));
        View center = Utils.findRequiredView(view, R.id.view_helper_center, "method 'onViewsClick'");
        this.helperCenterView=center;
        helperCenterView.setOnClickListener(new MineHelperCenterClickListener(MineFragment_ViewBinding.this,target));
        View setting = Utils.findRequiredView(view, R.id.view_setting, "method 'onViewsClick'");
        this.settingView=setting;
        settingView.setOnClickListener(new MineSettingClickListener(MineFragment_ViewBinding.this,target));
        View user = Utils.findRequiredView(view, R.id.view_user, "method 'onViewsClick'");
        this.userView=user;
        userView.setOnClickListener(new MineUserClickListener(MineFragment_ViewBinding.this,target));
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Reading target into a local and nulling the field first makes the null check the guard
        // against a double unbind: a second call finds null and reaches the throw.
        MineFragment mineFragment = this.target;
        if (mineFragment != null) {
            this.target = null;
            // Nulling these drops the fragment's references to the bound views. After this the
            // fragment must not use these fields until a new binding is created.
            mineFragment.mSmartRefreshLayout = null;
            mineFragment.mTvUserName = null;
            mineFragment.mTvSilverBeanCount = null;
            mineFragment.mTvGoldCoinCount = null;
            mineFragment.mSvMsgUnreadTip = null;
            mineFragment.mTvCouponCount = null;
            mineFragment.mTvNewMatchResult = null;
            mineFragment.mTvNewVersionTips = null;
            mineFragment.mIvBanner = null;
            mineFragment.mLayoutMoney = null;
            // Each listener is removed before its reference is dropped. The listeners were created
            // with this binding and the fragment, so leaving them on the views would keep both
            // reachable from those views after unbind.
            this.bannerView.setOnClickListener(null);
            this.bannerView = null;
            this.betView.setOnClickListener(null);
            this.betView = null;
            this.exchangeOrderView.setOnClickListener(null);
            this.exchangeOrderView = null;
            this.onlineServiceView.setOnClickListener(null);
            this.onlineServiceView = null;
            this.couponView.setOnClickListener(null);
            this.couponView = null;
            this.rechargeView.setOnClickListener(null);
            this.rechargeView = null;
            this.exchangeView.setOnClickListener(null);
            this.exchangeView = null;
            this.exchangeAlipayView.setOnClickListener(null);
            this.exchangeAlipayView = null;
            this.exchangeSilverBeanView.setOnClickListener(null);
            this.exchangeSilverBeanView = null;
            this.silverBeanView.setOnClickListener(null);
            this.silverBeanView = null;
            this.goldCornView.setOnClickListener(null);
            this.goldCornView = null;
            this.messageView.setOnClickListener(null);
            this.messageView = null;
            this.myBillView.setOnClickListener(null);
            this.myBillView = null;
            this.telServiceView.setOnClickListener(null);
            this.telServiceView = null;
            this.aboutUsView.setOnClickListener(null);
            this.aboutUsView = null;
            this.updateView.setOnClickListener(null);
            this.updateView = null;
            this.helperCenterView.setOnClickListener(null);
            this.helperCenterView = null;
            this.settingView.setOnClickListener(null);
            this.settingView = null;
            this.userView.setOnClickListener(null);
            this.userView = null;
            // Returning here skips the throw below, which is reached only when target was already
            // null.
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
    /**
     * The clickable views are kept only so unbind can detach their listeners. They are null after
     * unbind.
     */
    public View bannerView;public View betView;public View exchangeOrderView;public View onlineServiceView;public View couponView;public View rechargeView;public View exchangeView;public View exchangeAlipayView;public View exchangeSilverBeanView;public View silverBeanView;public View goldCornView;public View messageView;
    public View myBillView;public View telServiceView;public View aboutUsView;public View updateView;public View helperCenterView;public View settingView;public View userView;
}
