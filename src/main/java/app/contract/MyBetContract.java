/*
 * Declares the bet-history contract: a list filtered by status and the detail of one order, each
 * with its own view.
 */
package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.http.resp.OrderDetailResp;
import com.dravoro.lydj.http.resp.OrderGuessingListResp;
import com.dravoro.lydj.mvp.presenter.MyBetPresenter;

import java.util.List;

import com.base.core.mvp.contract.MvpContract;

public interface MyBetContract {

    @PresenterAnno(MyBetPresenter.class)
    interface MyBetPresenterApi extends MvpContract.Presenter {

        @RequestView(BetListView.class)
        void loadBetList(int status);

        @RequestView(BetDetailView.class)
        void loadBetDetail(String orderId);

        void setFilter(int status);
    }

    interface BetListView extends MvpContract.TypedView {
        /**
         * The list arrives together with an isNewFilter flag.
         */
        void showBetList(List<OrderGuessingListResp> list, boolean isNewFilter);
    }

    interface BetDetailView extends MvpContract.DialogCallback {
        void showBetDetail(OrderDetailResp bean);
    }
}
