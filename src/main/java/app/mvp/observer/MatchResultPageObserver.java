/*
 * Turns one page of game matches into list items for MatchResultView, inserting a date header
 * whenever consecutive matches fall under different week labels. The load is marked finished
 * before the body is examined. hasMore is the inverse of the last-page flag, and errors end the
 * load as failed with paging stopped.
 */
package app.mvp.observer;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.GameMatchResp;
import com.dravoro.lydj.http.resp.ListResp;
import com.dravoro.lydj.mvp.presenter.MatchResultListPresenter;

import app.adapter.MatchResultAdapter;
import app.contract.MatchResultContract;
import app.http.BaseObserver;
import app.util.AppInfo;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class MatchResultPageObserver extends BaseObserver<ListResp<GameMatchResp>> {

    public final MatchResultListPresenter presenter;
    public final int pageNum;

    public MatchResultPageObserver(MatchResultListPresenter _presenter, int _pageNum) {
        super();
        this.presenter = _presenter;
        this.pageNum = _pageNum;
    }

    @Override
    public void onSuccess(ListResp<GameMatchResp> resp) {
        // This is called first, so the load ends even when the body below is null or empty.
        presenter.getTypedView().onLoadFinished(true, pageNum);

        if (resp == null) {
            presenter.getTypedView().setHasMore(false);
            return;
        }

        presenter.getTypedView().setHasMore(!resp.isLastPage());

        List<GameMatchResp> matchList = resp.getList();
        // A null or empty list is passed on as a new empty list together with the response's
        // first-page flag.
        if (AppInfo.isNullOrEmpty(matchList)) {
            presenter.getViewAs(MatchResultContract.MatchResultView.class).showMatchResults(new ArrayList<>(), resp.isFirstPage());
            return;
        }

        List<MultiItemEntity> items = new ArrayList<>();

        // a date header is inserted whenever the week label changes
        String week = "";
        // Only neighbouring matches are compared. Labels A, A, B, A give: header, item, item,
        // header, item, header, item. The label is tracked per page, so a page can open with a
        // header that repeats the previous page's last label.
        for (GameMatchResp match : matchList) {
            String newWeek = TimeUtils.getChineseWeek(match.getBeginTime());
            if (!newWeek.equals(week)) {
                MatchResultAdapter.DateItem item = new MatchResultAdapter.DateItem();
                // The header text is the first ten characters of the begin time, a space, then the
                // week label. getBeginTime must have at least ten characters, or substring throws.
                item.date = String.format("%s %s", match.getBeginTime().substring(0, 10), newWeek);
                items.add(item);
                week = newWeek;
            }

            items.add(new MatchResultAdapter.MatchResultItem(match));
        }

        presenter.getViewAs(MatchResultContract.MatchResultView.class).showMatchResults(items, resp.isFirstPage());
    }

    @Override
    public void onFailure(Throwable e) {
        presenter.getTypedView().onLoadFinished(false, pageNum);
        presenter.getTypedView().setHasMore(false);
        presenter.getTypedView().onLoadFailed(presenter.getView(), pageNum);
    }

    @Override
    public void onApiError(ApiException e) {
        presenter.getTypedView().onLoadFinished(false, pageNum);
        presenter.getTypedView().setHasMore(false);
    }

    @Override
    public void onComplete() {
    }
}
