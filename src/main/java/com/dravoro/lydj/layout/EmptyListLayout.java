package com.dravoro.lydj.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 列表空布局: set as a list adapter's empty view. The given layout is the empty (or no-living)
 * state; the error state is a "load failed" text whose tap is the refresh click.
 */
public class EmptyListLayout extends FrameLayout {

    /**
     * The inflated empty-state layout; subclasses look their views up in it.
     */
    public View emptyLayout;
    public TextView errorView;

    public EmptyListLayout(Context context, int layoutRes) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyLayout = LayoutInflater.from(context).inflate(layoutRes, this, false);
        addView(emptyLayout);

        errorView = new TextView(context);
        errorView.setText("加载失败，点击刷新");
        errorView.setTextColor(Color.parseColor("#84899C"));
        errorView.setGravity(Gravity.CENTER);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showEmpty();
    }

    public void showEmpty() {
        emptyLayout.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    public void showNoLiving() {
        showEmpty();
    }

    public void showError() {
        emptyLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    public void setOnRefreshClickListener(View.OnClickListener listener) {
        errorView.setOnClickListener(listener);
    }

    /**
     * Sets a click listener on a view of the empty-state layout.
     */
    public void setOnChildClickListener(int id, View.OnClickListener listener) {
        emptyLayout.findViewById(id).setOnClickListener(listener);
    }
}
