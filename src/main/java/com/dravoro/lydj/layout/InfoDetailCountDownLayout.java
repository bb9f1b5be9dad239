/*
 * A GuessCountDownLayout whose only change is that getLayoutRes returns
 * layout_info_detail_count_down; all countdown behavior is inherited.
 */
package com.dravoro.lydj.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.dravoro.lydj.R;

public class InfoDetailCountDownLayout extends GuessCountDownLayout {
    public InfoDetailCountDownLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_info_detail_count_down;
    }
}
