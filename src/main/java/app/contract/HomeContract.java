package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.http.resp.BannerResp;
import com.dravoro.lydj.http.resp.InfoResp;
import com.dravoro.lydj.http.resp.ScrollProfileInfoResp;
import com.dravoro.lydj.mvp.presenter.BannerPresenter;

import java.util.List;

import app.base.core.mvp.contract.BaseContract;

public interface HomeContract {

    @PresenterAnno(BannerPresenter.class)
    interface HomePresenterApi extends BaseContract.BasePresenterApi {
        @RequestView(HomeBannerView.class)
        void loadBanners();

        @RequestView(HomeInfoView.class)
        void loadInfo(int type);

        /**
         * loadGuesses and loadGuessPage both use HomeGuessView; showGuesses receives a type, which
         * loadGuessPage does not take.
         */
        @RequestView(HomeGuessView.class)
        void loadGuesses(int type, int page);

        @RequestView(HomeGuessView.class)
        void loadGuessPage(int page);

        @RequestView(HomeScrollView.class)
        void loadScrollProfiles();
    }

    interface HomeBannerView extends BaseContract.DialogCallback {
        void showBanners(List<BannerResp> bannerResps);
    }

    interface HomeGuessView extends BaseContract.BaseView {
        void showGuesses(List<g.d.a.a.a.c.c_2> listItems, int type);
    }

    interface HomeInfoView extends BaseContract.DialogCallback {
        void showInfo(InfoResp infoResp);
    }

    /**
     * HomeScrollView extends HomeBannerView, so an implementer must also provide showBanners.
     */
    interface HomeScrollView extends HomeBannerView {
        void showScrollProfiles(List<ScrollProfileInfoResp> list);
    }
}
