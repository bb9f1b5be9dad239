/*
 * Lists news items in a paged, pull-to-refresh view and keeps their read counts current after a
 * detail screen returns. onCreate wires the InfoAdapter over the shared items list, the
 * empty/error layout and the refresh and load-more listeners, then requests the current page from
 * the presenter. The HomeGuessView callbacks fill the list and end the spinners. onActivityResult
 * patches one loaded item in place from the returned extras instead of reloading.
 */
package com.dravoro.lydj.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrinia.base.activity.BaseActivity;
import com.dravoro.lydj.R;
import com.dravoro.lydj.layout.EmptyListLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.adapter.InfoAdapter;
import app.contract.HomeContract;
import app.listener.NewInfoItemClickListener;
import app.listener.NewInfoRefreshClickListener;
import app.listener.NewInfoRefreshListener;
import app.listener.NewInfoLoadMoreListener;
import app.util.FormatUtil;

import com.base.core.mvp.contract.MvpContract;

import java.util.ArrayList;
import java.util.List;

public class NewInfoActivity extends BaseActivity implements HomeContract.HomeGuessView {
    @BindView(R.id.srl)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    public RecyclerView recyclerView;

    public InfoAdapter adapter;



    /**
     * Shared with the adapter, which renders this list; items are changed in place and the adapter
     * is notified after each change.
     */
    public List<MultiItemEntity> items = new ArrayList<>();
    public HomeContract.HomePresenterApi presenter;
    public int page = 1;
    public EmptyListLayout emptyLayout;

    public static Intent newIntent(Context context){
        Intent intent = new Intent(context,NewInfoActivity.class);
        return  intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_info);
        adapter = new InfoAdapter(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new NewInfoItemClickListener(this));
        emptyLayout = new EmptyListLayout(this,R.layout.empty_message);
        emptyLayout.setOnRefreshClickListener(new NewInfoRefreshClickListener(this));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(emptyLayout);
        refreshLayout.setOnRefreshListener(new NewInfoRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new NewInfoLoadMoreListener(this));
        presenter.loadGuessPage(page);
    }


    @Override
    public void showGuesses(List<MultiItemEntity> items, int page) {
        this.page = page;
        // Page 1 replaces the list (first load or refresh); later pages are appended, so page 3
        // lands after the items of pages 1 and 2.
        if (page ==1){
            this.items.clear();
        }
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
        emptyLayout.showEmpty();
    }

    @Override
    public void setHasMore(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public void onLoadFailed(MvpContract.DialogCallback holder, int subViewId) {
        emptyLayout.showError();
    }
    /**
     * Ends both load-more and refresh, since the callback does not say which gesture started the
     * request.
     */
    @Override
    public void onLoadFinished(boolean success,int page) {
        refreshLayout.finishLoadMore(success);
        refreshLayout.finishRefresh(success);
    }

    /**
     * Request code whose results onActivityResult treats as detail-screen returns carrying id,
     * readCount and time extras.
     */
    public static final int REQUEST_DETAIL=1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, as are results without data.
        if (resultCode != Activity.RESULT_OK){
            return;
        }
        switch (requestCode){

            case REQUEST_DETAIL:
                if (data==null){
                    return;
                }

                // Missing extras default to 0, so an absent id matches only an item whose id is 0.
                int id = data.getIntExtra("id",0);
                int count = data.getIntExtra("readCount",0);
                long time = data.getLongExtra("time",0);

                // Only InfoItem entries carry an info id; the first match is updated and the loop
                // stops, e.g. id 42 with readCount 10 sets that item's watchCount to 10 and its
                // time text from FormatUtil.formatTimeAgo.
                for (MultiItemEntity item:items) {
                    if (item instanceof InfoAdapter.InfoItem){
                        InfoAdapter.InfoItem infoItem = (InfoAdapter.InfoItem) item;
                        if (infoItem.info.getId() == id){
                            infoItem.watchCount = count;
                            infoItem.time = FormatUtil.formatTimeAgo(time);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }

                }
        }

    }
    }
