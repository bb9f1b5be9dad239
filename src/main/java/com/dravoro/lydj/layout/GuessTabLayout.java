/*
 * A two-part tab switcher whose left and right names and icons come from XML attributes. selectTab
 * restyles both halves together (icon, text colour, background) and then tells the listener.
 * Clicks on either half reach onTabClick through the click listeners the binder attaches. The
 * constructor selects the left tab before any listener can be set.
 */
package com.dravoro.lydj.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravoro.lydj.R;

public class GuessTabLayout extends LinearLayout {

  public String leftName;
  public String rightName;
  /**
   * Starts at -1 so that the first selectTab(0, …) call is not skipped by the same-tab check.
   */
  public int selectedTab = -1;

  public int leftSelectedIcon;
  public int leftUnselectedIcon;
  public int rightSelectedIcon;
  public int rightUnselectedIcon;

  public OnGuessTabSelectedListener tabSelectedListener;

  @BindView(R.id.left_layout)
  public View leftLayout;
  @BindView(R.id.left_icon)
  public ImageView leftIconIv;
  @BindView(R.id.left_name)
  public TextView leftNameTv;
  @BindView(R.id.right_layout)
  public View rightLayout;
  @BindView(R.id.right_icon)
  public ImageView rightIconIv;
  @BindView(R.id.right_name)
  public TextView rightNameTv;

  public GuessTabLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.layout_guess_tab, this);
    ButterKnife.bind(this);

    // Attributes are read by index: 1 and 4 are the names, 0 and 2 the left icons, 3 and 5 the
    // right icons. These indices must match the attribute order in R.styleable.GuessTabLayout. The
    // default resources apply when an attribute is absent.
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GuessTabLayout);
    leftName = ta.getString(1);
    leftSelectedIcon = ta.getResourceId(0, R.mipmap.icon_tv_line_white);
    leftUnselectedIcon = ta.getResourceId(2, R.mipmap.icon_tv_play_gray);
    rightName = ta.getString(4);
    rightSelectedIcon = ta.getResourceId(3, R.mipmap.icon_tv_play_gray);
    rightUnselectedIcon = ta.getResourceId(5, R.mipmap.icon_tv_play_gray);

    leftNameTv.setText(leftName);
    rightNameTv.setText(rightName);

    // The TypedArray must not be read after recycle, so every value is copied out first.
    ta.recycle();

    // No listener exists yet at this point, so no callback fires.
    selectTab(0, false);
  }

  /**
   * @param position 0:left 1:right
   */
  public void selectTab(int position, boolean triggerCallback) {
    // Selecting the current tab again does nothing, and the listener is not called.
    if (selectedTab == position) {
      return;
    }
    selectedTab = position;

    // Any position other than 0 or 1 styles both halves as unselected but is still stored and
    // reported.
    int iconLeftRes = position == 0 ? leftSelectedIcon : leftUnselectedIcon;
    int colorLeftRes = position == 0 ? Color.WHITE : Color.parseColor("#84899C");
    int bgLeftRes = position == 0 ? R.mipmap.icon_guess_block_blue_left : R.mipmap.icon_guess_block_gray_left;

    int iconRightRes = position == 1 ? rightSelectedIcon : rightUnselectedIcon;
    int colorRightRes = position == 1 ? Color.WHITE : Color.parseColor("#84899C");
    int bgRightRes = position == 1 ? R.mipmap.icon_guess_block_blue_right : R.mipmap.icon_guess_block_gray_right;

    leftIconIv.setImageResource(iconLeftRes);
    leftNameTv.setTextColor(colorLeftRes);
    leftLayout.setBackgroundResource(bgLeftRes);
    rightIconIv.setImageResource(iconRightRes);
    rightNameTv.setTextColor(colorRightRes);
    rightLayout.setBackgroundResource(bgRightRes);

    // triggerCallback is passed through unchanged. It is true for clicks and whatever the caller
    // gives for selections made from code.
    if (tabSelectedListener != null) {
      tabSelectedListener.onTabSelected(position, triggerCallback);
    }
  }

  @OnClick({R.id.left_layout, R.id.right_layout})
  public void onTabClick(View view) {
    int id = view.getId();
    // Ids other than the two layouts are ignored.
    if (id == R.id.left_layout) {
      selectTab(0, true);
    }
    if (id == R.id.right_layout) {
      selectTab(1, true);
    }
  }

  public void setLeftEnabled(boolean enabled) {
    leftLayout.setEnabled(enabled);
  }

  public void setOnGuessTabSelectedListener(OnGuessTabSelectedListener tabSelectedListener) {
    this.tabSelectedListener = tabSelectedListener;
  }

  public void setRightEnabled(boolean enabled) {
    rightLayout.setEnabled(enabled);
  }

  public interface OnGuessTabSelectedListener {

    void onTabSelected(int position, boolean triggerCallback);
  }
}
