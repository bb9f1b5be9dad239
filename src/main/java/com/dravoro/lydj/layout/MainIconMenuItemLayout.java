/*
 * Builds one bottom-menu entry from a layout holding an icon and a text label. The icon background
 * drawable and the title come from styled XML attributes. The selected state is passed on to both
 * children, so their selector drawables and colours follow the entry.
 */
package com.dravoro.lydj.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravoro.lydj.R;

public class MainIconMenuItemLayout extends LinearLayout
{
    @BindView(R.id.icon) public ImageView iconIv;
    @BindView(R.id.text) public TextView textTv;


    public MainIconMenuItemLayout(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_main_icon_menu_item_layout, this);
        ButterKnife.bind(this);

        // Index 0 is the icon drawable, defaulting to the home selector when not set, and index 1
        // is the title, which is null when absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MainIconMenuItemLayout);
        int resId = a.getResourceId(0, R.drawable.selector_main_icon_menu_home);
        String title = a.getString(1);
        a.recycle();

        iconIv.setBackgroundResource(resId);
        textTv.setText(title);

        // Starts unselected, so the icon and text show their normal selector state until the menu
        // selects this entry.
        setSelected(false);
    }
    @Override
    public void setSelected(boolean selected)
    {
        // The entry itself and both children change together, so a selector on any of them matches
        // the entry's state.
        super.setSelected(selected);
        iconIv.setSelected(selected);
        textTv.setSelected(selected);
    }
}
