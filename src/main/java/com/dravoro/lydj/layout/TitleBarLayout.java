/*
 * Builds a title bar with a title and a back button, configured from styled XML attributes for
 * title text, back visibility and transparency. By default the back button finishes the hosting
 * Activity. setOnBackClickListener replaces that behaviour, and setTitle changes the text after
 * construction.
 */
package com.dravoro.lydj.layout;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravoro.lydj.R;

public class TitleBarLayout extends LinearLayout implements View.OnClickListener
{
    @BindView(R.id.layout_title) public TextView titleTv;
    @BindView(R.id.layout_back) public ImageView backIv;

    public TitleBarLayout(final Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this);
        ButterKnife.bind(this);

        // Index 2 is the title, 1 is back visibility (default true) and 0 is transparency (default
        // false).
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout);
        String title = a.getString(2);
        boolean backVisible = a.getBoolean(1, true);
        boolean transparent = a.getBoolean(0, false);
        a.recycle();

        if (transparent)
        {
            // The first child of the inflated layout is the bar background, and it is made
            // transparent here.
            View topView = getChildAt(0);
            topView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

            // In transparent mode the back icon is swapped and the title turns white, so both stay
            // visible over the content behind them.
            backIv.setImageResource(R.mipmap.icon_register_back);
            titleTv.setTextColor(getResources().getColor(R.color.white));
        }

        titleTv.setText(title);
        backIv.setVisibility(backVisible ? View.VISIBLE : View.GONE);
        // The bar itself handles back clicks unless setOnBackClickListener replaces this listener
        // later.
        backIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.layout_back:
                // The bar finishes the screen only when its context is an Activity; otherwise the
                // click does nothing.
                if (getContext() instanceof Activity)
                {
                    ((Activity)getContext()).finish();
                }
                break;
        }
    }

    public void setOnBackClickListener(OnClickListener listener)
    {
        // Replaces the default handler, so the Activity is no longer finished unless the new
        // listener does it.
        backIv.setOnClickListener(listener);
    }

    public void setTitle(String title)
    {
        titleTv.setText(title);
    }
}
