/*
 * Declares the beginner-help contract, where all eleven presenter loads are tagged with the single
 * NoviceHelperView. That view therefore carries every outcome, so an implementer must handle all
 * of them: response objects, notice text with a button label, guide and helper visibility, title
 * and subtitle, image and link URLs, and the empty and error states.
 */
package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.http.resp.LastFutureResp;
import com.dravoro.lydj.http.resp.MatchNoticeResp;
import com.dravoro.lydj.http.resp.OpreationResp;
import com.dravoro.lydj.mvp.presenter.NoviceHelperPresenter;

import java.util.Map;

import com.base.core.mvp.contract.MvpContract;

public interface NoviceHelperContract {

    @PresenterAnno(NoviceHelperPresenter.class)
    interface NoviceHelperPresenterApi extends MvpContract.Presenter {

        @RequestView(NoviceHelperView.class)
        void loadLastFuture();

        /**
         * Takes an open String-to-Object map, so the parameter keys and value types are not fixed
         * by this interface.
         */
        @RequestView(NoviceHelperView.class)
        void loadWithParams(Map<String, Object> params);

        @RequestView(NoviceHelperView.class)
        void loadMatchNotice();

        @RequestView(NoviceHelperView.class)
        void loadOperation();

        @RequestView(NoviceHelperView.class)
        void loadGuide();

        @RequestView(NoviceHelperView.class)
        void loadTitle();

        @RequestView(NoviceHelperView.class)
        void loadFooter();

        @RequestView(NoviceHelperView.class)
        void loadImage();

        @RequestView(NoviceHelperView.class)
        void loadLink();

        @RequestView(NoviceHelperView.class)
        void loadEmpty();

        @RequestView(NoviceHelperView.class)
        void loadError();
    }

    interface NoviceHelperView extends MvpContract.DialogCallback {
        void showLastFuture(LastFutureResp lastFutureResp);
        void showMatchNotice(MatchNoticeResp matchNoticeResp);
        void showOperation(OpreationResp opreationResp);
        /**
         * Notice text and its button label arrive together in one call.
         */
        void showNotice(String content, String buttonText);
        void showGuideVisible(boolean isShow);
        void showHelperVisible(boolean isShow);
        void showTitle(String playName);
        void showSubtitle(String rule);
        void showImageUrl(String imageUrl);
        void showLink(String url);
        /**
         * showEmpty and showError take no arguments, so no detail reaches the view.
         */
        void showEmpty();
        void showError();
    }
}
