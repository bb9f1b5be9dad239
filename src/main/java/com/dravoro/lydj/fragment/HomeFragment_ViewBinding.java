/*
 * Binds HomeFragment's refresh layout, list and capsule image to its public fields, and unbinds
 * them again. The constructor looks up each required view by id and attaches a click listener to
 * the capsule. unbind clears these fields and may be called only once per binding.
 */
package com.dravoro.lydj.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.listener2.CapsuleClickListener;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  /**
   * Keeps the capsule view so that unbind can detach its click listener after the fragment's field
   * is cleared.
   */
  public View capsuleView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    // The capsule is looked up as a plain View, kept for the click listener, and then cast to
    // ImageView for the field.
    view = Utils.findRequiredView(source, R.id.iv_capsule, "field 'mIvCapsule' and method 'onCapsuleClick'");
    target.mIvCapsule = Utils.castView(view, R.id.iv_capsule, "field 'mIvCapsule'", ImageView.class);
    capsuleView = view;
    view.setOnClickListener(new CapsuleClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.mIvCapsule = null;

    // Detaches the click listener so the capsule no longer references this binding or the
    // fragment.
    capsuleView.setOnClickListener(null);
    capsuleView = null;
  }
}
