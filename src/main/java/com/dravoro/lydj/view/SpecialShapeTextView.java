/*
 * Applies one of two fonts from FormatUtil to a ShapeTextView, based on two integer attributes. A
 * style value of 1 gives bold, 2 gives italic, and anything else gives normal. A family value of 1
 * gives the Din font and 2 gives Impact.
 */
package com.dravoro.lydj.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.belrinia.base.view.ShapeTextView;
import com.dravoro.lydj.R;

import app.util.FormatUtil;

/**
 * 特殊的字体的按钮
 */
public class SpecialShapeTextView extends ShapeTextView {
    public SpecialShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SpecialShapeTextView);
        // Both default to -1, so with no attributes set the typeface from ShapeTextView is kept.
        int fontFamily = ta.getInt(0, -1);
        int fontStyle = ta.getInt(1, -1);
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
