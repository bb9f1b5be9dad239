/*
 * A footer view that only inflates layout_home_footer into itself. It has just a Context
 * constructor, so it is built from code.
 */
package com.dravoro.lydj.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dravoro.lydj.R;

public class HomeFooterLayout extends LinearLayout {

  public HomeFooterLayout(Context context) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.layout_home_footer, this);
  }
}
