package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.http.resp.MatchResp;
import com.dravoro.lydj.mvp.presenter.GameMatchesResultPresenter;

import java.util.List;

import app.base.core.mvp.contract.BaseContract;

public interface GameMatchesContract {

    @PresenterAnno(GameMatchesResultPresenter.class)
    interface GameMatchesPresenterApi extends BaseContract.BasePresenterApi {
        @RequestView(GameMatchesView.class)
        void loadMatches();
        void loadFilteredMatches(String gameId, String stage);
    }

    interface GameMatchesView extends BaseContract.DialogCallback {
        void showMatches(List<MatchResp> matchList);
    }
}
