/*
 * Declares the match-results contract: a scoreboard by numeric game id, and results either by a
 * set of filters or for one match. Both result loads report to MatchResultView, which shows a
 * TeamPair summary and a list of multi-type items.
 */
package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.http.resp.MatchResp;
import com.dravoro.lydj.http.resp.ScoreBoardResp;
import com.dravoro.lydj.mvp.presenter.MatchResultListPresenter;

import java.util.List;

import com.base.core.mvp.contract.MvpContract;
import app.model.TeamPair;

public interface MatchResultContract {

    @PresenterAnno(MatchResultListPresenter.class)
    interface MatchResultPresenterApi extends MvpContract.Presenter {
        @RequestView(ScoreBoardView.class)
        void loadScoreBoard(int gameId);

        /**
         * Every filter but matchId is a String; matchId is an int, unlike loadResult's String
         * matchId.
         */
        @RequestView(MatchResultView.class)
        void loadResultsByFilter(String tag, String gameStatus, String projectId, String eventId, int matchId);

        @RequestView(MatchResultView.class)
        void loadResult(String matchId, MatchResp matchResp);
    }

    interface ScoreBoardView extends MvpContract.TypedView {
        void showScoreBoard(List<ScoreBoardResp> matchList);
    }

    interface MatchResultView extends MvpContract.TypedView {
        void showScoreSummary(TeamPair teams);
        void showMatchResults(List<com.chad.library.adapter.base.entity.MultiItemEntity> list, boolean flag);
    }
}
