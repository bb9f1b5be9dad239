package app.mvp.observer;

import com.dravoro.lydj.http.ApiException;
import com.dravoro.lydj.http.resp.BillResp;
import com.dravoro.lydj.http.resp.ListResp;
import com.dravoro.lydj.mvp.presenter.MinePresenter;

import app.adapter.BillListAdapter;
import app.contract.MineContract;
import app.http.BaseObserver;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Builds the bill list: a year header when the year changes, a footer between days, one entry per
 * bill, and a closing footer.
 */
public class BillListObserver extends BaseObserver<ListResp<BillResp>> {

    public final MinePresenter presenter;
    public final int pageNum;

    public BillListObserver(MinePresenter _presenter, int _pageNum) {
        super();
        this.presenter = _presenter;
        this.pageNum = _pageNum;
    }

    @Override
    public void onSuccess(ListResp<BillResp> resp) {
        // One Calendar in the default time zone is reused for every bill, and getCreateTime is
        // read as epoch milliseconds.
        Calendar cal = Calendar.getInstance();
        List<MultiItemEntity> items = new ArrayList<>();

        for (BillResp bill : resp.getList()) {
            cal.setTimeInMillis(bill.getCreateTime());
            // The last year and day seen are kept in the presenter in currentPage and
            // currentType. Grouping therefore carries across pages: a bill in the same year as
            // the previous page gets no new header.
            int year = cal.get(Calendar.YEAR);
            // The day of year is compared, so the same day of month in another month starts a
            // new group.
            int day = cal.get(Calendar.DAY_OF_MONTH);
            int dayOfYear = cal.get(Calendar.DAY_OF_YEAR);

            // a year header starts a new year, a footer separates days
            if (year != presenter.currentPage) {
                BillListAdapter.BillTimeItem item = new BillListAdapter.BillTimeItem();
                item.time = String.valueOf(year);
                items.add(item);

                presenter.currentPage = year;
                // A new year resets the day, so no footer goes before its first entry.
                presenter.currentType = dayOfYear;
            } else if (dayOfYear != presenter.currentType) {
                BillListAdapter.BillFooterItem item = new BillListAdapter.BillFooterItem();
                items.add(item);

                presenter.currentType = dayOfYear;
            }

            int month = cal.get(Calendar.MONTH) + 1;
            BillListAdapter.BillEntryItem entryItem = new BillListAdapter.BillEntryItem();
            // The entry label is month-day, zero padded: month 3, day 5 gives 03-05.
            entryItem.text = String.format(Locale.CHINA, "%02d-%02d", month, day);
            entryItem.bill = bill;
            items.add(entryItem);
        }

        // A trailing footer closes the page's last group. An empty page adds nothing.
        if (items.size() != 0) {
            BillListAdapter.BillFooterItem item = new BillListAdapter.BillFooterItem();
            items.add(item);
        }

        presenter.getViewAs(MineContract.MineProfileView.class).showProfiles(items, pageNum);
        presenter.getTypedView().setHasMore(resp.isHasNextPage());
        presenter.getTypedView().onLoadFinished(true, pageNum);
    }

    @Override
    public void onFailure(Throwable e) {
        presenter.getTypedView().setHasMore(false);
        presenter.getTypedView().onLoadFinished(false, pageNum);
        presenter.getTypedView().onLoadFailed(presenter.getView(), pageNum);
    }

    @Override
    public void onApiError(ApiException err) {
        presenter.getTypedView().setHasMore(false);
        presenter.getTypedView().onLoadFinished(false, pageNum);
    }

    @Override
    public void onComplete() {
    }

}
