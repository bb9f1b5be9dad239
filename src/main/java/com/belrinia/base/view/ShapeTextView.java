/*
 * A text view whose background is a GradientDrawable built once in the constructor from XML
 * attributes: solid fill, stroke, per-corner radii and an optional left-to-right gradient. The
 * public setters then modify that same drawable, so changes show without a rebuild. The setters do
 * not update the int fields, which keep their inflated values.
 */
package com.belrinia.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.belrinia.base.R;

public class ShapeTextView extends AppCompatTextView {
    public int solidColor;
    public int strokeColor;
    /**
     * Stored in pixels, read with getDimensionPixelSize; setStrokeColor reuses this value together
     * with the new color.
     */
    public int strokeWidth;
    public int radius;
    public int radiusLeftTop;
    public int radiusLeftBottom;
    public int radiusRightTop;
    public int radiusRightBottom;
    public int gradientColorStart;
    public int gradientColorEnd;
    public int gradientAngle;
    public GradientDrawable backgroundDrawable;

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
        solidColor = typedArray.getColor(R.styleable.ShapeTextView_ShapeTextView_solidColor,0);
        strokeColor = typedArray.getColor(R.styleable.ShapeTextView_ShapeTextView_strokeColor,0);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_ShapeTextView_strokeWidth,0);
        radius = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_ShapeTextView_radius,0);

        // Each corner falls back to radius, so radius rounds all four corners and a corner
        // attribute overrides only its own. For example, radius 8px with radiusLeftTop 0 leaves
        // only the top-left corner square.
        radiusLeftTop = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_ShapeTextView_radiusLeftTop,radius);
        radiusLeftBottom= typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_ShapeTextView_radiusLeftBottom,radius);
        radiusRightTop= typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_ShapeTextView_radiusRightTop,radius);
        radiusRightBottom= typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_ShapeTextView_radiusRightBottom,radius);
        gradientColorStart = typedArray.getColor(R.styleable.ShapeTextView_ShapeTextView_gradientColorStart,0);
        gradientColorEnd = typedArray.getColor(R.styleable.ShapeTextView_ShapeTextView_gradientColorEnd,0);
        gradientAngle = typedArray.getInt(R.styleable.ShapeTextView_ShapeTextView_gradientColorAngle,0);//暂时无用
        typedArray.recycle();
        //生成
        float [] radiusArr = new float[]{radiusLeftTop,radiusLeftTop,radiusRightTop,radiusRightTop,radiusRightBottom,radiusRightBottom,radiusLeftBottom,radiusLeftBottom};
        backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setCornerRadii(radiusArr);
        backgroundDrawable.setStroke(strokeWidth,strokeColor);
        backgroundDrawable.setColor(solidColor);
        backgroundDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        backgroundDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // A color of 0, which is fully transparent black, counts as unset, so both ends must be
        // non-zero; setColors then overrides the solid fill set just above.
        if(gradientColorStart!=0&&gradientColorEnd!=0){
            backgroundDrawable.setColors(new int[]{gradientColorStart,gradientColorEnd});
        }
        //添加
        setBackground(backgroundDrawable);

    }

    public void setGradientColors(int gradientColorStart,int gradientColorEnd){
        backgroundDrawable.setColors(new int[]{gradientColorStart,gradientColorEnd});
    }

    public void setSolidColor(@ColorInt int color){
        // setColor switches the drawable back to a single fill and drops any gradient.
        backgroundDrawable.setColor(color);
    }

    public void setStrokeColor(int color){
        backgroundDrawable.setStroke(strokeWidth,color);
    }
}
