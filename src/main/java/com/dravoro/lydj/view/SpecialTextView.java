/*
 * Applies one of two fonts from FormatUtil to an AppCompatTextView, based on two integer
 * attributes. A style value of 1 gives bold and 2 gives italic. A family value of 1 gives Din and
 * 2 gives Impact; any other value keeps the default typeface.
 */
package com.dravoro.lydj.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dravoro.lydj.R;

import app.util.FormatUtil;

/**
 * 特殊的字体的文本框
 */
public class SpecialTextView extends AppCompatTextView {

    /**
     * Reads no attributes, so views built from code keep the default typeface.
     */
    public SpecialTextView(Context context) {
        super(context);
    }

    public SpecialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SpecialTextView);
        // Defaults are 0, which matches no family or style branch, so the text stays in the
        // default typeface.
        int fontFamily = ta.getInt(0, 0);
        int fontStyle = ta.getInt(1, 0);
        ta.recycle();
        int textStyle = Typeface.NORMAL;
        if (fontStyle == 1) {
            textStyle = Typeface.BOLD;
        } else if (fontStyle == 2) {
            textStyle = Typeface.ITALIC;
        }
        if (fontFamily == 1) {
            setTypeface(FormatUtil.getDinFont(), textStyle);
        }
        if (fontFamily == 2) {
            setTypeface(FormatUtil.getImpactFont(), textStyle);
        }
    }
}
