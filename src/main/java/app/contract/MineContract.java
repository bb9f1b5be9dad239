package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.http.resp.CouponResp;
import com.dravoro.lydj.http.resp.MessageResp;
import com.dravoro.lydj.http.resp.MyInfoResp;
import com.dravoro.lydj.http.resp.MyPageBannerResp;
import com.dravoro.lydj.mvp.presenter.MinePresenter;

import java.util.List;

import app.base.core.mvp.contract.BaseContract;

public interface MineContract {

    @PresenterAnno(MinePresenter.class)
    interface MinePresenterApi extends BaseContract.BasePresenterApi {
        @RequestView(MineProfileView.class)
        void loadProfiles(int game, int type);

        @RequestView(MineInfoView.class)
        void loadMyInfo();

        @RequestView(CouponView.class)
        void loadCoupons(int gameId, int type);

        @RequestView(MineMessageView.class)
        void loadMessages(int type);

        /**
         * loadPageBanner shares MineInfoView with loadMyInfo; its result arrives through
         * showPageBanner.
         */
        @RequestView(MineInfoView.class)
        void loadPageBanner();

        /**
         * loadMessages and loadMessagesByType both take an int type and both report to
         * MineMessageView.
         */
        @RequestView(MineMessageView.class)
        void loadMessagesByType(int type);
    }

    interface MineProfileView extends BaseContract.BaseView {
        void showProfiles(List<g.d.a.a.a.c.c_2> list, int total);
    }

    interface MineInfoView extends BaseContract.BaseView {
        void showMyInfo(MyInfoResp body);

        void showPageBanner(MyPageBannerResp body);
    }

    interface CouponView extends BaseContract.BaseView {
        void showCoupons(List<CouponResp> list, int isUsed);
    }

    /**
     * Besides the message list, this view receives an unread count through showMessageBadge.
     */
    interface MineMessageView extends BaseContract.BaseView {
        void showMessages(List<MessageResp> list, int type);
        void showMessageBadge(int unread);
    }
}
