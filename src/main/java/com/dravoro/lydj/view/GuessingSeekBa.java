/*
 * An AppCompat SeekBar subclass that only passes the inflation constructor through, changing no
 * behaviour.
 */
package com.dravoro.lydj.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class GuessingSeekBa extends AppCompatSeekBar {
    public GuessingSeekBa(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



}
