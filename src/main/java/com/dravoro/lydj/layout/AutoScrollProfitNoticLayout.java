/*
 * Hosts a vertical RecyclerView that fills the layout, with AutoScrollProfitAdapter and
 * AutoScrollTouchListener both built with this layout; setDatas replaces the datas contents and
 * notifies the adapter. Attaching starts an Rx interval whose ticks go to AutoScrollTimerConsumer
 * on the main thread, and detaching disposes it. autoScrolling is raised on attach, dropped on
 * detach and follows window visibility in between, while the timer itself keeps running when the
 * window is hidden.
 */
package com.dravoro.lydj.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.ScrollProfileInfoResp;
import com.dravoro.lydj.view.HtmlTextView;

import app.guess.ui.AutoScrollErrorConsumer;
import app.guess.ui.AutoScrollProfitAdapter;
import app.guess.ui.AutoScrollTimerConsumer;
import app.guess.ui.AutoScrollTouchListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 首页盈利播报: an endless list of profit notices that a timer scrolls up one pixel a tick while the
 * layout is attached and shown. Touches are swallowed, so the list cannot be moved by hand.
 */
public class AutoScrollProfitNoticLayout extends FrameLayout {

    /**
     * Milliseconds between two one-pixel steps.
     */
    public static final long SCROLL_INTERVAL_MS = 30;

    /**
     * The same list instance is kept for the layout's life; setDatas only replaces its contents.
     */
    public List<ScrollProfileInfoResp> datas = new ArrayList<>();
    public RecyclerView recyclerView;
    public AutoScrollProfitAdapter adapter;
    public boolean autoScrolling;
    public Disposable disposable;

    public AutoScrollProfitNoticLayout(Context context) {
        this(context, null);
    }

    public AutoScrollProfitNoticLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new AutoScrollProfitAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new AutoScrollTouchListener(this));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Copies the given items, so later changes to the caller's list are not seen. Example:
     * setDatas(null) leaves datas empty and still notifies the adapter.
     */
    public void setDatas(List<ScrollProfileInfoResp> datas) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        autoScrolling = true;
        // This check keeps a second attach from starting a second timer beside a live one.
        if (disposable == null || disposable.isDisposed()) {
            // At 30 ms the first tick comes after 30 ms and about 33 follow each second, so
            // one-pixel steps move the list roughly 33 pixels a second; observeOn delivers ticks
            // on the main thread, where views may be touched.
            disposable = Observable.interval(SCROLL_INTERVAL_MS, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AutoScrollTimerConsumer(this), new AutoScrollErrorConsumer(this));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        autoScrolling = false;
        if (disposable != null) {
            disposable.dispose();
            // Nulling the field lets the next attach build a new timer.
            disposable = null;
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only the flag changes here; the timer is neither stopped nor restarted.
        autoScrolling = visibility == View.VISIBLE;
    }

    /**
     * One notice row of item_profit_noti: the text (HTML) and the game icon.
     */
    public class Hodler extends RecyclerView.ViewHolder {
        public HtmlTextView notiTv;
        public ImageView iconIv;

        /**
         * Either field is null if the row view lacks the matching id.
         */
        public Hodler(@NonNull View itemView) {
            super(itemView);
            notiTv = itemView.findViewById(R.id.text);
            iconIv = itemView.findViewById(R.id.icon);
        }
    }
}
