/*
 * Draws a bar that rises from the bottom edge, with a height of rate percent of the space left
 * after the label. The label "rate%" is drawn centered just above the bar's top. Sizes and colors
 * come from attributes, and setRate changes the value and redraws.
 */
package com.dravoro.lydj.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dravoro.lydj.R;

import com.blankj.utilcode.util.ConvertUtils;
import app.util.FormatUtil;

public class WinRateView extends View {
    // 字体大小
    public int textSize;
    // 字体颜色
    public int strokeColor;
    public Paint paint;
    public int rate;
    public int fillColor;

    public WinRateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WinRateView);
        // Index 3 is the text size in pixels (default 10), index 2 the text color, index 1 the
        // rate and index 0 the bar color.
        textSize = typedArray.getDimensionPixelSize(3, 10);
        strokeColor = typedArray.getColor(2, Color.GRAY);
        rate = typedArray.getInt(1, 0);
        fillColor = typedArray.getColor(0, Color.RED);
        typedArray.recycle();
        paint = new Paint();
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);

        paint.setTypeface(FormatUtil.getDinFont());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(strokeColor);
        paint.setTextSize(textSize);
        // STROKE style draws the label as outlined glyphs in strokeColor.
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextAlign(Paint.Align.CENTER);
        String text = rate + "%";
        int height = this.getMeasuredHeight();
        int width = this.getMeasuredWidth();
        float textHeight = (paint.getFontMetrics().descent - paint.getFontMetrics().ascent) +
                paint.getFontMetrics().leading;
        paint.measureText(text);
        // The bar takes rate percent of the height left after the text and ConvertUtils.dp2px(2.0F), e.g. rate 50
        // fills half of that space.
        float rectHeight = rate * (height - textHeight - ConvertUtils.dp2px(2.0F)) / 100.0F;
        // Example: with height 200, textHeight 20 and density 2, rate 50 gives rectHeight 50 *
        // (200 - 20 - 4) / 100 = 88, so the baseline is at 200 - 88 - 10 + 2 = 104.
        canvas.drawText(text, width / 2, height - rectHeight - textHeight / 2.0F + ConvertUtils.dp2px(1.0F), paint);
        paint.setColor(fillColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, height - rectHeight, width, height, paint);
    }

    /**
     * The value is used as given; 100 fills the whole space below the label.
     */
    public void setRate(int rate) {
        this.rate = rate;
        invalidate();
    }
}
