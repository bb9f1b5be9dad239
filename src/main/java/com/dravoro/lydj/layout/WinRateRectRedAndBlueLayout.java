/*
 * Shows a pair of red and blue win-rate views. The initial rates come from styled XML attributes,
 * and setRates replaces both at runtime. The rates are stored in fields as well as passed to each
 * view.
 */
package com.dravoro.lydj.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravoro.lydj.R;
import com.dravoro.lydj.view.WinRateView;

public class WinRateRectRedAndBlueLayout extends LinearLayout
{
    @BindView(R.id.red_rate) public WinRateView redView;
    @BindView(R.id.blue_rate) public WinRateView blueView;

    public int redRate;
    public int blueRate;

    public WinRateRectRedAndBlueLayout(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.layout_win_rate_rect_red_and_blue, this);
        ButterKnife.bind(this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WinRateRectRedAndBlueLayout);
        // Red is read from index 1 and blue from index 0, and each defaults to 0 when the
        // attribute is absent.
        redRate = a.getInt(1, 0);
        blueRate = a.getInt(0, 0);
        a.recycle();

        redView.setRate(redRate);
        blueView.setRate(blueRate);
    }


    /**
     * Both values are passed to the views unchanged, with no range check made here.
     */
    public void setRates(int red, int blue)
    {
        redRate = red;
        blueRate = blue;

        redView.setRate(redRate);
        blueView.setRate(blueRate);
    }
}
