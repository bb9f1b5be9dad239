/*
 * Collects the match screen's presenter calls, each tagged with one of six view interfaces. They
 * load match lists and options keyed by GameProject and a type, a single bet, bets for an event,
 * hot guesses and hot matches. Views mix TypedView and DialogCallback, and one reuses
 * HomeContract's banner view.
 */
package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.config.GameProject;
import com.dravoro.lydj.http.resp.BetResp;
import com.dravoro.lydj.http.resp.HotGuessResp;
import com.dravoro.lydj.http.resp.HotMatchInfoResp;
import com.dravoro.lydj.mvp.presenter.MatchPresenter;

import java.util.List;

import app.adapter.LivingAdapter;
import com.base.core.mvp.contract.MvpContract;
import app.model.AnalyseHolder;

public interface MatchContract {

    @PresenterAnno(MatchPresenter.class)
    interface MatchPresenterApi extends MvpContract.Presenter {
        @RequestView(MatchListView.class)
        void loadMatchesByGame(GameProject game, int type);

        @RequestView(MatchOptionsView.class)
        void loadOptions(GameProject game, int type);

        @RequestView(MatchDetailView.class)
        void loadBet(String betId);

        /**
         * Though it loads by event, it is tagged with MatchBetView, which receives an
         * AnalyseHolder rather than a response object.
         */
        @RequestView(MatchBetView.class)
        void loadMatchesByEvent(String eventId, int type);

        @RequestView(HotGuessView.class)
        void loadHotGuess();

        @RequestView(HotMatchView.class)
        void loadHotMatches();
    }

    interface MatchDetailView extends MvpContract.DialogCallback {
        void showBet(BetResp betResp);
    }

    interface MatchBetView extends MvpContract.DialogCallback {
        void showBetSlip(AnalyseHolder analyseHolder);
    }

    interface MatchOptionsView extends MvpContract.TypedView {
        /**
         * The game arrives here as an int, while the loaders take a GameProject.
         */
        void showOptions(int game, List<LivingAdapter.LivingData> livingData);
    }

    interface MatchListView extends MvpContract.TypedView {
        void showMatchList(List<com.chad.library.adapter.base.entity.MultiItemEntity> list, int total, int page);
    }

    /**
     * Extends HomeContract.HomeBannerView, so an implementer must also provide showBanners.
     */
    interface HotGuessView extends HomeContract.HomeBannerView {
        void showHotGuess(HotGuessResp hotGuessResp);
    }

    interface HotMatchView extends MvpContract.DialogCallback {
        void showHotMatches(List<HotMatchInfoResp> matches);
    }
}
