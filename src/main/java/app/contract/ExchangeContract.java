package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.http.resp.AccountInfoResp;
import com.dravoro.lydj.mvp.presenter.ExchangePresenter;

import app.base.core.mvp.contract.BaseContract;

public interface ExchangeContract {

    @PresenterAnno(ExchangePresenter.class)
    interface ExchangePresenterApi extends BaseContract.BasePresenterApi {
        @RequestView(ExchangeDataView.class)
        void loadAccountInfo();

        /**
         * submitExchange shares ExchangeDataView with loadAccountInfo, so that view handles
         * account data as well as the showWarning and showTip messages.
         */
        @RequestView(ExchangeDataView.class)
        void submitExchange(String amount, String password, String redeemCode);

        /**
         * The order status reaches the view as a plain String.
         */
        @RequestView(ExchangeOrderView.class)
        void loadOrders();
    }

    interface ExchangeDataView extends BaseContract.DialogCallback {
        void showAccountInfo(AccountInfoResp info);
        void showWarning(String message);
        void showTip(String message);
    }

    interface ExchangeOrderView extends BaseContract.DialogCallback {
        void showOrderStatus(String status);
    }
}
