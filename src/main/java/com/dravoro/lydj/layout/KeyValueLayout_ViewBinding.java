/*
 * Looks up the title and value text views by id and assigns them to the KeyValueLayout fields,
 * then clears them in unbind, which throws if run twice. The one-argument constructor uses the
 * layout itself as the search root.
 */
package com.dravoro.lydj.layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;

public class KeyValueLayout_ViewBinding implements Unbinder {
  public KeyValueLayout target;

  @UiThread
  public KeyValueLayout_ViewBinding(KeyValueLayout target) {
    this(target, target);
  }

  @UiThread
  public KeyValueLayout_ViewBinding(KeyValueLayout target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyValueLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvValue = null;
  }
}
