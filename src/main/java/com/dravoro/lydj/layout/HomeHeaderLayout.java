/*
 * Builds the home page header from an inflated layout holding a banner that turns automatically, a
 * scrolling profit notice strip, a horizontal hot-match list and one hot-guess card. initView
 * binds the views, then hands the banners list to the banner and the hotMatchInfos list to the
 * adapter. The set methods later refill those same list objects in place and ask the view to
 * redraw. Banner turning follows window attachment: it stops on detach and resumes on attach.
 */
package com.dravoro.lydj.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.BannerResp;
import com.dravoro.lydj.http.resp.HotGuessResp;
import com.dravoro.lydj.http.resp.HotMatchInfoResp;
import com.dravoro.lydj.http.resp.ScrollProfileInfoResp;
import com.dravoro.lydj.view.MConvenientBanner;

import com.chad.library.adapter.base.BaseViewHolder;
import app.guess.ui.HomeBannerClickListener;
import app.guess.ui.HomeBannerHolderFactory;
import app.guess.ui.HomeHotMatchAdapter;
import app.guess.ui.HomeHotMatchClickListener;

import java.util.ArrayList;
import java.util.List;

public class HomeHeaderLayout extends LinearLayout {

    @BindView(R.id.banner_layout)
    public MConvenientBanner<BannerResp> bannerLayout;
    @BindView(R.id.auto_scroll_layout)
    public AutoScrollProfitNoticLayout autoScrollProfitNoticLayout;
    @BindView(R.id.rv_hot_match)
    public RecyclerView hotMatchRecyclerView;
    @BindView(R.id.hot_guess_layout)
    public HomeGuessLayout guessLayout;

    public BaseQuickAdapter<HotMatchInfoResp, BaseViewHolder> adapter;

    /**
     * Refilled in place and never reassigned, so it stays the instance given to the adapter in
     * initView.
     */
    public List<HotMatchInfoResp> hotMatchInfos = new ArrayList<>();
    /**
     * Same rule as hotMatchInfos, here for the list passed to setPages.
     */
    public List<BannerResp> banners = new ArrayList<>();

    public HomeHeaderLayout(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_home_header, this);
        initView(context);
    }

    private void initView(Context context){
        // Binding must come first, because bannerLayout and hotMatchRecyclerView are null until it
        // runs.
        ButterKnife.bind(this);
        // The indicator array lists the unselected image first and the selected one second.
        // Turning is started with 2000 here, before any banner data has arrived.
        bannerLayout.setPages(new HomeBannerHolderFactory(this), banners)
                // 设置点击监听事件
                .setOnItemClickListener(new HomeBannerClickListener(this))
                .setIndicators(new int[]{ R.mipmap.icon_banner_indicator_unselected,R.mipmap.icon_banner_indicator_selected})
                .startTurning(2000);

        adapter = new HomeHotMatchAdapter(HomeHeaderLayout.this, R.layout.item_hot_match, hotMatchInfos);
        adapter.setOnItemClickListener(new HomeHotMatchClickListener(this));
        // Horizontal and not reversed, so the hot matches scroll sideways in list order.
        hotMatchRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        hotMatchRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isTurning check keeps a banner that is still turning from being resumed twice, while
        // detach always stops it.
        if (!bannerLayout.isTurning()){
            bannerLayout.resumeTurning();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        bannerLayout.stopTurning();
    }

    public void setScrollProfileInfos(List<ScrollProfileInfoResp> datas){
        autoScrollProfitNoticLayout.setDatas(datas);
    }

    public void setBannerDatas(List<BannerResp> datas){
        banners.clear();
        banners.addAll(datas);
        // Looping is off only for exactly one banner: a count of 1 gives false, while 0 or 3 give
        // true.
        bannerLayout.setLoop(banners.size() != 1);
        bannerLayout.refresh();
    }


    public void setHotMatchInfos(List<HotMatchInfoResp> hotMatchInfos) {
        this.hotMatchInfos.clear();
        this.hotMatchInfos.addAll(hotMatchInfos);
        // Notifies for the whole list because its contents were fully replaced; a null argument
        // throws from addAll before reaching this line.
        adapter.notifyDataSetChanged();
    }

    public void setHotGuess(HotGuessResp resp){
        guessLayout.setData(resp);
    }

    public void setOnCountDownListener(GuessCountDownLayout.OnCountDownListener listener){
        guessLayout.setOnCountDownListener(listener);
    }
}
