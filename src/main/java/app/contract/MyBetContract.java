package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.http.resp.OrderDetailResp;
import com.dravoro.lydj.http.resp.OrderGuessingListResp;
import com.dravoro.lydj.mvp.presenter.MyBetPresenter;

import java.util.List;

import app.base.core.mvp.contract.BaseContract;

public interface MyBetContract {

    @PresenterAnno(MyBetPresenter.class)
    interface MyBetPresenterApi extends BaseContract.BasePresenterApi {

        @RequestView(BetListView.class)
        void loadBetList(int status);

        @RequestView(BetDetailView.class)
        void loadBetDetail(String orderId);

        void setFilter(int status);
    }

    interface BetListView extends BaseContract.BaseView {
        /**
         * showBetList receives the list together with an isNewFilter flag.
         */
        void showBetList(List<OrderGuessingListResp> list, boolean isNewFilter);
    }

    interface BetDetailView extends BaseContract.DialogCallback {
        void showBetDetail(OrderDetailResp bean);
    }
}
