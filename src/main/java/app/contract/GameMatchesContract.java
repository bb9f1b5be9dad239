/*
 * Declares the match-list contract for GameMatchesResultPresenter, whose results reach
 * GameMatchesView as a list of MatchResp items.
 */
package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.http.resp.MatchResp;
import com.dravoro.lydj.mvp.presenter.GameMatchesResultPresenter;

import java.util.List;

import com.base.core.mvp.contract.MvpContract;

public interface GameMatchesContract {

    @PresenterAnno(GameMatchesResultPresenter.class)
    interface GameMatchesPresenterApi extends MvpContract.Presenter {
        @RequestView(GameMatchesView.class)
        void loadMatches();
        void loadFilteredMatches(String gameId, String stage);
    }

    interface GameMatchesView extends MvpContract.DialogCallback {
        void showMatches(List<MatchResp> matchList);
    }
}
