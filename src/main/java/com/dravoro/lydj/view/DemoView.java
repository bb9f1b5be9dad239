/*
 * A bare View subclass with an inflation constructor and no drawing or behaviour added.
 */
package com.dravoro.lydj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class DemoView extends View {
    public DemoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
