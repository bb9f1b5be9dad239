/*
 * Looks up the sixteen views of one guess-list row by resource id inside the given root view and
 * stores each in the matching field of a MyGuessAdapter.BaseViewHolder, so the adapter can use the
 * fields directly. The constructor fills every field. unbind later sets every field back to null
 * and may be called only once, because the binding marks itself cleared by dropping its target.
 */
package com.dravoro.lydj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;

public class MyGuessAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and a second unbind detects that and throws.
   */
  public MyGuessAdapter.BaseViewHolder target;

  @UiThread
  public MyGuessAdapter$BaseViewHolder_ViewBinding(MyGuessAdapter.BaseViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType searches source for the id and fails with an exception quoting
    // the field description if the view is absent or not of the given class, so every id below
    // must exist in the row layout with that view type.
    target.ll_status_left = Utils.findRequiredViewAsType(source, R.id.ll_status_left, "field 'll_status_left'", LinearLayout.class);
    target.tv_status_title_left = Utils.findRequiredViewAsType(source, R.id.tv_status_title_left, "field 'tv_status_title_left'", TextView.class);
    target.tv_teamname_left = Utils.findRequiredViewAsType(source, R.id.tv_teamname_left, "field 'tv_teamname_left'", TextView.class);
    target.tv_odds_left = Utils.findRequiredViewAsType(source, R.id.tv_odds_left, "field 'tv_odds_left'", TextView.class);
    target.tv_play_type = Utils.findRequiredViewAsType(source, R.id.tv_play_type, "field 'tv_play_type'", TextView.class);
    target.ll_status_rigth = Utils.findRequiredViewAsType(source, R.id.ll_status_rigth, "field 'll_status_rigth'", LinearLayout.class);
    target.tv_status_title_right = Utils.findRequiredViewAsType(source, R.id.tv_status_title_right, "field 'tv_status_title_right'", TextView.class);
    target.tv_teamname_right = Utils.findRequiredViewAsType(source, R.id.tv_teamname_right, "field 'tv_teamname_right'", TextView.class);
    target.tv_odds_right = Utils.findRequiredViewAsType(source, R.id.tv_odds_right, "field 'tv_odds_right'", TextView.class);
    target.iv_expression = Utils.findRequiredViewAsType(source, R.id.iv_expression, "field 'iv_expression'", ImageView.class);
    target.tv_expression_title = Utils.findRequiredViewAsType(source, R.id.tv_expression_title, "field 'tv_expression_title'", TextView.class);
    target.rl_bg_left = Utils.findRequiredViewAsType(source, R.id.rl_bg_left, "field 'rl_bg_left'", RelativeLayout.class);
    target.rl_bg_right = Utils.findRequiredViewAsType(source, R.id.rl_bg_right, "field 'rl_bg_right'", RelativeLayout.class);
    target.ll_bottom_bg = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bg, "field 'll_bottom_bg'", LinearLayout.class);
    target.tv_spread_right = Utils.findRequiredViewAsType(source, R.id.tv_spread_right, "field 'tv_spread_right'", TextView.class);
    target.tv_spread_left = Utils.findRequiredViewAsType(source, R.id.tv_spread_left, "field 'tv_spread_left'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the nulling below still
    // reaches it while any later unbind sees null and throws.
    MyGuessAdapter.BaseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each reference is cleared so the holder no longer keeps the row's views.
    target.ll_status_left = null;
    target.tv_status_title_left = null;
    target.tv_teamname_left = null;
    target.tv_odds_left = null;
    target.tv_play_type = null;
    target.ll_status_rigth = null;
    target.tv_status_title_right = null;
    target.tv_teamname_right = null;
    target.tv_odds_right = null;
    target.iv_expression = null;
    target.tv_expression_title = null;
    target.rl_bg_left = null;
    target.rl_bg_right = null;
    target.ll_bottom_bg = null;
    target.tv_spread_right = null;
    target.tv_spread_left = null;
  }
}
