package com.common.widget.divider;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * 列表分割线: a divider between list items, drawn with the drawable given to setDrawable.
 * orientation is 0 for a horizontal list and 1 for a vertical one.
 */
public class ListDividerDecoration extends DividerItemDecoration {

    public ListDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
