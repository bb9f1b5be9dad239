/*
 * Turns one page of guess results into list rows for the match screen: each match becomes a
 * GuessItem, preceded by a date header whenever its date differs from the last date seen, which is
 * kept in the presenter's gameFilter across pages. Rows go to MatchListView.showMatchList, then
 * the typed view gets the load result and whether more pages exist; onComplete sets the
 * presenter's canLoad back to true.
 */
package app.mvp.observer;

import app.adapter.GuessListAdapter;
import app.contract.MatchContract;
import app.http.BaseObserver;
import app.model.FilterData;
import app.util.BetGrouper;
import com.dravoro.lydj.config.GameProject;
import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.GuessResp;
import com.dravoro.lydj.http.resp.ListResp;
import com.dravoro.lydj.mvp.presenter.MatchPresenter;

import common.util.DateUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MatchGuessListCallback extends BaseObserver<ListResp<GuessResp>> {
    public final MatchPresenter presenter;
    public final int page;

    public MatchGuessListCallback(MatchPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onComplete() {
        // The flag lives on the shared presenter, so resetting it here affects every later request
        // made through that presenter.
        presenter.canLoad = true;
    }

    @Override
    public void onSuccess(ListResp<GuessResp> data) {
        // A null list adds no rows, but the view is still told the page finished.
        if (data.getList() == null) {
            presenter.getTypedView().onLoadFinished(true, page);
            presenter.getTypedView().setHasMore(data.isHasNextPage());
            return;
        }

        List<MultiItemEntity> items = new ArrayList<>();


        for (GuessResp guess : data.getList()) {



            // The first ten characters of beginTime are taken as the date, and characters 11 to 15
            // as the hour and minute below; a string shorter than sixteen characters throws
            // StringIndexOutOfBoundsException.
            String date = guess.getBeginTime().substring(0, 10);
            // Because gameFilter persists on the presenter, consecutive matches on one date share
            // a single header, even when they arrive on different pages.
            if (!date.equals(presenter.gameFilter)) {
                GuessListAdapter.GuessTimeItem timeItem = new GuessListAdapter.GuessTimeItem();
                timeItem.time = String.format("%s %s", date, DateUtils.getDayLabel(guess.getBeginTime()));
                presenter.gameFilter = date;
                items.add(timeItem);


            }

            if (guess.getBets() != null && guess.getBets().size() > 0) {

                // Sorts in place, so the response's own bet list is reordered before grouping and
                // before it is stored in guessResp.
                Collections.sort(guess.getBets(), new BetComparator(this));
            }
            FilterData filterData = BetGrouper.group(guess.getBets());
            GuessListAdapter.GuessItem guessItem = new GuessListAdapter.GuessItem();

            guessItem.choice = 0;
            // bo and playNum arrive as strings; a non-numeric value throws NumberFormatException
            // out of onSuccess before any rows reach the view.
            guessItem.boCount = Integer.parseInt(guess.getBo());
            guessItem.matchTitle = guess.getMatchName();
            guessItem.leftIcon = guess.getTeamA().getIcon();
            guessItem.leftName = guess.getTeamA().getName();
            guessItem.rightIcon = guess.getTeamB().getIcon();
            guessItem.rightName = guess.getTeamB().getName();
            guessItem.time = guess.getBeginTime().substring(11, 16);
            guessItem.targetTime = DateUtils.parseTime(guess.getBeginTime());
            guessItem.gameProject = GameProject.valueOf(guess.getEventId());
            guessItem.playCount = Integer.parseInt(guess.getPlayNum());
            guessItem.detail = filterData;
            guessItem.guessResp = guess;
            items.add(guessItem);

        }
        presenter.getViewAs(MatchContract.MatchListView.class).showMatchList(items, page, data.getSize());


        presenter.getTypedView().onLoadFinished(true, page);

        presenter.getTypedView().setHasMore(data.isHasNextPage());
    }

    @Override
    public void onApiError(ApiException e) {
        // API errors and transport failures both stop further paging; only a failure also calls
        // onLoadFailed with the presenter's view.
        presenter.getTypedView().onLoadFinished(false, page);

        presenter.getTypedView().setHasMore(false);
    }

    @Override
    public void onFailure(Throwable e) {
        presenter.getTypedView().onLoadFinished(false, page);
        presenter.getTypedView().setHasMore(false);
        presenter.getTypedView().onLoadFailed(presenter.getView(), page);
    }
}
