/*
 * Binds the LiveDetailsActivity views by resource id, wires the back image's click listener, and
 * undoes both in unbind. The one-argument constructor searches the activity's decor view, while
 * the two-argument one accepts any root view and assigns each field on the target. It fails if a
 * required view is missing or has the wrong type. unbind may run only once: it clears the stored
 * target first, nulls every bound field and detaches the click listener held in ivBackView.
 */
package com.dravoro.lydj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;
import app.listener.LiveDetailsViewClick;
import com.dravoro.lydj.layout.LiveDetailsTabLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class LiveDetailsActivity_ViewBinding implements Unbinder {
  public LiveDetailsActivity target;

  /**
   * Kept apart from target.iv_back so unbind can still remove the listener after the target's
   * fields are cleared.
   */
  public View ivBackView;

  @UiThread
  public LiveDetailsActivity_ViewBinding(LiveDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveDetailsActivity_ViewBinding(LiveDetailsActivity target, View source) {
    this.target = target;

    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", StandardGSYVideoPlayer.class);
    target.liveDetailsTabLayout = Utils.findRequiredViewAsType(source, R.id.liveDetailsTabLayout, "field 'liveDetailsTabLayout'", LiveDetailsTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    // Looked up as a plain View first, so the same view serves as the click source and, after the
    // cast, as the image field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The listener receives both this binding and the activity.
    view.setOnClickListener(new LiveDetailsViewClick(this, target));
    target.rl_nolive = Utils.findRequiredViewAsType(source, R.id.rl_nolive, "field 'rl_nolive'", RelativeLayout.class);
    target.iv_left_icon = Utils.findRequiredViewAsType(source, R.id.iv_left_icon, "field 'iv_left_icon'", ImageView.class);
    target.tv_left_name = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tv_left_name'", TextView.class);
    target.iv_right_icon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'iv_right_icon'", ImageView.class);
    target.tv_right_name = Utils.findRequiredViewAsType(source, R.id.tv_right_name, "field 'tv_right_name'", TextView.class);
    target.tv_game_name = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tv_game_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailPlayer = null;
    target.liveDetailsTabLayout = null;
    target.viewPager = null;
    target.iv_back = null;
    target.rl_nolive = null;
    target.iv_left_icon = null;
    target.tv_left_name = null;
    target.iv_right_icon = null;
    target.tv_right_name = null;
    target.tv_game_name = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
