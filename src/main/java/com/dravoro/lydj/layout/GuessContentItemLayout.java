/*
 * A bet-option cell that inflates its own layout, binds its child views, and redraws itself when
 * its item or its checked flag changes. setGuessItem and setCheck each store their value and then
 * call refreshView. refreshView works out one of three states from item.selected and checked,
 * picks texts, a palette and which icons to show for that state, and writes them into the bound
 * views.
 */
package com.dravoro.lydj.layout;

import android.content.Context;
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

import com.belrinia.base.view.ShapeView;
import com.dravoro.lydj.R;

import app.model.FilterData;

public class GuessContentItemLayout extends LinearLayout {

  /**
   * State values set by refreshView. CLOSED takes priority over the checked flag, so a closed item
   * is never shown as selected.
   */
  public static final int STATE_SELECTED = 1;
  public static final int STATE_UNSELECTED = 2;
  public static final int STATE_CLOSED = 3;

  public FilterData.FilterItem guessItem;
  /**
   * refreshView overwrites this each time it runs with a non-null item, so the initial value only
   * holds before the first item arrives.
   */
  public int state = STATE_SELECTED;
  public boolean checked;
  @BindView(R.id.odd)
  public TextView oddTv;
  @BindView(R.id.odd_name)
  public TextView oddNameTv;
  @BindView(R.id.lock)
  public ImageView lockIv;
  @BindView(R.id.desc)
  public TextView descTv;
  @BindView(R.id.shape_view)
  public ShapeView shapeView;

  public GuessContentItemLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.layout_guess_content_item, this);
    // Binding must follow inflate so that the bound ids already exist among the children.
    ButterKnife.bind(this);
  }

  private void refreshView() {
    FilterData.FilterItem item = guessItem;
    // A null item leaves the views and state unchanged, so calling setCheck before setGuessItem
    // only records the flag.
    if (item == null) {
      return;
    }
    // For example, selected=true with checked=true still gives STATE_CLOSED. Only unselected items
    // look at checked.
    if (item.selected) {
      state = STATE_CLOSED;
    } else {
      state = checked ? STATE_SELECTED : STATE_UNSELECTED;
    }

    String odd = item.name;
    String oddName = item.hint;

    // The lock icon appears only in the closed state.
    boolean showLock = state == STATE_CLOSED;
    boolean showOddName = false;
    String betAmountStr = "";

    // White defaults. state always holds one of the three values below, so exactly one of the
    // following blocks overrides these.
    int oddColor = Color.WHITE;
    int oddNameColor = Color.WHITE;
    int betAmountColor = Color.WHITE;
    int startTopColor = Color.WHITE;
    int endTopColor = Color.WHITE;

    if (state == STATE_CLOSED) {
      startTopColor = Color.parseColor("#F4F6FA");
      endTopColor = Color.parseColor("#F4F6FA");
      oddColor = Color.parseColor("#999DAD");
      oddNameColor = Color.parseColor("#999DAD");
      betAmountColor = Color.parseColor("#84899C");
      betAmountStr = "已封盘";
    }

    if (state == STATE_SELECTED) {
      // code is formatted through %s, so its toString value is shown in the description text.
      betAmountStr = String.format("竞猜  %s人", guessItem.code);
      startTopColor = Color.parseColor("#5787FF");
      endTopColor = Color.parseColor("#3E6AFF");
      oddColor = Color.WHITE;
      oddNameColor = Color.WHITE;
      betAmountColor = Color.WHITE;
    }

    if (state == STATE_UNSELECTED) {
      betAmountStr = String.format("竞猜  %s人", guessItem.code);
      startTopColor = Color.parseColor("#F4F6FA");
      endTopColor = Color.parseColor("#F4F6FA");
      oddColor = Color.parseColor("#323B5A");
      oddNameColor = Color.parseColor("#84899C");
      betAmountColor = Color.parseColor("#2E5AFF");
    }

    // Types 3, 5, 6 and 7 show the odd name; 5 and 7 build it from the icon value and the url flag.
    if ("5".equals(item.value)) {
      // If url is "1", the icon is used as it is. Otherwise the dash is toggled: "-1.5" becomes
      // "1.5" and "1.5" becomes "-1.5". replace removes every dash in the icon, not just a leading
      // one.
      oddName = "1".equals(item.url) ? item.icon : item.icon.contains("-") ? item.icon.replace("-", "") : "-" + item.icon;
      showOddName = true;
    }

    // Types 6 and 3 show the odd name but keep item.hint as its text.
    if ("6".equals(item.value)) {
      showOddName = true;
    }

    if ("7".equals(item.value)) {
      // For example, icon "2.5" becomes ">2.5" when url is "1" and "<2.5" otherwise.
      oddName = "1".equals(item.url) ? ">" + item.icon : "<" + item.icon;
      showOddName = true;
    }

    if ("3".equals(item.value)) {
      showOddName = true;
    }

    oddTv.setText(odd);
    oddNameTv.setText(oddName);
    descTv.setText(betAmountStr);

    oddTv.setTextColor(oddColor);
    oddNameTv.setTextColor(oddNameColor);
    descTv.setTextColor(betAmountColor);
    shapeView.setGradientColors(startTopColor, endTopColor);

    // GONE rather than INVISIBLE, so hidden views take up no space in the row.
    oddNameTv.setVisibility(showOddName ? View.VISIBLE : View.GONE);
    lockIv.setVisibility(showLock ? View.VISIBLE : View.GONE);
  }

  public void setGuessItem(FilterData.FilterItem guessItem) {
    this.guessItem = guessItem;
    refreshView();
  }

  public void setCheck(boolean checked) {
    this.checked = checked;
    refreshView();
  }
}
