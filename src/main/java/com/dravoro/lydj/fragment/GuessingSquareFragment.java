/*
 * Shows a live chat feed for one match beside a card for that match's upcoming game and a
 * broadcast banner. Messages arrive through onData, wait in pendingDanMus, and handleMessage moves
 * them into danMus on a self-rescheduling Handler tick, so the list grows in small steps instead
 * of in bursts. initData must run first: it builds the adapter, starts the tick loop and requests
 * future data and copy text, whose results come back through showFutureData and showCopywrit.
 * onDestroyView stops the socket and cancels the pending tick.
 */
package com.dravoro.lydj.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.belrinia.base.view.ShapeTextView;
import com.dravoro.lydj.R;
import com.dravoro.lydj.activity.LiveDetailsActivity;
import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.adapter.GuessingSquareAdapter;
import com.dravoro.lydj.config.GameProject;
import com.dravoro.lydj.http.resp.CopywritLiveResp;
import com.dravoro.lydj.http.resp.DanMuResp;
import com.dravoro.lydj.http.resp.FindFutureNewDataByEventIdResp;
import com.dravoro.lydj.layout.InfoDetailCountDownLayout;
import com.dravoro.lydj.service.DanMuSocketService;

import common.util.DateUtils;
import app.event.EventTracker;
import app.dialog.BaseFragment;
import app.listener2.GuessingSquareServiceObserver;
import app.contract.LiveDetailsContract;
import app.main.core.view.ScrollHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GuessingSquareFragment extends BaseFragment implements Handler.Callback, DanMuSocketService.DanMuListener, LiveDetailsContract.FutureDataView,LiveDetailsContract.CopywritView {

    public static final String TAG = "GuessingSquareFragment";
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_left_icon)
    public ImageView iv_left_icon;
    @BindView(R.id.tv_left_name)
    public TextView tv_left_name;
    @BindView(R.id.tv_mode_name)
    public ShapeTextView tv_mode_name;
    @BindView(R.id.count_down_layout)
    public InfoDetailCountDownLayout count_down_layout;
    @BindView(R.id.iv_right_icon)
    public ImageView iv_right_icon;
    @BindView(R.id.tv_right_name)
    public TextView tv_right_name;
    @BindView(R.id.tv_guess_what)
    public TextView tv_guess_what;
    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;
    @BindView(R.id.tv_broadcast_text)
    public TextView tv_broadcast_text;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    public ShapeTextView badgeView;

    public LinearLayoutManager layoutManager;
    public GuessingSquareAdapter adapter;
    public Handler handler;

    /**
     * Rows currently on screen. This same list instance is handed to the adapter, so the adapter
     * is told about changes through notifyDataSetChanged after each tick.
     */
    public List<DanMuResp.DanMu> danMus = new ArrayList<>();
    /**
     * Queue filled by onData and drained from the front by handleMessage, which keeps arrival
     * order.
     */
    public LinkedList<DanMuResp.DanMu> pendingDanMus = new LinkedList<>();
    public DanMuSocketService.DanMuBinder socket;
    /**
     * Set at the start of initData so that setUserVisibleHint reloads data only once the views and
     * presenter calls have been set up.
     */
    public boolean initialized = false;
    public static final int MSG_SCROLL = 1;

    public LiveDetailsContract.LiveDetailesPresenterApi  presenter;


    private String  getGameId(){
        return ((LiveDetailsActivity) getActivity()).getEventId();
    }

    private String getRoomId(){
        return ((LiveDetailsActivity) getActivity()).getGameId();

    }
    private void finishLiveDetails(){
        ((LiveDetailsActivity) getActivity()).closePage();
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onData(DanMuResp resp) {
        // Messages for any other room are dropped. Here the room is compared against the
        // activity's getGameId, through getRoomId.
        if (resp.getGameId().equals(getRoomId())) {
            for (DanMuResp.DanMu danMu : resp.getData()) {
                pendingDanMus.offer(danMu);
            }
        }
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void onOpened() {
        if (socket != null) {
            // Subscribes to this fragment's room once the connection opens; if no binder has been
            // stored yet, nothing is subscribed.
            socket.subscribe(getRoomId());
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Each tick moves at most ITEMS_PER_TICK messages and stops early when the queue empties.
        // With 5 queued messages and ITEMS_PER_TICK at 2, the queue drains over three ticks: 2, 2,
        // then 1.
        if (msg.what == MSG_SCROLL) {
            for (int i = 0; i < ITEMS_PER_TICK; i ++) {
                DanMuResp.DanMu item = pendingDanMus.poll();
                if (item == null) {
                    break;
                }
                danMus.add(item);
            }
            adapter.notifyDataSetChanged();
            // Scrolls to the newest row, and only when there is one, because size - 1 would be -1
            // on an empty list.
            if (danMus.size() > 0) {
                ScrollHelper.scrollToPosition(recyclerView, danMus.size() - 1);
            }
            // next tick after a random delay of 1 to 3 seconds
            long delay = SCROLL_DELAY_MS / 2 + (long) (SCROLL_DELAY_MS * Math.random());
            // The tick re-posts itself on every MSG_SCROLL, whether or not any message was moved,
            // so the loop runs until onDestroyView removes the message.
            handler.sendEmptyMessageDelayed(MSG_SCROLL, delay);
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guessingsquare;
    }



    @Override
    public void initData() {
        initialized = true;
        LogUtils.eTag(TAG, "init");
        if (getActivity() instanceof LiveDetailsActivity) {
            ((LiveDetailsActivity) getActivity()).getDanMuBinderLiveData().observe(this, new GuessingSquareServiceObserver(this));
        }
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GuessingSquareAdapter(getContext(), danMus);

        // Row size does not depend on adapter content, so the RecyclerView can skip relayout when
        // items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);


        presenter.loadFutureData(getGameId());
        presenter.loadCopywrit();

        handler = new Handler(this);
        // Starts the feed loop. The first tick waits a fixed SCROLL_DELAY_MS; later ticks use the
        // randomised delay in handleMessage.
        handler.sendEmptyMessageDelayed(MSG_SCROLL, SCROLL_DELAY_MS);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the socket and detaches this fragment's listener by TAG before dropping the
        // binder, so later socket callbacks no longer reach views that are gone.
        if (socket != null) {
            socket.stop();
            socket.removeListener(TAG);
            socket = null;
        }
        handler.removeMessages(MSG_SCROLL);
    }

    @OnClick({R.id.tv_guess_what})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_guess_what:
                // Posts sticky event 2 on every click, then one more event chosen by the game's
                // project. Projects outside the four listed cases add no second event.
                EventTracker.postSticky(2);
                GameProject project = GameProject.fromGameId(getGameId());
                switch (project) {
                    case LOL:
                        EventTracker.postSticky(6);
                        break;
                    case CSGO:
                        EventTracker.postSticky(8);
                        break;
                    case KING:
                        EventTracker.postSticky(7);
                        break;
                    case DOTA2:
                        EventTracker.postSticky(9);
                        break;
                }
                // Opens the main screen and then closes the live details page.
                startActivity(MainActivity.createIntent(getActivity(), false));
                finishLiveDetails();
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The first load happens in initData; this reload runs only on later visibility
            // changes.
            if (initialized) {
                presenter.loadFutureData(getGameId());
                presenter.loadCopywrit();
            }
        }
    }








    /**
     * Base period for the feed tick, in milliseconds. It also sets the bounds of the random delay.
     */
    public static final int SCROLL_DELAY_MS = 2000;
    /**
     * Maximum number of queued messages moved onto the screen per tick.
     */
    public static final int ITEMS_PER_TICK = 2;
    @Override
    public void showFutureData(FindFutureNewDataByEventIdResp futureNewData) {
        // Only type "1" fills and shows the bottom game card; any other type hides it.
        if(futureNewData.getType().equals("1")){
            ll_bottom.setVisibility(View.VISIBLE);

            com.bumptech.glide.Glide.with(getContext())
                    .load(futureNewData.getData().getGame().getTeamA().getIcon())
                    .into(iv_left_icon);
            tv_left_name.setText(futureNewData.getData().getGame().getTeamA().getName());
            com.bumptech.glide.Glide.with(getContext())
                    .load(futureNewData.getData().getGame().getTeamB().getIcon())
                    .into(iv_right_icon);
            tv_right_name.setText(futureNewData.getData().getGame().getTeamB().getName());
            // A play count of "0" shows the fixed label and disables the guess button with the
            // disabled background. Otherwise the label counts the guess entries, so 3 entries
            // gives "+3玩法".
            if(futureNewData.getData().getPlayNum().equals("0")){
                tv_mode_name.setText("已封盘");
                tv_guess_what.setEnabled(false);
                tv_guess_what.setBackgroundResource(R.drawable.shape_ff999dad_4dp_bg);
            }else {
                tv_mode_name.setText("+" + futureNewData.getData().getBets().getGuess().size() + "玩法");
                tv_guess_what.setEnabled(true);
                tv_guess_what.setBackgroundResource(R.drawable.shape_ff5180ff_4dp_bg);
            }
            // The countdown starts only when a begin time is present. With a null or empty time,
            // count_down_layout keeps whatever visibility it already had.
            if(futureNewData.getData().getGame().getBeginTime() != null && !futureNewData.getData().getGame().getBeginTime().equals("") ){
                count_down_layout.setTargetTime(DateUtils.parseTime(futureNewData.getData().getGame().getBeginTime()));
                count_down_layout.startCountDown();
                count_down_layout.setVisibility(View.VISIBLE);
            }
        }else {
            ll_bottom.setVisibility(View.GONE);
        }

    }

    @Override
    public void showCopywrit(CopywritLiveResp copywrit) {
        // A null or empty text hides the top bar; otherwise the text is shown and the bar made
        // visible.
        if(copywrit.getText() != null && !copywrit.getText().equals("") ){
            tv_broadcast_text.setText(copywrit.getText());
            ll_top.setVisibility(View.VISIBLE);
        }else {
            ll_top.setVisibility(View.GONE);
        }

    }
}
