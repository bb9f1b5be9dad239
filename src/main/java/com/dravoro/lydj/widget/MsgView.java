/*
 * Draws a badge as a text view whose background is one GradientDrawable: filled with
 * backgroundColor, outlined by strokeColor at strokeWidth pixels, and rounded by half the current
 * height. The constructor, setStrokeWidth and onSizeChanged all funnel into updateBackground.
 * Writing the public color fields directly takes effect only at the next such call.
 */
package com.dravoro.lydj.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 未读消息角标: a red rounded badge with a white stroke; MsgViewUtil sizes it and sets the count.
 */
public class MsgView extends AppCompatTextView {

    /**
     * Fill color of the badge, read only when updateBackground runs.
     */
    public int backgroundColor = Color.parseColor("#F6404F");
    public int strokeColor = Color.WHITE;
    /**
     * Stroke width in pixels, 0 by default, so there is no outline until setStrokeWidth is called.
     */
    public int strokeWidth;
    /**
     * The same drawable instance stays installed as the background; updateBackground changes it in
     * place.
     */
    public GradientDrawable background = new GradientDrawable();

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackground(background);
        // At construction the height is still 0, so the radius set here is 0 until the first
        // layout.
        updateBackground();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        updateBackground();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radius is derived from the height, so every resize must recompute it; otherwise the
        // radius from before layout would stay.
        updateBackground();
    }

    public void updateBackground() {
        // Half the height as the radius makes a circle or a pill.
        background.setColor(backgroundColor);
        background.setStroke(strokeWidth, strokeColor);
        // For example, a 36-pixel-high badge gets radius 18; the float division keeps odd heights
        // exact, so 35 gives 17.5.
        background.setCornerRadius(getHeight() / 2f);
        invalidate();
    }
}
