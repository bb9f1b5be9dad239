/*
 * Builds a row of equal-width text tabs from a ViewPager's adapter and keeps the highlighted tab
 * in step with the pager's page. Call setViewPager after the adapter is set: it registers this
 * view as page listener, rebuilds one TextView per page and highlights the current item. Taps go
 * through setCurrentTab, which updates the tabs and moves the pager; swipes arrive in
 * onPageSelected, which only updates the tabs. updateTabs records currentTab, recolors the
 * children and triggers onDraw, which paints the indicator bar centred under that tab.
 */
package com.dravoro.lydj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 滑动标签栏: one tab per page of the ViewPager (titled by the adapter's page titles), an indicator
 * under the current one; a tab tap selects its page and a page swipe selects its tab.
 */
public class SlidingTabLayout extends LinearLayout implements ViewPager.OnPageChangeListener {

    /**
     * Stays null until setViewPager runs, which is why setCurrentTab checks it.
     */
    public ViewPager viewPager;
    /**
     * Index of the highlighted child; onDraw draws no indicator when no child has this index.
     */
    public int currentTab;
    public int selectedColor = Color.parseColor("#18133E");
    public int unselectedColor = Color.parseColor("#84899C");
    public Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float indicatorHeight;
    public float indicatorWidth;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default; without this the indicator would never be painted.
        setWillNotDraw(false);
        indicatorPaint.setColor(Color.parseColor("#5787FF"));
        // These are 2 dp and 20 dp converted to pixels for this display's density.
        indicatorHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        indicatorWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Removing first means a repeated call does not register this listener twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        // Old tabs are dropped so that calling again, for example with a new adapter, rebuilds
        // instead of appending.
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter gets no tabs, but the listener is still registered.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tab.setText(adapter.getPageTitle(i));
            // Each click listener captures its own copy of the index, so each tab selects its own
            // page.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(position);
                }
            });
            // A width of 0 with weight 1 splits the row evenly between the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabs(viewPager.getCurrentItem());
    }

    public void setCurrentTab(int currentTab) {
        updateTabs(currentTab);
        // When the pager does move, it reports onPageSelected, which calls updateTabs again with
        // the same position.
        if (viewPager != null && viewPager.getCurrentItem() != currentTab) {
            viewPager.setCurrentItem(currentTab);
        }
    }

    public void updateTabs(int position) {
        currentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(i == position);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == position ? selectedColor : unselectedColor);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        // For example, a tab spanning x 100 to 300 has centre 200; at density 2 the 20 dp width is
        // 40 px, so the bar runs from 180 to 220 along the bottom edge.
        float center = (tab.getLeft() + tab.getRight()) / 2f;
        canvas.drawRect(center - indicatorWidth / 2, getHeight() - indicatorHeight,
                center + indicatorWidth / 2, getHeight(), indicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // On a swipe the pager is already at this page, so only the tabs are updated.
        updateTabs(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
