/*
 * Shows text led by a badge: the first labelText characters are drawn as a rounded rectangle with
 * the label centred inside it, using the nested LabelSpan. XML attributes supply the label, its
 * colours, gradient and size, and the trailing text, and the constructor builds the content
 * straight away. setWrapText and setSegmentedText each copy the current label settings into a new
 * span. setLabel and the colour setters therefore only show once one of those two is called again.
 * When there is no label, both methods fall back to plain text.
 */
package com.dravoro.lydj.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dravoro.lydj.R;

import common.util.DensityUtils;

public class LabelTextView extends AppCompatTextView {
    public String labelText;
    public int labelTextColor;
    public int labelBackgroundColor;
    public int textSize;
    public Rect textBounds;
    /**
     * 加些渐变色
     */
    public int gradientStartColor;
    public int gradientEndColor;

    public SpannableStringBuilder spannableText;

    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index, so the indexes must match the order of the LabelTextView
        // styleable; the size falls back to 10sp through DensityUtils.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelTextView);
        labelText = typedArray.getString(0);
        textSize = typedArray.getDimensionPixelSize(5, DensityUtils.sp2px(10f));
        labelTextColor = typedArray.getColor(4, Color.WHITE);
        labelBackgroundColor = typedArray.getColor(1, Color.RED);
        gradientStartColor = typedArray.getColor(3, Color.TRANSPARENT);
        gradientEndColor = typedArray.getColor(2, Color.TRANSPARENT);
        String wrapText = typedArray.getString(6);
        typedArray.recycle();
        textBounds = new Rect();
        // This runs last because setWrapText tests labelText and copies textSize and the colours,
        // all of which are read just above.
        setWrapText(wrapText);
    }
    /**
     * 设置背景渐变颜色
     *
     * @param startColor 渐变开始颜色
     * @param endColor   渐变结束颜色
     */
    public void setGradientColors(int startColor, int endColor) {
        // This only stores the colours; the visible span keeps its earlier copy until setWrapText
        // or setSegmentedText rebuilds it.
        gradientStartColor = startColor;
        gradientEndColor = endColor;
    }
    public void setLabel(String label) {
        // This also takes effect only on the next rebuild; if the label is empty or null there,
        // the text is shown plain.
        labelText = label;
    }

    public void setLabelBackgroundColor(int backgroundColor) {
        labelBackgroundColor = backgroundColor;
    }

    public void setLabelTextColor(int textColor) {
        labelTextColor = textColor;
    }
    public void setWrapText(String wrapText) {
        // With an empty or null label, no span is built and the text is shown as it is.
        if (!TextUtils.isEmpty(labelText)) {
            SpannableString ss = new SpannableString(labelText + wrapText);
            LabelSpan labelSpan = new LabelSpan();
            labelSpan.textSize = textSize;
            labelSpan.textColor = labelTextColor;
            labelSpan.backgroundColor = labelBackgroundColor;
            labelSpan.gradientStartColor = gradientStartColor;
            labelSpan.gradientEndColor = gradientEndColor;
            // The span covers exactly the label characters, so the trailing text keeps the view's
            // normal style.
            ss.setSpan(labelSpan, 0, labelText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            setText(ss);
        } else {
            super.setText(wrapText);
        }
    }

    /**
     * 设置分段颜色文本（左边是标签，表述的意思是这种格式：【标签】，元素一，元素二，元素三，元素四）
     */
    public void setSegmentedText(String elementOne,String elementTwo,String elementThree,String elementFour) {
        String wrapText = elementOne + elementTwo + elementThree + elementFour;
        if (!TextUtils.isEmpty(labelText)) {
            SpannableString ss = new SpannableString(labelText + wrapText);
            LabelSpan labelSpan = new LabelSpan();
            labelSpan.textSize = textSize;
            labelSpan.textColor = labelTextColor;
            labelSpan.backgroundColor = labelBackgroundColor;
            labelSpan.gradientStartColor = gradientStartColor;
            labelSpan.gradientEndColor = gradientEndColor;
            ss.setSpan(labelSpan, 0, labelText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // Each colour range starts where the previous one ends. For example, the label "Hot"
            // with elements "a", "bc", "d", "ef" gives the badge 0–3 and then colour ranges 3–4,
            // 4–6, 6–7 and 7–9.
            int start = labelText.length();
            int end = labelText.length() + elementOne.length();
            ForegroundColorSpan colorSpan2 = createColorSpan(Color.parseColor("#84899C")); // 设置文本颜色色
            ss.setSpan(colorSpan2, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            int start2 = end;
            int end2 = labelText.length() + elementOne.length() + elementTwo.length();
            ForegroundColorSpan colorSpan3 = createColorSpan(Color.parseColor("#F22D3E")); // 设置文本颜色
            ss.setSpan(colorSpan3, start2, end2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            int start3 = end2;
            int end3 = labelText.length() + elementOne.length() + elementTwo.length() + elementThree.length();
            ForegroundColorSpan colorSpan4 = createColorSpan(Color.parseColor("#303B5D")); // 设置文本颜色
            ss.setSpan(colorSpan4, start3, end3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            int start4 = end3;
            int end4 = labelText.length() + elementOne.length() + elementTwo.length() + elementThree.length() + elementFour.length();
            ForegroundColorSpan colorSpan5 = createColorSpan(Color.parseColor("#F75348")); // 设置文本颜色
            ss.setSpan(colorSpan5, start4, end4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            setText(ss);
        } else {
            super.setText(wrapText);
        }
    }
    private ForegroundColorSpan createColorSpan(int color) {
        return  new ForegroundColorSpan(color);
    }

    /**
     * Replaces its character range with a badge. getSize measures the text and stores textWidth,
     * and draw reuses that value, so the span must be measured before it is drawn.
     */
    public static class LabelSpan extends ReplacementSpan {
        public int textSize;
        public int textColor;
        public int backgroundColor;
        public int gradientStartColor;
        public int gradientEndColor;
        public float textWidth;
        public Rect textBounds = new Rect();

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                int top, int y, int bottom, Paint paint) {
            // The caller's colour is saved so the paint gets it back after the badge and its text
            // are drawn.
            int saveColor = paint.getColor();
            paint.setTextSize(textSize);
            // The glyph bounds are used below to centre the label vertically.
            paint.getTextBounds(text.toString(), start, end, textBounds);
            float left = x;
            float right = x + textWidth;
            // The badge is a fixed band from 2dp to 17dp below the line top, whatever the text
            // size.
            float top2 = top + DensityUtils.dp2px(2f);
            float bottom2 = top + DensityUtils.dp2px(17f);

            // 设置背景渐变（如果有）
            if (gradientStartColor != 0 && gradientEndColor != 0) {
                paint.setColor(Color.TRANSPARENT);
                // The gradient runs from canvas x 0 to the badge's right edge and is clamped
                // beyond those points.
                Shader shader = new LinearGradient(0, 0, right, 0, gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
                paint.setShader(shader);
            } else {
                paint.setShader(null);
                paint.setColor(backgroundColor);
            }

            canvas.drawRoundRect(new RectF(left, top2, right, bottom2), DensityUtils.dp2px(2f), DensityUtils.dp2px(2f), paint);
            // 重置画笔设置
            paint.setShader(null);
            paint.setColor(textColor);
            // With centre alignment at left + textWidth/2, the 10dp padding added in getSize is
            // split 5dp to each side.
            paint.setTextAlign(Paint.Align.CENTER);
            // The bounds are measured from the baseline, with top negative, so this gives the
            // glyph centre's offset from the baseline; the sum is halved as an int before it
            // becomes a float.
            float baselineOffset = (textBounds.top + textBounds.bottom) / 2;
            // Example: with top 0 and dp2px giving 2px per dp, top2 is 4 and bottom2 is 34, so
            // vertical is 17 + 2 − offset. That puts the glyph centre at 19, midway between 4 and
            // 34.
            float vertical = bottom2 / 2 + DensityUtils.dp2px(1f) - baselineOffset;
            canvas.drawText(text, start, end, left + textWidth / 2, vertical, paint);
            paint.setColor(saveColor);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end,
                Paint.FontMetricsInt fm) {
            paint.setTextSize(textSize);
            // Example: a measured width of 30px with dp2px(10f) = 20 gives textWidth 50. The
            // returned width adds dp2px(3f), for instance 56, which leaves a gap after the badge.
            // fm is left untouched, so the surrounding text decides the line height.
            textWidth = paint.measureText(text, start, end) + DensityUtils.dp2px(10f);
            return (int) textWidth + DensityUtils.dp2px(3f);
        }

    }

}
