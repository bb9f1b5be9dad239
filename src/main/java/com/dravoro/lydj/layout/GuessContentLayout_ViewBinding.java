/*
 * Binds the panel's two name TextViews and two RecyclerViews by id into the target's fields, and
 * nulls them on unbind. Each lookup is required and type-checked, so a missing id or a wrong view
 * type throws, naming the field in the error.
 */
package com.dravoro.lydj.layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;

public class GuessContentLayout_ViewBinding implements Unbinder {
  /**
   * Null after unbind. This is what the already-cleared check tests.
   */
  public GuessContentLayout target;

  @UiThread
  public GuessContentLayout_ViewBinding(GuessContentLayout target) {
    this(target, target);
  }

  @UiThread
  public GuessContentLayout_ViewBinding(GuessContentLayout target, View source) {
    this.target = target;

    target.leftNameTv = Utils.findRequiredViewAsType(source, R.id.left_name, "field 'leftNameTv'", TextView.class);
    target.rightNameTv = Utils.findRequiredViewAsType(source, R.id.right_name, "field 'rightNameTv'", TextView.class);
    target.guessSetRv = Utils.findRequiredViewAsType(source, R.id.rv_guess_set, "field 'guessSetRv'", RecyclerView.class);
    target.guessContentRv = Utils.findRequiredViewAsType(source, R.id.rv_guess_content, "field 'guessContentRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessContentLayout target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftNameTv = null;
    target.rightNameTv = null;
    target.guessSetRv = null;
    target.guessContentRv = null;
  }
}
