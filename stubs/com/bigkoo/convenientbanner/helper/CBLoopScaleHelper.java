// Stand-in for ConvenientBanner 2.1.x CBLoopScaleHelper (com.bigkoo.convenientbanner.helper): pages the
// CBLoopViewPager one page at a time, keeps a looping banner in its middle copy of the data, and reports the
// settled data index to the OnPageChangeListener.
package com.bigkoo.convenientbanner.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.bigkoo.convenientbanner.view.CBLoopViewPager;

public class CBLoopScaleHelper {
    private CBLoopViewPager mRecyclerView;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private int firstItemPos;
    private int currentItem;
    private OnPageChangeListener onPageChangeListener;

    public void attachToRecyclerView(final CBLoopViewPager recyclerView) {
        if (recyclerView == null) {
            return;
        }
        if (mRecyclerView != recyclerView) {
            mRecyclerView = recyclerView;
            snapHelper.attachToRecyclerView(recyclerView);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        return;
                    }
                    int position = findSnapPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    int fixed = keepInMiddle(position);
                    if (fixed != position) {
                        rv.scrollToPosition(fixed);
                    }
                    currentItem = fixed;
                    notifyPageSelected();
                }
            });
        }
        setCurrentItem(firstItemPos, false);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** The data index of the current page. */
    public int getRealCurrentItem() {
        int real = getRealItemCount();
        return real == 0 ? 0 : getCurrentItem() % real;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    /** A position past either end of a looping banner jumps to the same page in the middle copy. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mRecyclerView == null || mRecyclerView.getAdapter() == null) {
            return;
        }
        int total = mRecyclerView.getAdapter().getItemCount();
        if (total == 0) {
            return;
        }
        if (item < 0 || item >= total) {
            int real = getRealItemCount();
            item = ((item % real) + real) % real + (total > real ? real : 0);
            smoothScroll = false;
        }
        currentItem = item;
        if (smoothScroll) {
            mRecyclerView.smoothScrollToPosition(item);
        } else {
            mRecyclerView.scrollToPosition(item);
            notifyPageSelected();
        }
    }

    public int getFirstItemPos() {
        return firstItemPos;
    }

    public void setFirstItemPos(int firstItemPos) {
        this.firstItemPos = firstItemPos;
    }

    private int getRealItemCount() {
        RecyclerView.Adapter adapter = mRecyclerView == null ? null : mRecyclerView.getAdapter();
        if (adapter instanceof CBPageAdapter) {
            return ((CBPageAdapter) adapter).getRealItemCount();
        }
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private int findSnapPosition() {
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        View view = manager == null ? null : snapHelper.findSnapView(manager);
        return view == null ? RecyclerView.NO_POSITION : manager.getPosition(view);
    }

    private int keepInMiddle(int position) {
        int real = getRealItemCount();
        int total = mRecyclerView.getAdapter().getItemCount();
        if (real == 0 || total <= real) {
            return position;
        }
        if (position < real) {
            return position + real;
        }
        if (position >= 2 * real) {
            return position - real;
        }
        return position;
    }

    private void notifyPageSelected() {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(getRealCurrentItem());
        }
    }
}
