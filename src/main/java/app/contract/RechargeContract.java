/*
 * Declares the recharge contract, where all six presenter calls, from the banner, carousel and
 * config loads to the recharge submission itself, are tagged with the one RechargeView. That view
 * thus also carries loading state and toast text alongside the typed responses.
 */
package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.http.resp.BannerResp;
import com.dravoro.lydj.http.resp.RechargeCarouselDataResp;
import com.dravoro.lydj.http.resp.RechargeConfigResp;
import com.dravoro.lydj.http.resp.RechargeResp;
import com.dravoro.lydj.mvp.presenter.RechargePresenter;

import java.util.List;

import com.base.core.mvp.contract.MvpContract;

public interface RechargeContract {

    @PresenterAnno(RechargePresenter.class)
    interface RechargePresenterApi extends MvpContract.Presenter {
        @RequestView(RechargeView.class)
        void loadBanners();
        @RequestView(RechargeView.class)
        void loadRechargeOptions(String userId);
        @RequestView(RechargeView.class)
        void loadCarousel();
        @RequestView(RechargeView.class)
        void loadCarouselBanners();
        @RequestView(RechargeView.class)
        void loadConfig();
        /**
         * Amount, user id and password go as plain strings; nothing in this interface parses or
         * checks them.
         */
        @RequestView(RechargeView.class)
        void submitRecharge(String amount, String userId, String password);
    }

    interface RechargeView extends MvpContract.DialogCallback {
        void showBanner(BannerResp bannerResp);
        void showConfig(RechargeConfigResp configResp);
        void showRecharge(RechargeResp recharge);
        /**
         * Carousel banners arrive as one BannerResp, separate from the carousel data list passed
         * to showCarousel.
         */
        void showCarouselBanner(BannerResp carouselBanner);
        void showCarousel(List<RechargeCarouselDataResp> carousel);
        void showLoading(boolean isLoading);
        void showToast(String toast);
    }
}
