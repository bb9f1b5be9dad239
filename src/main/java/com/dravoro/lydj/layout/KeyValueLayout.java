/*
 * Shows a title and a value as two bound text views inflated from layout_key_value. The attribute
 * constructor reads the text, colors and sizes from the KeyValueLayout styleable, falling back to
 * two fixed color resources and 14sp, and applies them after inflation. The code-only constructor
 * just inflates and binds. Callers can change the text later with setTitleAndValue or setValue.
 */
package com.dravoro.lydj.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravoro.lydj.R;

public class KeyValueLayout extends FrameLayout {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_value)
    public TextView mTvValue;

    public KeyValueLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.KeyValueLayout);

        String title = ta.getString(R.styleable.KeyValueLayout_kvl_title);
        String value = ta.getString(R.styleable.KeyValueLayout_kvl_value);
        int titleColor = ta.getColor(R.styleable.KeyValueLayout_kvl_title_color, context.getResources().getColor(R.color.color84899C));
        int valueColor = ta.getColor(R.styleable.KeyValueLayout_kvl_value_color, context.getResources().getColor(R.color.color18133E));
        // Converts 14sp to pixels with the display's scaled density; a scaled density of 2.0 gives
        // 28, and the int cast drops any fraction.
        int defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        int titleSize = ta.getDimensionPixelSize(R.styleable.KeyValueLayout_kvl_title_size, defaultSize);
        int valueSize= ta.getDimensionPixelSize(R.styleable.KeyValueLayout_kvl_value_size, defaultSize);

        // All attribute values were copied into locals first, so the array can be recycled before
        // the views exist.
        ta.recycle();

        initView(context);

        // An empty or absent attribute leaves whatever text the inflated layout already had.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(value)) {
            mTvValue.setText(value);
        }

        mTvTitle.setTextColor(titleColor);
        mTvValue.setTextColor(valueColor);
        // The sizes are already in pixels, so they are applied in PX units to avoid scaling them a
        // second time.
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        mTvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);
    }

    public KeyValueLayout(Context context) {
        super(context);

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_key_value, this);
        ButterKnife.bind(this);
    }

    public void setTitleAndValue(String title, String value) {
        mTvTitle.setText(title);
        mTvValue.setText(value);
    }

    public void setValue(String value) {
        mTvValue.setText(value);
    }
}
