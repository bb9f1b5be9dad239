/*
 * Gathers the home screen's presenter calls and the four views they are tagged with: banners,
 * info, guesses and scroll profiles. Both guess loaders, loadGuesses and loadGuessPage, report to
 * HomeGuessView, whose showGuesses gets a type alongside the items.
 */
package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.http.resp.BannerResp;
import com.dravoro.lydj.http.resp.InfoResp;
import com.dravoro.lydj.http.resp.ScrollProfileInfoResp;
import com.dravoro.lydj.mvp.presenter.BannerPresenter;

import java.util.List;

import com.base.core.mvp.contract.MvpContract;

public interface HomeContract {

    @PresenterAnno(BannerPresenter.class)
    interface HomePresenterApi extends MvpContract.Presenter {
        @RequestView(HomeBannerView.class)
        void loadBanners();

        @RequestView(HomeInfoView.class)
        void loadInfo(int type);

        @RequestView(HomeGuessView.class)
        void loadGuesses(int type, int page);

        /**
         * Takes a page but no type, unlike loadGuesses, although both are tagged with the same
         * view.
         */
        @RequestView(HomeGuessView.class)
        void loadGuessPage(int page);

        @RequestView(HomeScrollView.class)
        void loadScrollProfiles();
    }

    interface HomeBannerView extends MvpContract.DialogCallback {
        void showBanners(List<BannerResp> bannerResps);
    }

    interface HomeGuessView extends MvpContract.TypedView {
        void showGuesses(List<com.chad.library.adapter.base.entity.MultiItemEntity> listItems, int type);
    }

    interface HomeInfoView extends MvpContract.DialogCallback {
        void showInfo(InfoResp infoResp);
    }

    /**
     * Extends HomeBannerView, so an implementer of the scroll view must also handle showBanners.
     */
    interface HomeScrollView extends HomeBannerView {
        void showScrollProfiles(List<ScrollProfileInfoResp> list);
    }
}
