/*
 * Turns one page of game info results into InfoAdapter list items and drives paging for the home
 * guess list. On success it maps each InfoResp, shows the items, and then reports that the load
 * finished and whether a next page exists. On errors it marks the page as not loaded and turns off
 * further paging.
 */
package app.mvp.observer;

import app.adapter.InfoAdapter;
import app.contract.HomeContract;
import app.http.BaseObserver;
import app.util.FormatUtil;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.InfoResp;
import com.dravoro.lydj.http.resp.ListResp;
import com.dravoro.lydj.mvp.presenter.BannerPresenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class GameInfoListObserver extends BaseObserver<ListResp<InfoResp>> {

    public final BannerPresenter presenter;
    /**
     * The page index this request was made for, passed unchanged to every view call that takes a
     * page.
     */
    public final int page;

    public GameInfoListObserver(BannerPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(ListResp<InfoResp> listResp) {
        List<MultiItemEntity> items = new ArrayList<>();
        for (InfoResp infoResp : listResp.getList()) {
            InfoAdapter.InfoItem infoItem = new InfoAdapter.InfoItem();
            // A value of exactly 1 sets top, so 0 or 2 both give false.
            infoItem.top = infoResp.getTop() == 1;
            infoItem.watchCount = infoResp.getIncrPeople();
            infoItem.wrapText = infoResp.getTitle();
            infoItem.subtitle = "";
            infoItem.cover = infoResp.getTitlePic();
            infoItem.detailText = infoResp.getGameType();
            infoItem.time = FormatUtil.formatTimeAgo(infoResp.getSourceTime());
            // keep the source item on the list entry
            infoItem.info = infoResp;
            items.add(infoItem);
        }
        // Items are shown before onLoadFinished and setHasMore, so the loading state changes only
        // after the page's content is handed over. An empty page still reaches showGuesses and
        // counts as a finished load.
        presenter.getViewAs(HomeContract.HomeGuessView.class).showGuesses(items, page);
        presenter.getTypedView().onLoadFinished(true, page);
        presenter.getTypedView().setHasMore(listResp.isHasNextPage());
    }

    @Override
    public void onApiError(ApiException e) {
        presenter.getTypedView().onLoadFinished(false, page);
        presenter.getTypedView().setHasMore(false);
    }

    @Override
    public void onFailure(Throwable e) {
        presenter.getTypedView().onLoadFinished(false, page);
        presenter.getTypedView().setHasMore(false);
        // Unlike the API error path, a transport failure also calls onLoadFailed with the
        // presenter's view and the page.
        presenter.getTypedView().onLoadFailed(presenter.getView(), page);
    }

    @Override
    public void onComplete() {
    }
}
