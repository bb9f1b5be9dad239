/*
 * Declares the event-list contract: CupPresenterApi.loadEvents is tagged with CupEventView as its
 * view, and that view receives the result through showEvents as a list of EventResp items.
 */
package app.contract;

import com.belrinia.base.annotate.PresenterAnno;
import com.belrinia.base.annotate.RequestView;
import com.dravoro.lydj.http.resp.EventResp;
import com.dravoro.lydj.mvp.presenter.CupPresenter;

import java.util.List;

import com.base.core.mvp.contract.MvpContract;

public interface CupContract {

    @PresenterAnno(CupPresenter.class)
    interface CupPresenterApi extends MvpContract.Presenter {
        @RequestView(CupEventView.class)
        void loadEvents();
    }

    interface CupEventView extends MvpContract.DialogCallback {
        void showEvents(List<EventResp> eventList);
    }
}
