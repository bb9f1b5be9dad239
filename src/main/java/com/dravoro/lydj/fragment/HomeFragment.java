/*
 * Runs the home screen: a refreshable list of items with a header for banners, scroll profiles,
 * hot guesses and hot matches, and a footer. loadData requests all of these from two presenters,
 * and their results return through the show methods. NoviceProcessHelper drives a chain of dialogs
 * through this fragment's listener callbacks (openUrl, refreshView, showLastFuture, onSkip and
 * others), and dismissal handlers report back to the helper. An odds socket, reached through the
 * activity's binder LiveData, pushes live odds into the coupon dialog while that dialog is
 * showing.
 */
package com.dravoro.lydj.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.dravoro.lydj.R;
import com.dravoro.lydj.activity.MainActivity;
import com.dravoro.lydj.activity.RechargeActivity;
import com.dravoro.lydj.dialog.CouponDialog;
import com.dravoro.lydj.dialog.CouponGuessingSuccessDialog;
import com.dravoro.lydj.dialog.LossDialog;
import com.dravoro.lydj.dialog.MatchNoticeDialog;
import com.dravoro.lydj.dialog.NoEventsDialog;
import com.dravoro.lydj.dialog.OperateNoticeDialog;
import com.dravoro.lydj.dialog.ProfitDialog;
import com.dravoro.lydj.dialog.RegisterDialog;
import com.dravoro.lydj.http.resp.BannerResp;
import com.dravoro.lydj.http.resp.BetResultMsg;
import com.dravoro.lydj.http.resp.GuessResp;
import com.dravoro.lydj.http.resp.HotGuessResp;
import com.dravoro.lydj.http.resp.HotMatchInfoResp;
import com.dravoro.lydj.http.resp.LastFutureResp;
import com.dravoro.lydj.http.resp.MatchNoticeResp;
import com.dravoro.lydj.http.resp.OddSocketResp;
import com.dravoro.lydj.http.resp.OpreationResp;
import com.dravoro.lydj.http.resp.ScrollProfileInfoResp;
import com.dravoro.lydj.layout.HomeFooterLayout;
import com.dravoro.lydj.layout.HomeHeaderLayout;
import com.dravoro.lydj.service.OddSocketService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.base.core.mvp.contract.MvpContract;
import app.dialog.BaseFragment;
import app.adapter.InfoAdapter;
import app.dialog2.LoginRegisterDialog;
import app.listener2.CountDownFinishListener;
import app.listener2.CouponDialogListener;
import app.listener2.CouponDialogShowListener;
import app.listener2.CouponGuessingSuccessListener;
import app.listener2.HomeDismissListener;
import app.listener2.HomeOddServiceObserver;
import app.listener2.HomeRefreshListener;
import app.listener2.InfoItemClickListener;
import app.listener2.LossDialogListener;
import app.listener2.NewInfoClickListener;
import app.listener2.ProfitDialogListener;
import app.listener2.RegisterDialogListener;
import app.contract.HomeContract;
import app.contract.MatchContract;
import app.novice.NoviceProcessHelper;
import app.util.AndroidUtils;
import app.util.FormatUtil;
import app.util.UserPrefs;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements OddSocketService.OddListener,
        HomeContract.HomeBannerView,
        HomeContract.HomeScrollView,
        MatchContract.HotGuessView,
        MatchContract.HotMatchView,
        HomeContract.HomeGuessView,
        NoviceProcessHelper.NoviceListener {

    public static final String TAG = "HomeFragment";


    /**
     * Request code that onActivityResult matches to update a single item after the detail screen
     * returns.
     */
    public final static int REQUEST_DETAIL = 1;
    @BindView(R.id.srl)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_capsule)
    public ImageView mIvCapsule;


    public HomeContract.HomePresenterApi presenter;
    public MatchContract.MatchPresenterApi futurePresenter;

    public InfoAdapter adapter;
    public HomeHeaderLayout headerLayout;

    public HomeFooterLayout footerLayout;
    public CouponDialog couponDialog;


    public NoEventsDialog noEventsDialog;
    public OddSocketService.OddBinder socket;

    /**
     * Backing list for the adapter. showGuesses replaces or extends it, and onActivityResult edits
     * entries in place.
     */
    public List<MultiItemEntity> items = new ArrayList<>();

    /**
     * Static, so one click lock is shared by every HomeFragment instance. enableCapsuleRunnable
     * resets it.
     */
    public static boolean capsuleEnabled = true;
    public static final Runnable enableCapsuleRunnable = () -> capsuleEnabled = true;

    /**
     * Login/register dialog opened from the capsule. It is kept so that onRegisterDismissed can
     * detach its listener and drop it.
     */
    public LoginRegisterDialog pendingDialog;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }


    public RegisterDialog registerDialog;

    public MatchNoticeDialog matchNoticeDialog;
    public OperateNoticeDialog operateNoticeDialog;

    /**
     * Called from initData and each time the fragment becomes unhidden, so all five sections are
     * refetched on every return to this tab.
     */
    public void loadData() {
        presenter.loadBanners();
        presenter.loadScrollProfiles();
        presenter.loadGuesses(1, 8);
        futurePresenter.loadHotGuess();// 热门竞猜
        futurePresenter.loadHotMatches();// 热门赛事
    }

    @Override
    public void showScrollProfiles(List<ScrollProfileInfoResp> scrollProfiles) {
        headerLayout.setScrollProfileInfos(scrollProfiles);
    }

    @Override
    public void showHotMatches(List<HotMatchInfoResp> hotMatchInfoResps) {
        headerLayout.setHotMatchInfos(hotMatchInfoResps);
    }


    @OnClick(R.id.iv_capsule)
    public void onCapsuleClick(View button) {
        // ignore repeated clicks until the runnable re-enables the capsule
        if (capsuleEnabled) {
            capsuleEnabled = false;
            int mode = NoviceProcessHelper.getInstance().getMode();

                // Mode 2 resets and refreshes the novice process, mode 1 opens the login/register
                // dialog, and mode 3 opens RechargeActivity with the boolean extra "tag" set.
                switch (mode) {
                    case 2:
                        NoviceProcessHelper.getInstance().resetAndRefresh();
                        break;
                    case 1:
                        AppCompatActivity activity = (AppCompatActivity) getActivity();
                        pendingDialog = AndroidUtils.showLoginRegisterDialog(activity);
                        pendingDialog.setDismissListener(this::onRegisterDismissed);
                        break;
                    case 3:
                        Intent intent = new Intent(getActivity(), RechargeActivity.class);
                        intent.putExtra("tag",true);
                        startActivity(intent);
                        break;
                }




            button.postDelayed(enableCapsuleRunnable, 300);
        }
    }

    @Override
    public void hideView() {
        mIvCapsule.setVisibility(View.GONE);
    }

    @Override
    public void refreshView() {
        // The dialog is created once and reused; its dismissal tells the novice helper via
        // onLastUrlFinish.
        if(noEventsDialog == null){
            noEventsDialog = new NoEventsDialog(getContext());
            noEventsDialog.setOnDismissListener(this::onNoEventsDismissed);
        }

        // Shown only while the fragment is visible to the user; otherwise the dialog is prepared
        // but not shown.
        if (getUserVisibleHint()) {
            noEventsDialog.show();
        }


    }

    @Override
    public void onSkip() {
        if(couponDialog != null){
            couponDialog.dismiss();
        }

    }

    @Override
    public void setHasMore(boolean visible) {
    }

    @Override
    public void onClosed() {

    }

    @Override
    public void initData() {
        // The odds socket is observed only when hosted by MainActivity; in any other host, socket
        // stays unset.
        if(getActivity() instanceof MainActivity){
            ((MainActivity) getActivity()).getOddBinderLiveData().observe(this, new HomeOddServiceObserver(this));
        }
        // Registers this fragment as the helper's listener, so novice callbacks arrive here.
        NoviceProcessHelper.getInstance().setListener(this);
        headerLayout = new HomeHeaderLayout(getContext());
        footerLayout = new HomeFooterLayout(getContext());

        headerLayout.setOnCountDownListener(new CountDownFinishListener(this));

        footerLayout.setOnClickListener(new NewInfoClickListener(this));

        adapter = new InfoAdapter(items);
        adapter.setOnItemClickListener(new InfoItemClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The header and footer are added after the adapter is bound to the RecyclerView.
        adapter.bindToRecyclerView(recyclerView);
        adapter.addHeaderView(headerLayout);
        adapter.addFooterView(footerLayout);

        refreshLayout.setOnRefreshListener(new HomeRefreshListener(this));

        loadData();
    }

    @Override
    public void showBanners(List<BannerResp> banners) {
        headerLayout.setBannerDatas(banners);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores every result except RESULT_OK, and then acts only on REQUEST_DETAIL with a
        // non-null intent.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_DETAIL && data != null) {
            int id = data.getIntExtra("id", 0);
            int watchCount = data.getIntExtra("readCount", 0);
            long time = data.getLongExtra("time", 0);
            // Updates the first info item whose id matches, then stops. With extras id=5,
            // readCount=12 and a time value, item 5 gets watchCount 12 and a relative time string
            // from that time. A missing "id" defaults to 0.
            for (MultiItemEntity item : items) {
                if (item instanceof InfoAdapter.InfoItem) {
                    InfoAdapter.InfoItem infoItem = (InfoAdapter.InfoItem) item;
                    if (infoItem.info.getId() == id) {
                        infoItem.watchCount = watchCount;
                        infoItem.time = FormatUtil.formatTimeAgo(time);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the odds socket and removes this fragment's listener by TAG before dropping the
        // binder.
        if (socket != null) {
            socket.stop();
            socket.removeListener(TAG);
            socket = null;
        }
        if (couponDialog != null) {
            // Clears the coupon dialog's listener before dropping it, so the dialog no longer
            // calls back into this fragment.
            couponDialog.clearListener();
            couponDialog = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.d("on home onHiddenChanged");
        // Passes the hidden state and the current login state to the novice helper on every show
        // or hide.
        NoviceProcessHelper.getInstance().handlePending(hidden, UserPrefs.isLoggedIn(getActivity()));
        if(!hidden){
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        NoviceProcessHelper.getInstance().refreshIfStarted(UserPrefs.isLoggedIn(getActivity()));
    }

    @Override
    public void openUrlWithTitle(String imageUrl) {
        // Only the first call creates and shows the register dialog. registerDialog is never reset
        // in this class, so later calls show nothing.
        if(registerDialog == null){
            registerDialog = new RegisterDialog(getContext(),imageUrl, new RegisterDialogListener(this));
            registerDialog.show();
        }

    }

    @Override
    public void openHelpUrl(String imageUrl) {
        // A new dialog is built and shown on every call.
        CouponGuessingSuccessDialog builder = new CouponGuessingSuccessDialog(getContext(), imageUrl, new CouponGuessingSuccessListener(this));
        builder.show();
    }

    @Override
    public void onOpened() {
        // Once the socket opens, it subscribes to the game of the coupon dialog if that dialog is
        // showing; otherwise it stops the socket at once.
        if (couponDialog != null && couponDialog.isShowing()) {
            socket.subscribe(couponDialog.getGameId());
        } else {
            socket.stop();
        }
    }

    @Override
    public void onError(Exception e) {

    }


    @Override
    public void showGuesses(List<MultiItemEntity> list, int page) {
        // Page 1 replaces the list; any other page appends. Page 1 with 8 rows followed by page 2
        // with 8 rows leaves 16 rows.
        if (page == 1) {
            items.clear();
        }
        items.addAll(list);
        adapter.notifyDataSetChanged();
    }




    public void onRegisterDismissed(DialogInterface dialog) {
        // A logged-in user hides the capsule and starts the novice process; otherwise the helper
        // restarts its target page. In both cases the dialog's listener is then detached.
        if (UserPrefs.isLoggedIn(getContext())) {
            hideView();
            NoviceProcessHelper.getInstance().start(true);
        } else {
            NoviceProcessHelper.getInstance().restartTargetPage();
        }
        pendingDialog.setDismissListener(null);
        pendingDialog = null;
    }

    private void onNoEventsDismissed(DialogInterface dialogInterface) {
        NoviceProcessHelper.getInstance().onLastUrlFinish();
    }

    /**
     * Despite its name, this is registered as the match notice dialog's dismiss listener, where it
     * asks the helper to retry via retryIfNotShown.
     */
    private void onCouponDismissed(DialogInterface dialogInterface) {
        NoviceProcessHelper.getInstance().retryIfNotShown();
    }

    @Override
    public void onData(OddSocketResp item) {
        // Odds are applied only while the coupon dialog is on screen; other pushes are dropped.
        if (couponDialog != null && couponDialog.isShowing()) {
            // This local list shadows the field items, so the feed list is not touched. The first
            // two items of the first guess provide the two odds values.
            List<GuessResp.Item> items = item.getGuess().get(0).getItems();
            couponDialog.setOdds(items.get(0).getOdds(),
                    items.get(1).getOdds());
        }
    }

    @Override
    public void showHotGuess(HotGuessResp hotGuessResp) {
        headerLayout.setHotGuess(hotGuessResp);
    }

    @Override
    public void onLoadFailed(MvpContract.DialogCallback item, int position) {

    }

    @Override
    public void onLoadFinished(boolean success, int page) {
        // Ends the pull-to-refresh animation and passes on whether the load succeeded.
        refreshLayout.finishRefresh(success);
    }

    @Override
    public void openUrl(String imageUrl) {
        // Makes the capsule visible before loading its image, which reverses an earlier hideView.
        mIvCapsule.setVisibility(View.VISIBLE);
        com.bumptech.glide.Glide.with(mIvCapsule)
                .load(imageUrl)
                .into(mIvCapsule);
    }


    @Override
    public void showLastFuture(final int betNum, final String imageUrl, LastFutureResp lastFuture) {
        // The coupon dialog is reused across calls, but it is set up again and its show and
        // dismiss listeners are replaced on each call.
        if (couponDialog == null) {
            couponDialog = new CouponDialog(getContext(), new CouponDialogListener(this));
        }
        couponDialog.setup(lastFuture, betNum, imageUrl);
        couponDialog.setOnShowListener(new CouponDialogShowListener(this));
        couponDialog.setOnDismissListener(new HomeDismissListener(this));

        // While the novice helper is busy, the dialog is prepared but not shown.
        if(!NoviceProcessHelper.getInstance().isBusy()){
            LogUtils.d("not hide true");
            couponDialog.show();
        }


    }

    /**
     * 显示比赛公告
     */
    @Override
    public void showMatchNotice(MatchNoticeResp notice) {
        // Shows nothing unless the notice, its data and its text are all non-null. The dialog is
        // created once and then reused.
        if (notice != null && notice.getData() != null && notice.getData().text != null) {
            if (matchNoticeDialog == null) {
                matchNoticeDialog = new MatchNoticeDialog(getActivity());
                matchNoticeDialog.setOnDismissListener(this::onCouponDismissed);
            }
            matchNoticeDialog.showNotice(notice.getData());
            matchNoticeDialog.show();
        }
    }

    /**
     * 平台通知
     */
    @Override
    public void showOperation(OpreationResp resp) {
        // Reuses one dialog, updating its content before each show.
        if (operateNoticeDialog == null) {
            operateNoticeDialog = new OperateNoticeDialog(getActivity());
        }
        operateNoticeDialog.setOperation(resp);
        operateNoticeDialog.show();
    }

    @Override
    public void showBetResult(BetResultMsg msg) {
        // getResult is a Boolean, so a null result leads to the loss dialog, the same as false.
        if(msg.getResult() != null && msg.getResult()){
            //盈利
           ProfitDialog dialog = new ProfitDialog(getActivity(),msg.getImageUrl(),msg.getAmount(),new ProfitDialogListener(this));
           dialog.show();
        }else {
            LossDialog dialog = new LossDialog(getActivity(),msg.getImageUrl() ,new LossDialogListener(this));
            dialog.show();
        }
    }
}
