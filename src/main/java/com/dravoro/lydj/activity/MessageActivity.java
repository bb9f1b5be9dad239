/*
 * Shows a paged, pull-to-refresh list of messages. onCreate wires the adapter, the empty/error
 * layout and the refresh and load-more listeners, then asks the presenter for the current page.
 * The presenter answers through the MineMessageView callbacks, which replace or extend the shared
 * messages list, toggle load-more and end the spinners. The adapter is built over the messages
 * list itself, so what the screen shows is that list after each in-place change and
 * notifyDataSetChanged.
 */
package com.dravoro.lydj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrinia.base.activity.BaseActivity;
import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.MessageResp;
import com.dravoro.lydj.layout.EmptyListLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.listener.MessageAdapter;
import app.contract.MineContract;
import app.listener.MessageItemClickListener;
import app.listener.MessageLoadMoreListener;
import app.listener.MessageRefreshClick;
import app.listener.MessageRefreshListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.base.core.mvp.contract.MvpContract;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity implements MineContract.MineMessageView{

    @BindView(R.id.srl)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    public RecyclerView recyclerView;

    public BaseQuickAdapter<MessageResp,BaseViewHolder> adapter;

    public EmptyListLayout emptyLayout;

    public MineContract.MinePresenterApi presenter;

    /**
     * Backing list handed to the adapter; it is only cleared and appended to, never reassigned, so
     * the adapter keeps seeing the same list.
     */
    public List<MessageResp> messages = new ArrayList<>();

    /**
     * Last page number reported by showMessages; starts at 1 for the first request.
     */
    public int page = 1;

    public static Intent newIntent(Context context){
        Intent intent = new Intent(context,MessageActivity.class);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        adapter = new MessageAdapter(this,R.layout.item_message,messages);
        adapter.setOnItemClickListener(new MessageItemClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        emptyLayout = new EmptyListLayout(this,R.layout.empty_message);
        emptyLayout.setOnRefreshClickListener(new MessageRefreshClick(this));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(emptyLayout);
        refreshLayout.setOnRefreshListener(new MessageRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new MessageLoadMoreListener(this));

        presenter.loadMessagesByType(page);
    }

    @Override
    public void showMessages(List<MessageResp> messageRespList, int page) {
        this.page = page;
        // Page 1 means a fresh load or a pull-to-refresh, so old items are dropped; any other page
        // is appended, e.g. page 2 adds its items after page 1's.
        if (page == 1){
            messages.clear();
        }
        messages.addAll(messageRespList);
        adapter.notifyDataSetChanged();
        emptyLayout.showEmpty();
    }

    @Override
    public void showMessageBadge(int count) {

    }

    @Override
    public void onLoadFinished(boolean success,int page) {
        // Both spinners are finished because the callback does not say whether a refresh or a
        // load-more started the request.
        refreshLayout.finishRefresh(success);
        refreshLayout.finishLoadMore(success);
    }

    @Override
    public void setHasMore(boolean enabled) {
        refreshLayout.setEnableLoadMore(enabled);
    }

    @Override
    public void onLoadFailed(MvpContract.DialogCallback holder, int subViewId) {
        // A failed load switches the empty view to its error state, whose refresh click listener
        // is set in onCreate.
        emptyLayout.showError();
    }
}
