/*
 * Gathers the personal-page presenter calls and four views, all extending TypedView. Profiles,
 * coupons and messages each have their own view. MineInfoView serves two loads, my info and the
 * page banner, so it must implement both showMyInfo and showPageBanner.
 */
package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.http.resp.CouponResp;
import com.dravoro.lydj.http.resp.MessageResp;
import com.dravoro.lydj.http.resp.MyInfoResp;
import com.dravoro.lydj.http.resp.MyPageBannerResp;
import com.dravoro.lydj.mvp.presenter.MinePresenter;

import java.util.List;

import com.base.core.mvp.contract.MvpContract;

public interface MineContract {

    @PresenterAnno(MinePresenter.class)
    interface MinePresenterApi extends MvpContract.Presenter {
        @RequestView(MineProfileView.class)
        void loadProfiles(int game, int type);

        @RequestView(MineInfoView.class)
        void loadMyInfo();

        @RequestView(CouponView.class)
        void loadCoupons(int gameId, int type);

        @RequestView(MineMessageView.class)
        void loadMessages(int type);

        /**
         * Shares MineInfoView with loadMyInfo, delivering through showPageBanner instead of
         * showMyInfo.
         */
        @RequestView(MineInfoView.class)
        void loadPageBanner();

        /**
         * Both message loads report to MineMessageView, which also carries an unread count through
         * showMessageBadge.
         */
        @RequestView(MineMessageView.class)
        void loadMessagesByType(int type);
    }

    interface MineProfileView extends MvpContract.TypedView {
        void showProfiles(List<com.chad.library.adapter.base.entity.MultiItemEntity> list, int total);
    }

    interface MineInfoView extends MvpContract.TypedView {
        void showMyInfo(MyInfoResp body);

        void showPageBanner(MyPageBannerResp body);
    }

    interface CouponView extends MvpContract.TypedView {
        /**
         * isUsed arrives as an int, not a boolean.
         */
        void showCoupons(List<CouponResp> list, int isUsed);
    }

    interface MineMessageView extends MvpContract.TypedView {
        void showMessages(List<MessageResp> list, int type);
        void showMessageBadge(int unread);
    }
}
