package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.http.resp.CopywritLiveResp;
import com.dravoro.lydj.http.resp.FindFutureNewDataByEventIdResp;
import com.dravoro.lydj.http.resp.LivePathByMatchIdResp;
import com.dravoro.lydj.http.resp.OrderListResp;
import com.dravoro.lydj.http.resp.OrderMyGuessResp;
import com.dravoro.lydj.mvp.presenter.LiveDetailesPresenter;

import app.base.core.mvp.contract.BaseContract;

/**
 * Five requests, each paired one-to-one with its own view interface.
 */
public interface LiveDetailsContract {

    @PresenterAnno(LiveDetailesPresenter.class)
    interface LiveDetailesPresenterApi extends BaseContract.BasePresenterApi {

        /**
         * OrderListView and OrderGuessView extend BaseView, while the other three views here
         * extend DialogCallback.
         */
        @RequestView(OrderListView.class)
        void loadOrderList(int page, int count);

        /**
         * All three arguments here are ints, while loadFutureData and loadLivePath take the match
         * id as a String.
         */
        @RequestView(OrderGuessView.class)
        void loadMyGuess(int type, int gameStatus, int matchId);

        @RequestView(FutureDataView.class)
        void loadFutureData(String matchId);

        @RequestView(LivePathView.class)
        void loadLivePath(String matchId);

        @RequestView(CopywritView.class)
        void loadCopywrit();
    }

    interface OrderListView extends BaseContract.BaseView {
        void showOrderList(OrderListResp orderListResp);
    }

    interface OrderGuessView extends BaseContract.BaseView{
        void showMyGuess(OrderMyGuessResp orderMyGuessResp);
    }

    interface FutureDataView extends BaseContract.DialogCallback {
        void showFutureData(FindFutureNewDataByEventIdResp futureData);
    }

    interface LivePathView extends BaseContract.DialogCallback {
        void showLivePath(LivePathByMatchIdResp livePathByMatchIdResp);
    }

    interface CopywritView extends BaseContract.DialogCallback {
        void showCopywrit(CopywritLiveResp copywrit);
    }
}
