package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.http.resp.EventResp;
import com.dravoro.lydj.mvp.presenter.CupPresenter;

import java.util.List;

import app.base.core.mvp.contract.BaseContract;

/**
 * The single request, loadEvents, is paired with CupEventView, whose showEvents receives the event
 * list.
 */
public interface CupContract {

    @PresenterAnno(CupPresenter.class)
    interface CupPresenterApi extends BaseContract.BasePresenterApi {
        @RequestView(CupEventView.class)
        void loadEvents();
    }

    interface CupEventView extends BaseContract.DialogCallback {
        void showEvents(List<EventResp> eventList);
    }
}
