/*
 * An image view that fills in one side from an XML width:height ratio when its measure spec gives
 * that side a size of 0.
 */
package com.belrinia.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.belrinia.base.R;

public class ScaleImageView extends AppCompatImageView {
    public int scaleWidth;
    public int scaleHeight;
    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //获取
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScaleImageView);
        scaleWidth = typedArray.getInt(R.styleable.ScaleImageView_ScaleImageView_scaleWidth,0);
        scaleHeight = typedArray.getInt(R.styleable.ScaleImageView_ScaleImageView_scaleHeight,0);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measurement is replaced by setMeasuredDimension below, and only the spec
        // sizes are used.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);//父控件
        int parentHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        int realWidth = parentWidth;
        int reallHeight = parentHeight;
        if(parentWidth==0){
            // Example: with a 16:9 ratio, width 0 and height 90, the width becomes 16*90/9 = 160;
            // integer division truncates any remainder.
            realWidth = scaleWidth*parentHeight/scaleHeight;
        }
        if(parentHeight==0){
            // This uses realWidth, so when both sides are 0 the height works out to 0 as well.
            reallHeight = scaleHeight*realWidth/scaleWidth;
        }
        //重新设置自身大小为真实大小
        setMeasuredDimension(realWidth, reallHeight);
    }
}
