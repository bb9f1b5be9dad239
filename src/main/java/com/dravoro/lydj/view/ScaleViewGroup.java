/*
 * Sizes itself from a width-to-height ratio read from attributes when one of its dimensions is
 * given as EXACTLY 0, deriving that dimension from the other. It measures all children with the
 * resulting specs and places only the first child at the top-left corner at its measured size.
 */
package com.dravoro.lydj.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dravoro.lydj.R;

/**
 * 比例视图组合，比例根据宽或高其中一个确定，不能同时设置为 0
 */
public class ScaleViewGroup extends ViewGroup {

    public int aspectWidth;
    public int aspectHeight;

    public ScaleViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScaleViewGroup);
        // Index 1 is the width part of the ratio and index 0 the height part, both defaulting to
        // 0.
        aspectWidth = ta.getInt(1, 0);
        aspectHeight = ta.getInt(0, 0);
        ta.recycle();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        View childView = getChildAt(0);
        if (childView == null) return;
        // Only child 0 is positioned; any other children are measured but never laid out.
        childView.layout(0, 0, childView.getMeasuredWidth(), childView.getMeasuredHeight());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The divisor must be nonzero: aspectHeight here and aspectWidth in the next branch.
        // Example: with a 16:9 ratio and an exact height of 900, the width becomes 16 * 900 / 9 =
        // 1600.
        if (widthMode == MeasureSpec.EXACTLY && widthSize == 0) {
            widthSize = aspectWidth * heightSize / aspectHeight;
        } else if (heightMode == MeasureSpec.EXACTLY && heightSize == 0) {
            heightSize = aspectHeight * widthSize / aspectWidth;
        }
        // The derived size keeps the original mode, so the children are measured against, for
        // example, EXACTLY 1600.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, widthMode);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }
}
