/*
 * Assigns the four child view fields of a HomeHeaderLayout by id and clears them again in unbind;
 * no click listeners are attached. The one-argument constructor searches the layout itself. unbind
 * throws on a second call because it nulls target first.
 */
package com.dravoro.lydj.layout;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;
import com.dravoro.lydj.view.MConvenientBanner;

public class HomeHeaderLayout_ViewBinding implements Unbinder {
  public HomeHeaderLayout target;

  @UiThread
  public HomeHeaderLayout_ViewBinding(HomeHeaderLayout target) {
    this(target, target);
  }

  @UiThread
  public HomeHeaderLayout_ViewBinding(HomeHeaderLayout target, View source) {
    this.target = target;

    // The type check uses the raw MConvenientBanner class, so the BannerResp type parameter is not
    // checked here.
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", MConvenientBanner.class);
    target.autoScrollProfitNoticLayout = Utils.findRequiredViewAsType(source, R.id.auto_scroll_layout, "field 'autoScrollProfitNoticLayout'", AutoScrollProfitNoticLayout.class);
    target.hotMatchRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_hot_match, "field 'hotMatchRecyclerView'", RecyclerView.class);
    target.guessLayout = Utils.findRequiredViewAsType(source, R.id.hot_guess_layout, "field 'guessLayout'", HomeGuessLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHeaderLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerLayout = null;
    target.autoScrollProfitNoticLayout = null;
    target.hotMatchRecyclerView = null;
    target.guessLayout = null;
  }
}
