/*
 * Butter Knife view binding for GameMatchesResultFragment. The constructor looks up the strip
 * RecyclerView, the pager and the tab layout in the inflated view and assigns them to the
 * fragment's fields; unbind sets those fields back to null.
 */
package com.dravoro.lydj.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;
import com.dravoro.lydj.layout.GuessTabLayout;

public class GameMatchesResultFragment_ViewBinding implements Unbinder {
  public GameMatchesResultFragment target;

  @UiThread
  public GameMatchesResultFragment_ViewBinding(GameMatchesResultFragment target,
      View source) {
    this.target = target;

    // Each lookup is by id and is required. A missing view or a view of the wrong type raises an
    // error that names the field.
    target.mRlvTopic = Utils.findRequiredViewAsType(source, R.id.rlv_topic, "field 'mRlvTopic'", RecyclerView.class);
    target.mVpMatchHistoryScore = Utils.findRequiredViewAsType(source, R.id.vp_match_history_score, "field 'mVpMatchHistoryScore'", ViewPager.class);
    target.mGuessTabLayout = Utils.findRequiredViewAsType(source, R.id.guess_tab_layout, "field 'mGuessTabLayout'", GuessTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameMatchesResultFragment target = this.target;
    // Unbinding twice fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means this binding no longer refers to the fragment.
    this.target = null;

    target.mRlvTopic = null;
    target.mVpMatchHistoryScore = null;
    target.mGuessTabLayout = null;
  }
}
