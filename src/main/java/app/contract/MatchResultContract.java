package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.http.resp.MatchResp;
import com.dravoro.lydj.http.resp.ScoreBoardResp;
import com.dravoro.lydj.mvp.presenter.MatchResultListPresenter;

import java.util.List;

import app.base.core.mvp.contract.BaseContract;
import app.model.TeamPair;

public interface MatchResultContract {

    @PresenterAnno(MatchResultListPresenter.class)
    interface MatchResultPresenterApi extends BaseContract.BasePresenterApi {
        @RequestView(ScoreBoardView.class)
        void loadScoreBoard(int gameId);

        /**
         * The filters are Strings but matchId is an int; both loadResultsByFilter and loadResult
         * report to MatchResultView.
         */
        @RequestView(MatchResultView.class)
        void loadResultsByFilter(String tag, String gameStatus, String projectId, String eventId, int matchId);

        @RequestView(MatchResultView.class)
        void loadResult(String matchId, MatchResp matchResp);
    }

    interface ScoreBoardView extends BaseContract.BaseView {
        void showScoreBoard(List<ScoreBoardResp> matchList);
    }

    /**
     * MatchResultView has two callbacks: the TeamPair summary, and the item list with a flag.
     */
    interface MatchResultView extends BaseContract.BaseView {
        void showScoreSummary(TeamPair teams);
        void showMatchResults(List<g.d.a.a.a.c.c_2> list, boolean flag);
    }
}
