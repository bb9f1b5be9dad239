/*
 * A plain view that draws only a GradientDrawable background, configured from XML the same way as
 * ShapeTextView: fill, stroke, per-corner radii falling back to radius, and an optional two-color
 * left-to-right gradient. Unlike the text view, it measures itself. A side whose spec is AT_MOST,
 * as wrap_content usually produces, is measured as 0, and other specs keep their size.
 */
package com.belrinia.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.belrinia.base.R;

public class ShapeView extends View {

    public int solidColor;
    public int strokeColor;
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

    public ShapeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        solidColor = typedArray.getColor(R.styleable.ShapeView_ShapeView_solidColor,0);
        strokeColor = typedArray.getColor(R.styleable.ShapeView_ShapeView_strokeColor,0);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeView_ShapeView_strokeWidth,0);
        radius = typedArray.getDimensionPixelSize(R.styleable.ShapeView_ShapeView_radius,0);
        // Corners not set in XML inherit radius; for example, radius 12px with only
        // radiusRightBottom set to 0 gives three rounded corners and one square one.
        radiusLeftTop = typedArray.getDimensionPixelSize(R.styleable.ShapeView_ShapeView_radiusLeftTop,radius);
        radiusLeftBottom= typedArray.getDimensionPixelSize(R.styleable.ShapeView_ShapeView_radiusLeftBottom,radius);
        radiusRightTop= typedArray.getDimensionPixelSize(R.styleable.ShapeView_ShapeView_radiusRightTop,radius);
        radiusRightBottom= typedArray.getDimensionPixelSize(R.styleable.ShapeView_ShapeView_radiusRightBottom,radius);
        gradientColorStart = typedArray.getColor(R.styleable.ShapeView_ShapeView_gradientColorStart,0);
        gradientColorEnd = typedArray.getColor(R.styleable.ShapeView_ShapeView_gradientColorEnd,0);
        gradientAngle = typedArray.getInt(R.styleable.ShapeView_ShapeView_gradientColorAngle,0);
        typedArray.recycle();
        //生成
        float [] radiusArr = new float[]{radiusLeftTop,radiusLeftTop,radiusRightTop,radiusRightTop,radiusRightBottom,radiusRightBottom,radiusLeftBottom,radiusLeftBottom};
        backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setCornerRadii(radiusArr);
        backgroundDrawable.setStroke(strokeWidth,strokeColor);
        // The solid fill is applied first; the gradient below, if both ends are non-zero, takes
        // over because setColors replaces the solid color.
        backgroundDrawable.setColor(solidColor);
        backgroundDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        backgroundDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        if(gradientColorStart!=0&&gradientColorEnd!=0){
            backgroundDrawable.setColors(new int[]{gradientColorStart,gradientColorEnd});
        }
        //添加
        setBackground(backgroundDrawable);
    }

    public void setGradientColors(int gradientColorStart,int gradientColorEnd){
        // This works even without XML gradient colors, since type and orientation were already set
        // in the constructor, and it overrides any solid fill.
        backgroundDrawable.setColors(new int[]{gradientColorStart,gradientColorEnd});
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Its result is discarded; the dimensions are set from the specs alone below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);//被父控件限制后的大小
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // For example, width AT_MOST 1080 and height EXACTLY 200 measure as 0 x 200; an
        // UNSPECIFIED spec keeps its size, which may itself be 0.
        int paramWidth = widthMode == MeasureSpec.AT_MOST?0:widthSize;  //能到达的最大范围就是充满父控件了，如果模式不是最大范围那就是有指定值
        int paramHeight = heightMode == MeasureSpec.AT_MOST?0:heightSize;
        setMeasuredDimension(paramWidth,paramHeight);
    }

    public void setSolidColor(@ColorInt int color){
        // Returns the drawable to a single fill and discards any gradient colors.
        backgroundDrawable.setColor(color);
    }
}
