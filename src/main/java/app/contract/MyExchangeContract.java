/*
 * Mirrors the bet-history contract for exchanges: a status-filtered list and one record's detail,
 * looked up by an int id, each with its own view.
 */
package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.http.resp.ExchangeDetailResp;
import com.dravoro.lydj.http.resp.ExchangeListResp;
import com.dravoro.lydj.mvp.presenter.MyExchangePresenter;

import java.util.List;

import com.base.core.mvp.contract.MvpContract;

public interface MyExchangeContract {

    @PresenterAnno(MyExchangePresenter.class)
    interface MyExchangePresenterApi extends MvpContract.Presenter {

        @RequestView(ExchangeListView.class)
        void loadExchangeList(int status);

        @RequestView(ExchangeDetailView.class)
        void loadExchangeDetail(int id);

        void setExchangeFilter(int status);
    }

    interface ExchangeListView extends MvpContract.TypedView {
        void showExchangeList(List<ExchangeListResp> list, boolean isNewFilter);
    }

    interface ExchangeDetailView extends MvpContract.DialogCallback {
        void showExchangeDetail(ExchangeDetailResp resp);
    }
}
