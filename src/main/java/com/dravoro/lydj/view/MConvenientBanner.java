/*
 * Hosts a RecyclerView-based looping pager with a row of dot indicators below it, and can advance
 * pages on a timer. setPages builds the adapter, records the start position and attaches
 * CBLoopScaleHelper, which tracks and scrolls the current position from then on. refresh, setLoop,
 * setOnItemClickListener and both setCurrentItem overloads use adapter or items, and only setPages
 * assigns those. setIndicators builds one dot per item and puts a CBPageChangeListener on the
 * helper that passes events on to the caller's page listener. Auto-turning posts AutoTurnTask on a
 * Handler that reposts itself while turning is true, and touches pause it and then resume it.
 */
package com.dravoro.lydj.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.view.CBLoopViewPager;
import com.dravoro.lydj.R;

import com.bigkoo.convenientbanner.helper.CBLoopScaleHelper;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 可以支持循环、自动切换的ViewPager
 */
public class MConvenientBanner<T> extends RelativeLayout {

    /**
     * 数据源
     */
    public List<T> items;

    /**
     * 自定义Page翻页指示器
     */
    public int[] indicatorResIds;


    /**
     * Created in setPages and null until then; setLoop and setOnItemClickListener call it
     * directly.
     */
    public com.bigkoo.convenientbanner.adapter.CBPageAdapter adapter;

    /**
     * 循环使用的ViewPager
     */
    public CBLoopViewPager viewPager;

    /**
     * 圆点指示器的容器
     */
    public LinearLayout pageTurningPoint;

    /**
     * 圆点指示器集合
     */
    public ArrayList<ImageView> indicatorViews = new ArrayList<>();

    /**
     * 圆点指示器
     */
    public com.bigkoo.convenientbanner.listener.CBPageChangeListener pageIndicator;

    /**
     * 位置辅助器
     */
    public CBLoopScaleHelper positionHelper;

    /**
     *自动翻页相关
     */
    public Handler handler;
    /**
     * Created once in init; startTurning posts it, stopTurning removes it, and run reposts the
     * same instance.
     */
    public AutoTurnTask turnTask;
    /**
     * Cleared by stopTurning so that a run already taken off the queue does not post itself again.
     */
    public boolean turning;

    /**
     * Milliseconds between page advances; the default -1 makes startTurning and resumeTurning
     * return without starting.
     */
    public long autoTurnInterval = -1;
    /**
     * Set only by startTurning, and stopTurning leaves it true, so the next ACTION_UP in
     * dispatchTouchEvent calls startTurning again.
     */
    public boolean canAutoTurn = false;

    /**
     * When true, positions are offset by items.size() into the looping adapter: with 3 items the
     * first real page sits at position 3.
     */
    public boolean canLoop = true;
    public float touchX, touchY;
    public boolean canTouchScroll = false;

    public OnPageChangeListener pageChangeListener;

    public MConvenientBanner(Context context) {
        super(context);
        init(context);
    }

    public MConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Index 1 of the styleable is the loop flag (default true) and index 0 is the interval
        // (default -1); the interval is only stored here, and turning starts only when
        // startTurning is called.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConvenientBanner);
        canLoop = a.getBoolean(1, true);
        autoTurnInterval = a.getInteger(0, -1);
        a.recycle();

        init(context);
    }

    /**
     * 触摸时暂停自动翻页，抬起或取消后恢复
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ACTION_DOWN pauses the timer, and release or cancel restarts it with the stored
        // interval; the event still goes to super so the pager scrolls as usual.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (canAutoTurn)
                    startTurning(autoTurnInterval);
                break;
            case MotionEvent.ACTION_DOWN:
                if (canAutoTurn)
                    stopTurning();
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * 设置翻页指示器是否可见
     */
    public MConvenientBanner setPageTurningPointVisible(boolean visible) {
        pageTurningPoint.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 初始化View
     */
    private void init(Context context) {

        // With attachToRoot true, inflate returns this banner, so the lookups below search its own
        // children.
        View hView = LayoutInflater.from(context).inflate(R.layout.include_banner_layout, this, true);
        viewPager = hView.findViewById(R.id.cbLoopViewPager);
        pageTurningPoint = hView.findViewById(R.id.loPageTurningPoint);
        viewPager.setFocusable(false);
        // Horizontal and not reversed by default; setLayoutManager can replace it later.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        viewPager.setLayoutManager(mLayoutManager);


        positionHelper = new CBLoopScaleHelper();

        // The no-argument Handler binds to the Looper of the constructing thread, so AutoTurnTask
        // runs on that thread.
        handler = new Handler();
        turnTask = new AutoTurnTask(this, handler);
    }

    /**
     * Holds the banner and handler only through weak references, so a post waiting in the queue
     * does not keep the view alive; each run advances one page and schedules the next.
     */
    static class AutoTurnTask implements Runnable {
        public final WeakReference<MConvenientBanner> bannerRef;

        public final WeakReference<Handler> handlerRef;

        public AutoTurnTask(MConvenientBanner banner, Handler handler) {
            super();
            bannerRef = new WeakReference<>(banner);
            handlerRef = new WeakReference<>(handler);
        }

        @Override
        public void run() {
            MConvenientBanner banner = bannerRef.get();
            Handler h = handlerRef.get();
            if (null != banner && null != banner.viewPager
                    && banner.turning) {
                // Moves one position forward from the helper's current item, e.g. 5 becomes 6,
                // scrolling smoothly.
                int page = banner.positionHelper.getCurrentItem() + 1;

                banner.positionHelper.setCurrentItem(page, true);
                // Reposts only while the handler is still reachable; otherwise the chain ends
                // after this page.
                if (h != null)
                    h.postDelayed(banner.turnTask, banner.autoTurnInterval);
            }
        }
    }

    /**
     * 通知数据变化
     */
    public void refresh() {
        // Throws if setPages has not yet set an adapter; afterwards it rebuilds the dots and jumps
        // back to the start, e.g. position 4 for 4 items in loop mode.
        viewPager.getAdapter().notifyDataSetChanged();
        if (indicatorResIds != null)
            setIndicators(indicatorResIds);

        positionHelper
                .setCurrentItem(canLoop ? items.size() : 0);
    }

    /**
     * 开始自动翻页
     *
     * @param interval 翻页的时间间隔
     */

    public MConvenientBanner startTurning(long interval) {
        // Negative intervals, including the default -1, are ignored and leave the current state
        // unchanged.
        if (interval < 0)
            return this;

        // Stopping first removes any pending post, so the same task is never queued twice.
        if (turning)
            stopTurning();

        canAutoTurn = true;
        autoTurnInterval = interval;

        turning = true;
        // The first advance happens one full interval after this call.
        handler.postDelayed(turnTask, interval);
        return this;
    }

    /**
     * 恢复自动翻页
     */
    public MConvenientBanner resumeTurning() {
        startTurning(autoTurnInterval);
        return this;
    }

    /**
     * 停止自动翻页
     */
    public void stopTurning() {
        turning = false;
        handler.removeCallbacks(turnTask);
    }

    public boolean isTurning() {
        return turning;
    }

    /**
     * 设置是否循环翻页
     */
    public MConvenientBanner setLoop(boolean can) {
        canLoop = can;
        // Needs the adapter from setPages; refresh then moves to the new start position for the
        // chosen mode.
        adapter.setCanLoop(can);
        refresh();
        return this;
    }

    /**
     * 是否循环
     */
    public boolean isLoop() {
        return canLoop;
    }

    /**
     * 设置ViewPager要展示数据的布局管理器
     */
    public MConvenientBanner setLayoutManager(RecyclerView.LayoutManager mLayoutManager) {
        viewPager.setLayoutManager(mLayoutManager);
        return this;
    }

    /**
     * 设置数据，这一步必做
     */
    public MConvenientBanner setPages(com.bigkoo.convenientbanner.holder.CBViewHolderCreator holderCreator, List<T> items) {
        this.items = items;
        // The adapter receives canLoop when it is created; later changes go through setLoop.
        adapter = new com.bigkoo.convenientbanner.adapter.CBPageAdapter(holderCreator, this.items, canLoop);
        viewPager.setAdapter(adapter);

        // Lets setIndicators be called before setPages: the stored resource ids are turned into
        // dots once items exist.
        if (indicatorResIds != null)
            setIndicators(indicatorResIds);

        // Looping starts one list length in, e.g. 5 items give a first position of 5; without
        // looping it starts at 0.
        positionHelper
                .setFirstItemPos(canLoop ? this.items.size() : 0);
        positionHelper.attachToRecyclerView(viewPager);
        return this;
    }


    /**
     * 设置指示器
     */
    public MConvenientBanner setIndicators(int[] resIds) {
        // Old dots are removed first, and resIds is stored even when items is null so that
        // setPages can build the dots later.
        pageTurningPoint.removeAllViews();
        indicatorViews.clear();
        this.indicatorResIds = resIds;
        if (items == null)
            return this;
        for (int i = 0; i < items.size(); i++) {
            ImageView pointView = new ImageView(this.getContext());
            pointView.setPadding(8, 0, 8, 0);
            // The dot for the start page uses resIds[1] and the others use resIds[0], so at least
            // two ids are needed. Example: 3 items in loop mode give 3 % 3 = 0, so the first dot
            // is selected. An empty list skips the loop, so there is no modulo by zero.
            if (positionHelper.getFirstItemPos() % items.size() == i)
                pointView.setImageResource((resIds[1]));
            else
                pointView.setImageResource((resIds[0]));

            indicatorViews.add(pointView);
            pageTurningPoint.addView(pointView);
        }

        // Replaces any listener on the helper; an earlier caller listener is hooked onto the new
        // indicator listener just below.
        pageIndicator = new com.bigkoo.convenientbanner.listener.CBPageChangeListener(indicatorViews,  indicatorResIds);
        positionHelper.setOnPageChangeListener(pageIndicator);
        if (pageChangeListener != null)
            pageIndicator.setOnPageChangeListener(pageChangeListener);
        return this;
    }

    /**
     * 监听翻页事件
     */
    public MConvenientBanner setOnPageChangeListener(OnPageChangeListener listener) {
        // Stored so that a later setIndicators can reattach it; routed through the dot listener
        // when one exists, otherwise set directly on the helper.
        pageChangeListener = listener;
        if (pageIndicator != null)
            pageIndicator.setOnPageChangeListener(listener);
        else
            positionHelper.setOnPageChangeListener(listener);
        return this;
    }


    /**
     * 设置条目监听
     */
    public MConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
        // The cast selects the OnItemClickListener overload for the null argument.
        if (listener == null) {
            adapter.setOnItemClickListener((OnItemClickListener) null);
            return this;
        }
        adapter.setOnItemClickListener(listener);
        return this;
    }


    /**
     * 设置当前位置
     */
    public MConvenientBanner setCurrentItem(int position, boolean smoothScroll) {
        // Example: in loop mode with 5 items, position 2 scrolls to adapter position 7.
        positionHelper.setCurrentItem(canLoop ? position + items.size() : position, smoothScroll);
        return this;
    }


    public MConvenientBanner setCurrentItem(int position) {
        // Uses the same offset as the two-argument overload but calls setFirstItemPos instead of
        // setCurrentItem.
        positionHelper.setFirstItemPos(canLoop ? position + items.size() : position);
        return this;
    }

    public int getCurrentItem() {
        return positionHelper.getRealCurrentItem();
    }


    public OnPageChangeListener getOnPageChangeListener() {
        return pageChangeListener;
    }
}
