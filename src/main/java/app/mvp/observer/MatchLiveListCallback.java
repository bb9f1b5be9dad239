/*
 * Converts one page of live-stream entries for the match screen into adapter rows and hands them,
 * with the page number, to MatchOptionsView.showOptions, then reports a successful load to the
 * typed view. Entries carrying live info become LivingItem rows and those without become
 * LivingTempItem rows, in response order.
 */
package app.mvp.observer;

import app.adapter.LivingAdapter;
import app.contract.MatchContract;
import app.http.BaseObserver;
import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.ListResp;
import com.dravoro.lydj.http.resp.LiveResp;
import com.dravoro.lydj.mvp.presenter.MatchPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事直播列表回掉
 */
public class MatchLiveListCallback extends BaseObserver<ListResp<LiveResp>> {
    public final MatchPresenter presenter;
    public final int page;

    public MatchLiveListCallback(MatchPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(ListResp<LiveResp> data) {
        List<LivingAdapter.LivingData> items = new ArrayList<>();
        // Unlike the guess list callback, there is no null check on the list, so a null list
        // throws here.
        for (LiveResp live : data.getList()) {
            LivingAdapter.LivingData item;
            if (live.getLiveInfo() != null) {
                item = new LivingAdapter.LivingItem();
                item.liveInfo = live;
                items.add(item);
            } else {
                item = new LivingAdapter.LivingTempItem();
                item.liveInfo = live;
                items.add(item);
            }


        }
        presenter.getViewAs(MatchContract.MatchOptionsView.class).showOptions(page, items);

        // Success never calls setHasMore, so the hasMore state left by earlier loads stays as it
        // was.
        presenter.getTypedView().onLoadFinished(true, page);
    }

    @Override
    public void onApiError(ApiException e) {
        // Both API errors and failures mark hasMore false; only transport failures also call
        // onLoadFailed.
        presenter.getTypedView().onLoadFinished(false, page);

        presenter.getTypedView().setHasMore(false);
    }

    @Override
    public void onFailure(Throwable e) {
        presenter.getTypedView().onLoadFinished(false, page);
        presenter.getTypedView().setHasMore(false);
        presenter.getTypedView().onLoadFailed(presenter.getView(), page);
    }

    @Override
    public void onComplete() {

    }
}
