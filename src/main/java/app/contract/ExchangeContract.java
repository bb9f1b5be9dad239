/*
 * Pairs the exchange presenter with two views. Account loading and exchange submission are both
 * tagged with ExchangeDataView, which gets account info, warnings and tips. Order loading is
 * tagged with ExchangeOrderView, which receives a plain status string.
 */
package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.http.resp.AccountInfoResp;
import com.dravoro.lydj.mvp.presenter.ExchangePresenter;

import com.base.core.mvp.contract.MvpContract;

public interface ExchangeContract {

    @PresenterAnno(ExchangePresenter.class)
    interface ExchangePresenterApi extends MvpContract.Presenter {
        @RequestView(ExchangeDataView.class)
        void loadAccountInfo();

        /**
         * Amount, password and redeem code all go as raw strings; nothing in this interface parses
         * or checks them.
         */
        @RequestView(ExchangeDataView.class)
        void submitExchange(String amount, String password, String redeemCode);

        @RequestView(ExchangeOrderView.class)
        void loadOrders();
    }

    interface ExchangeDataView extends MvpContract.DialogCallback {
        void showAccountInfo(AccountInfoResp info);
        void showWarning(String message);
        void showTip(String message);
    }

    interface ExchangeOrderView extends MvpContract.DialogCallback {
        void showOrderStatus(String status);
    }
}
