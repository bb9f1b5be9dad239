/*
 * Shows one game project's paged list of live streams, where each row carries a danmaku video
 * player. startPlayback stores the chosen player and starts it 500 ms later through the Handler.
 * sendDanmuDelayed subscribes the danmu socket to a game id 1000 ms later, again through the
 * Handler, and onData adds incoming messages for the game tagged on the current player.
 * pausePlayback, called from onPause and event 11, pauses the shared GSY player, hides the danmaku
 * and stops the socket.
 */
package com.dravoro.lydj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravoro.lydj.R;
import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.config.GameProject;
import com.dravoro.lydj.http.resp.DanMuResp;
import com.dravoro.lydj.layout.LivingEmptyLayout;
import com.dravoro.lydj.service.DanMuSocketService;
import com.dravoro.lydj.view.DanmakuVideoPlayer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialog.EventBusFragment;
import com.base.core.mvp.contract.MvpContract;
import app.adapter.LivingAdapter;
import app.adapter.LivingAdapter.LivingData;
import app.contract.MatchContract;
import app.listener2.GuessSubLivingRefreshListener;
import app.listener2.GuessSubLivingLoadMoreListener;
import app.listener2.GuessSubLivingStateObserver;
import app.listener2.GuessSubLivingItemClickListener;
import app.listener2.GuessSubLivingScrollListener;
import app.listener2.GuessSubLivingRefreshClickListener;
import app.listener2.GameTypeClickListener;
import app.listener2.GuessSubLivingServiceObserver;
import app.listener2.DanmakuPlayerListener;
import app.listener2.LiveItemClickListener;
import app.listener2.GuessSubLivingPlayerListener;
import app.listener2.DanmakuVideoLifecycleListener;
import app.util.DanmakuBuilder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.Duration;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public class GuessSubLivingFragment extends EventBusFragment
        implements Handler.Callback, DanMuSocketService.DanMuListener, MatchContract.MatchOptionsView {

    public static final String TAG = "GuessSubLivingFragment";

    /**
     * When a result comes back for this request code, playback restarts on the stored player.
     */
    public static final int REQUEST_CODE_PLAY = 1;

    /**
     * Message codes handled in handleMessage, with their delays below in milliseconds.
     */
    public static final int MSG_DANMU = 2;
    public static final int MSG_START_DANMU = 3;
    public static final int DELAY_DANMU_MS = 1000;
    public static final int DELAY_START_MS = 500;
    public static final String ARG_PROJECT_ID = "PROJECT_ID";

    @BindView(R.id.srl)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    public RecyclerView recyclerView;

    public LivingAdapter adapter;
    public LivingEmptyLayout emptyLayout;

    public GameProject gameProject;
    /**
     * Player that last went through startPlayback; its tag holds the game id used to filter
     * incoming danmu.
     */
    public DanmakuVideoPlayer player;
    public Handler handler;

    public List<LivingData> items = new ArrayList<>();
    public int page = 1;
    public int lastPosition = 0;

    public DanMuSocketService.DanMuBinder socketClient;
    public boolean started;

    public MatchContract.MatchPresenterApi presenter;

    public static GuessSubLivingFragment newInstance(GameProject gameProject) {
        GuessSubLivingFragment fragment = new GuessSubLivingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PROJECT_ID, gameProject.getYeZiId());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guess_sub_living;
    }

    @Override
    public void initData() {

        if (getArguments() != null) {
            gameProject = GameProject.valueOf(getArguments().getInt(ARG_PROJECT_ID));
        } else {
            gameProject = GameProject.ALL;
        }

        // The Handler delivers messages to handleMessage on the thread that creates it.
        handler = new Handler(this);

        adapter = new LivingAdapter(items);
        adapter.setOnItemClickListener(new GuessSubLivingItemClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new GuessSubLivingScrollListener(this));

        emptyLayout = new LivingEmptyLayout(getContext());
        emptyLayout.setProject(gameProject);
        emptyLayout.setOnRefreshClickListener(new GuessSubLivingRefreshClickListener(this));
        emptyLayout.setOnGuessClickListener(new GameTypeClickListener(this));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(emptyLayout);

        // The danmu binder is available only when the host is MainActivity; under any other host,
        // socketClient stays null.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).getDanMuBinderLiveData().observe(this, new GuessSubLivingServiceObserver(this));
        }

        adapter.setStartIconClickListener(new DanmakuPlayerListener(this));
        adapter.setFullscreenClickListener(new LiveItemClickListener(this));
        adapter.setPlayerListener(new GuessSubLivingPlayerListener(this));
        adapter.setVideoCallback(new DanmakuVideoLifecycleListener(this));

        refreshLayout.setOnRefreshListener(new GuessSubLivingRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new GuessSubLivingLoadMoreListener(this));

        if (getParentFragment() instanceof GuessSubFragment && getParentFragment().getParentFragment() instanceof GuessFragment) {
            ((GuessFragment) getParentFragment().getParentFragment()).getState().observe(this, new GuessSubLivingStateObserver(this));
        }

    }

    /**
     * Returning false lets Handler's own handleMessage run after this one.
     */
    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // MSG_DANMU carries a game id, and is dropped if socketClient is not set when it arrives.
        switch (msg.what) {
            case MSG_DANMU:
                String gameId = (String) msg.obj;
                if (socketClient != null) {
                    socketClient.subscribe(gameId);
                }
                break;
            case MSG_START_DANMU:
                if (player != null) {
                    player.play();
                }
                break;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PLAY) {
            // Restarts the stored player; startPlayback returns without action if it is null.
            startPlayback(player);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player and drops its callbacks so it no longer refers to this fragment. The
        // socket is then stopped and unregistered under the same key it was added with.
        if (player != null) {
            player.release();
            player.setOnStartIconClickListener(null);
            player.setVideoAllCallBack(null);
            player = null;
        }
        if (socketClient != null) {
            socketClient.stop();
            socketClient.removeListener(TAG + gameProject.getYeZiId());
            socketClient = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
    }

    @Override
    public void onEventBusMessage(int type, Bundle bundle) {
        if (type == 11) {
            pausePlayback();
        }
    }

    @Override
    public void showOptions(int page, List<LivingData> datas) {
        this.page = page;
        if (page == 1) {
            items.clear();
        }
        items.addAll(datas);
        adapter.reset();
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(0);

        emptyLayout.showEmpty();
        if (items.size() == 0) {
            emptyLayout.showNoLiving();
        }

    }

    @Override
    public void onLoadFinished(boolean success, int page) {
        refreshLayout.finishLoadMore(success);
        refreshLayout.finishRefresh(success);
    }

    @Override
    public void onLoadFailed(MvpContract.DialogCallback error, int code) {
        emptyLayout.showError();
    }

    @Override
    public void setHasMore(boolean enabled) {
        refreshLayout.setEnableLoadMore(enabled);
    }

    @Override
    public void onData(DanMuResp resp) {
        // Only messages whose game id equals the current player's tag are shown. A message that
        // cannot be built, whether the builder throws or returns null, ends handling of the rest
        // of the batch.
        if (player != null) {
            String currentGameId = (String) player.getTag();
            if (!resp.getGameId().equals(currentGameId)) {
                return;
            }
            IDanmakuView view = player.getDanmakuView();
            DanmakuContext context = player.getDanmakuContext();
            if (view == null) {
                return;
            }
            for (DanMuResp.DanMu m : resp.getData()) {
                BaseDanmaku danmaku = null;
                try {
                    danmaku = DanmakuBuilder.buildDanmaku(context, m);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (danmaku == null) {
                    return;
                }
                // spread the messages over the next ten seconds
                int rest = (int) (Math.random() * 10000);
                // With a current time of 50,000 ms and a rest of 3,200, the message appears at
                // 53,200 ms and stays on screen for 8,000 ms.
                danmaku.setTime(view.getCurrentTime() + rest);
                danmaku.setDuration(new Duration(8000L));
                view.addDanmaku(danmaku);
            }
        }
    }

    @Override
    public void onError(Exception ex) {

    }

    @Override
    public void onOpened() {

    }

    @Override
    public void onClosed() {

    }

    /**
     * Cancels any pending subscribe, so only the latest game id subscribes. Two calls 300 ms apart
     * subscribe only the second id, about 1,300 ms after the first call.
     */
    public void sendDanmuDelayed(String gameId) {
        handler.removeMessages(MSG_DANMU);
        Message msg = handler.obtainMessage(MSG_DANMU, gameId);
        handler.sendMessageDelayed(msg, DELAY_DANMU_MS);
    }

    /**
     * Stops the socket first, then returns for an empty list, a missing adapter or player, or a
     * player whose state is 2. Otherwise it stores the player and replaces any pending start with
     * a new one 500 ms later.
     */
    public synchronized void startPlayback(DanmakuVideoPlayer player) {
        stopSocket();
        if (items.size() == 0) {
            return;
        }
        if (adapter == null || player == null) {
            return;
        }
        if (player.getCurrentState() == 2) {
            return;
        }
        this.player = player;
        handler.removeMessages(MSG_START_DANMU);
        handler.sendEmptyMessageDelayed(MSG_START_DANMU, DELAY_START_MS);
    }

    public void pausePlayback() {
        try {
            // The try keeps a failure in the shared player from skipping the danmaku pause and the
            // socket stop below.
            if (GSYVideoManager.instance().getPlayer() != null) {
                GSYVideoManager.instance().getPlayer().pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (player != null) {
            player.getDanmakuView().hide();
            player.getDanmakuView().pause();
        }
        stopSocket();
    }

    public void stopSocket() {
        if (socketClient != null) {
            socketClient.stop();
        }
    }

}
