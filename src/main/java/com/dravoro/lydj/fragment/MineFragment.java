/*
 * Drives the account page: user name and balances, coupon and unread-message badges, a promotional
 * banner, a new-version tip, and a set of entries that open other screens. refreshData runs on
 * resume, when the fragment is shown again, on pull-to-refresh and on event code 10002. It asks
 * presenter for user info (only when logged in) and for the banner, and asks userPresenter for the
 * latest version; the answers arrive through the show callbacks. Taps pass a shared 300 ms lock
 * and then reach onItemClick, where most entries open a screen when the user is logged in and show
 * the login/register dialog otherwise. The exchange entries instead ask extraPresenter for orders,
 * which are answered in showOrderStatus.
 */
package com.dravoro.lydj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrinia.base.view.ShapeView;
import com.dravoro.lydj.R;
import com.dravoro.lydj.activity.AboutActivity;
import com.dravoro.lydj.activity.AccountActivity;
import com.dravoro.lydj.activity.CouponActivity;
import com.dravoro.lydj.activity.ExchangeSilverBeanActivity;
import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.activity.MessageActivity;
import com.dravoro.lydj.activity.MyBetActivity;
import com.dravoro.lydj.activity.MyExchangeActivity;
import com.dravoro.lydj.activity.RechargeActivity;
import com.dravoro.lydj.activity.SettingActivity;
import com.dravoro.lydj.activity.WebViewActivity;
import com.dravoro.lydj.dialog.PhoneServerDialog;
import com.dravoro.lydj.http.resp.MyInfoResp;
import com.dravoro.lydj.http.resp.MyPageBannerResp;
import com.dravoro.lydj.http.resp.VersionInfoResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialog.EventBusFragment;
import app.contract.ExchangeContract;
import app.contract.MineContract;
import app.contract.VersionContract;
import com.base.core.mvp.contract.MvpContract;
import app.util.AndroidUtils;
import app.util.AppInfo;
import app.util.UserPrefs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Locale;

public class MineFragment extends EventBusFragment implements MineContract.MineInfoView, ExchangeContract.ExchangeOrderView, VersionContract.VersionInfoView {

    /**
     * Static, so every MineFragment instance shares this click lock: onViewsClick sets it to false
     * and resetClickLock sets it back to true.
     */
    public static boolean canClick = true;

    @BindView(R.id.iv_banner)
    public ImageView mIvBanner;
    @BindView(R.id.tv_user_name)
    public TextView mTvUserName;
    @BindView(R.id.layout_money)
    public LinearLayout mLayoutMoney;
    @BindView(R.id.tv_silver_bean_count)
    public TextView mTvSilverBeanCount;
    @BindView(R.id.tv_gold_coin_count)
    public TextView mTvGoldCoinCount;
    @BindView(R.id.tv_coupon_count)
    public TextView mTvCouponCount;
    @BindView(R.id.sv_unread)
    public ShapeView mSvMsgUnreadTip;

    @BindView(R.id.refresh)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_new_match_result)
    public TextView mTvNewMatchResult;
    @BindView(R.id.tv_new_version_tips)
    public TextView mTvNewVersionTips;

    /**
     * Banner types compared with bannerType in onBannerClick. Any other value, null included, does
     * nothing for a logged-in user when bannerUrl is empty.
     */
    public final static String TYPE_RECHARGE = "2";
    public final static String TYPE_NORMAL = "1";

    public String bannerType;
    public String bannerUrl;
    /**
     * Holds the server version only while it differs from the installed one. tv_update hands it to
     * MainActivity, and null means there is nothing to show.
     */
    public VersionInfoResp versionInfo;
    public VersionContract.VersionPresenter2 userPresenter;

    public ExchangeContract.ExchangePresenterApi extraPresenter;
    public MineContract.MinePresenterApi presenter;

    /**
     * 防止多次点击
     */
    public static final Runnable resetClickLock = () -> canClick = true;

    /**
     * Logged-out placeholders: balances show dashes, and the money row, coupon count, new-result
     * tip and unread dot are hidden.
     */
    private void showLoggedOutState() {
        mTvUserName.setText("您好，请登录");
        mTvCouponCount.setVisibility(View.GONE);
        mTvGoldCoinCount.setText("--");
        mTvNewMatchResult.setVisibility(View.GONE);
        mTvSilverBeanCount.setText("--");
        mSvMsgUnreadTip.setVisibility(View.GONE);
        mLayoutMoney.setVisibility(View.GONE);
    }

    /**
     * When logged in, the refresh spinner is not closed here; onLoadFinished and onLoadFailed are
     * the places that close it. When logged out no info request is made, so the spinner is closed
     * at once. The banner and version are requested in both cases.
     */
    private void refreshData() {
        if (UserPrefs.isLoggedIn(getContext())) {
            presenter.loadMyInfo();
        } else {
            mSmartRefreshLayout.finishRefresh();
            showLoggedOutState();
        }

        presenter.loadPageBanner();
        userPresenter.fetchVersion();
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onEventBusMessage(int code, Bundle extras) {
        // 10002 is also the code LoginFragment posts through EventTracker after a successful
        // login; other codes are ignored.
        if (code == 10002) {
            refreshData();
        }
    }

    @Override
    public void initData() {
        // The banner takes no taps until showPageBanner has stored its type and url and enabled
        // it. Load-more is turned off, so only pull-down refresh is used.
        mIvBanner.setEnabled(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        // The cast picks the OnRefreshListener listener type as the target of the method reference.
        mSmartRefreshLayout.setOnRefreshListener((OnRefreshListener) this::onRefresh);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    @OnClick({R.id.tv_exchange_order, R.id.view_user, R.id.tv_update, R.id.view_setting,
            R.id.view_my_bill, R.id.view_message, R.id.iv_banner, R.id.view_helper_center,
            R.id.view_about_us, R.id.view_tel_service, R.id.view_silver_bean,
            R.id.view_gold_corn, R.id.view_recharge, R.id.view_my_bet,
            R.id.view_exchange_silver_bean, R.id.view_exchange, R.id.view_exchange_alipay,
            R.id.tv_online_customer_service, R.id.tv_coupon})
    public void onViewsClick(View view) {
        // Example: a tap sets canClick to false and posts resetClickLock for 300 ms later, so a
        // second tap on any entry within those 300 ms returns here and does nothing.
        if (!canClick) {
            return;
        }
        canClick = false;
        onItemClick(view);
        view.postDelayed(resetClickLock, 300);
    }

    private void onItemClick(View v) {
        Intent intent;
        // Each branch that opens the login/register dialog casts the host to AppCompatActivity, so
        // the fragment must live in one.
        switch (v.getId()) {
            case R.id.iv_banner:
                onBannerClick();
                break;
            case R.id.view_user:  // 登录、注册
                if (!UserPrefs.isLoggedIn(getContext())) {
                    AndroidUtils.showLoginRegisterDialog((AppCompatActivity) getActivity());
                }
                break;
            case R.id.tv_update:
                // Acts only when showVersionInfo kept a differing version and the host is
                // MainActivity; otherwise the tap does nothing.
                if (versionInfo != null && getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showVersionInfo(versionInfo);
                }
                break;
            case R.id.view_setting:
                if (UserPrefs.isLoggedIn(getContext())) {
                    startActivity(SettingActivity.newIntent(getContext()));
                } else {
                    AndroidUtils.showLoginRegisterDialog((AppCompatActivity) getActivity());
                }
                break;
            case R.id.view_exchange_silver_bean:
                if (UserPrefs.isLoggedIn(getActivity())) {
                    intent = new Intent(getActivity(), ExchangeSilverBeanActivity.class);
                    startActivity(intent);
                } else {
                    AndroidUtils.showLoginRegisterDialog((AppCompatActivity) getActivity());
                }
                break;
            case R.id.view_my_bill:  // 我的账单
                if (UserPrefs.isLoggedIn(getActivity())) {
                    //我的账单
                    startActivity(AccountActivity.newIntent(getContext()));
                } else {
                    AndroidUtils.showLoginRegisterDialog((AppCompatActivity) getActivity());
                }
                break;
            case R.id.view_message:  // 我的消息
                if (UserPrefs.isLoggedIn(getActivity())) {
                    startActivity(MessageActivity.newIntent(getContext()));
                } else {
                    AndroidUtils.showLoginRegisterDialog((AppCompatActivity) getActivity());
                }
                break;
            case R.id.view_helper_center:  // 帮助中心
                WebViewActivity.open(getActivity(), "帮助中心", "http://m.portal.example/beginners/help.html");
                break;
            case R.id.view_about_us:  // 关于我们
                startActivity(AboutActivity.newIntent(getContext()));
                break;
            case R.id.view_tel_service:  // 电话客服
                final PhoneServerDialog phoneServerDialog = new PhoneServerDialog(getContext());
                phoneServerDialog.show();
                break;
            case R.id.view_silver_bean:  // 新手攻略
                WebViewActivity.open(getActivity(), "新手攻略", "http://m.portal.example/beginners/noviceGuide.html");
                break;
            case R.id.view_gold_corn:
                WebViewActivity.open(getActivity(), "金豆领奖攻略", "http://m.portal.example/beginners/redemption.html");
                break;
            case R.id.view_recharge:
                if (UserPrefs.isLoggedIn(getContext())) {
                    intent = new Intent(getActivity(), RechargeActivity.class);
                    startActivity(intent);
                } else {
                    AndroidUtils.showLoginRegisterDialog((AppCompatActivity) getActivity());
                }
                break;
            case R.id.view_my_bet:
                if (UserPrefs.isLoggedIn(getContext())) {
                    intent = new Intent(getActivity(), MyBetActivity.class);
                    startActivity(intent);
                } else {
                    AndroidUtils.showLoginRegisterDialog((AppCompatActivity) getActivity());
                }
                break;
            // Both exchange entries share one path: for a logged-in user extraPresenter.loadOrders
            // is called, and the page opens later in showOrderStatus with the url it receives.
            case R.id.view_exchange:
            case R.id.view_exchange_alipay:
                if (UserPrefs.isLoggedIn(getContext())) {
                    extraPresenter.loadOrders();
                } else {
                    AndroidUtils.showLoginRegisterDialog((AppCompatActivity) getActivity());
                }
                break;
            case R.id.tv_exchange_order:
                if (UserPrefs.isLoggedIn(getContext())) {
                    startActivity(MyExchangeActivity.newIntent(getActivity(), 0));
                } else {
                    AndroidUtils.showLoginRegisterDialog((AppCompatActivity) getActivity());
                }
                break;
            case R.id.tv_online_customer_service:
                AppInfo.openOnlineService(getContext());
                break;
            case R.id.tv_coupon: {
                if (UserPrefs.isLoggedIn(getContext())) {
                    startActivity(CouponActivity.newIntent(getContext()));
                } else {
                    AndroidUtils.showLoginRegisterDialog((AppCompatActivity) getActivity());
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * A non-empty bannerUrl comes first and opens in a web view whatever the login state.
     * Otherwise a logged-out user, or any user on a TYPE_NORMAL banner, gets the login dialog.
     * Only a logged-in user on a TYPE_RECHARGE banner reaches RechargeActivity: for example,
     * logged in with an empty url and type "2" opens recharge.
     */
    private void onBannerClick() {
        if (!TextUtils.isEmpty(bannerUrl)) {
            WebViewActivity.open(getContext(), "内容详情", bannerUrl);
            return;
        }

        if (!UserPrefs.isLoggedIn(getContext()) || TYPE_NORMAL.equals(bannerType)) {
            AndroidUtils.showLoginRegisterDialog((AppCompatActivity) getActivity());
            return;
        }
        if (TYPE_RECHARGE.equals(bannerType)) {
            Intent intent;
            intent = new Intent(getActivity(), RechargeActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void showMyInfo(MyInfoResp myInfoResp) {
        // A null response leaves every view as it was.
        if (myInfoResp != null) {
            mLayoutMoney.setVisibility(View.VISIBLE);
            mTvUserName.setText(myInfoResp.getNickname());
            mTvSilverBeanCount.setText(myInfoResp.getSilverBean());
            mTvGoldCoinCount.setText(myInfoResp.getGoldCoin());
            if (myInfoResp.isNewResult()) {
                mTvNewMatchResult.setVisibility(View.VISIBLE);
            } else {
                mTvNewMatchResult.setVisibility(View.GONE);
            }
            // Zero coupons hides the badge. Any other count, a negative one included, is shown as
            // a plain integer formatted for the default locale.
            if (myInfoResp.getCouponCount() == 0) {
                mTvCouponCount.setVisibility(View.GONE);
            } else {
                mTvCouponCount.setVisibility(View.VISIBLE);
                mTvCouponCount.setText(String.format(Locale.getDefault(), "%d", myInfoResp.getCouponCount()));
            }

            // The unread dot shows only for a count above zero.
            if (myInfoResp.getUnReadMessage() <= 0) {
                mSvMsgUnreadTip.setVisibility(View.GONE);
            } else {
                mSvMsgUnreadTip.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showPageBanner(MyPageBannerResp pageBannerResp) {
        // Enabling the banner here lifts the block set in initData. Type and url are stored before
        // the image loads, so taps use the latest values; pageBannerResp must not be null.
        mIvBanner.setEnabled(true);
        bannerType = pageBannerResp.getType();
        bannerUrl = pageBannerResp.getUrl();
        // An empty image address hides the banner; otherwise Glide loads it into the view.
        if (!TextUtils.isEmpty(pageBannerResp.getBanner())) {
            mIvBanner.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(mIvBanner).load(pageBannerResp.getBanner()).into(mIvBanner);
        } else {
            mIvBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOrderStatus(String url) {
        WebViewActivity.open(getContext(), "兑换", url);
    }

    @Override
    public void showVersionInfo(VersionInfoResp versionInfo) {
        // Only string equality is checked, so any difference from the installed version name,
        // older or newer, shows the tip and keeps versionInfo for tv_update. An equal name hides
        // the tip and clears versionInfo.
        if (!AppInfo.getVersionName().equals(versionInfo.getVersionNo())) {
            mTvNewVersionTips.setVisibility(View.VISIBLE);
            this.versionInfo = versionInfo;
        } else {
            mTvNewVersionTips.setVisibility(View.GONE);
            this.versionInfo = null;
        }
    }

    /**
     * Nothing to do, because load-more is disabled in initData.
     */
    @Override
    public void setHasMore(boolean hasMore) {

    }

    /**
     * Closes the pull-to-refresh spinner whatever success is; the views are filled by the show
     * callbacks.
     */
    @Override
    public void onLoadFinished(boolean success, int page) {
        mSmartRefreshLayout.finishRefresh();
    }

    /**
     * On failure the spinner closes and the views keep their previous content.
     */
    @Override
    public void onLoadFailed(MvpContract.DialogCallback error, int code) {
        mSmartRefreshLayout.finishRefresh();
    }
}
