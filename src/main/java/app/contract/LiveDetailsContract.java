/*
 * Declares the live-details contract as five presenter loads, each tagged with its own view
 * interface. They cover paged orders, the user's guesses for a match, future event data, the live
 * stream path and copy text. The two order-related views extend TypedView, the other three
 * DialogCallback.
 */
package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.http.resp.CopywritLiveResp;
import com.dravoro.lydj.http.resp.FindFutureNewDataByEventIdResp;
import com.dravoro.lydj.http.resp.LivePathByMatchIdResp;
import com.dravoro.lydj.http.resp.OrderListResp;
import com.dravoro.lydj.http.resp.OrderMyGuessResp;
import com.dravoro.lydj.mvp.presenter.LiveDetailesPresenter;

import com.base.core.mvp.contract.MvpContract;

public interface LiveDetailsContract {

    @PresenterAnno(LiveDetailesPresenter.class)
    interface LiveDetailesPresenterApi extends MvpContract.Presenter {

        /**
         * Paging is by page number and item count; both go as plain ints with no range set here.
         */
        @RequestView(OrderListView.class)
        void loadOrderList(int page, int count);

        /**
         * matchId is an int here, while loadFutureData and loadLivePath take it as a String, so
         * callers convert between the two forms.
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

    interface OrderListView extends MvpContract.TypedView {
        void showOrderList(OrderListResp orderListResp);
    }

    interface OrderGuessView extends MvpContract.TypedView{
        void showMyGuess(OrderMyGuessResp orderMyGuessResp);
    }

    interface FutureDataView extends MvpContract.DialogCallback {
        void showFutureData(FindFutureNewDataByEventIdResp futureData);
    }

    interface LivePathView extends MvpContract.DialogCallback {
        void showLivePath(LivePathByMatchIdResp livePathByMatchIdResp);
    }

    interface CopywritView extends MvpContract.DialogCallback {
        void showCopywrit(CopywritLiveResp copywrit);
    }
}
