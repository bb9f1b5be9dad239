/*
 * Assigns the four menu entry fields by id from the menu's inflated content, and unbind sets them
 * back to null. Each lookup throws if the view is missing or is not a MainIconMenuItemLayout.
 */
package com.dravoro.lydj.layout;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;

public class MainIconMenuLayout_ViewBinding implements Unbinder {
  public MainIconMenuLayout target;

  @UiThread
  public MainIconMenuLayout_ViewBinding(MainIconMenuLayout target) {
    // The menu itself is the root searched for the entries.
    this(target, target);
  }

  @UiThread
  public MainIconMenuLayout_ViewBinding(MainIconMenuLayout target, View source) {
    this.target = target;

    // The descriptive string is used in the error message when the required view cannot be found
    // or cast.
    target.menuHomeView = Utils.findRequiredViewAsType(source, R.id.menu_home, "field 'menuHomeView'", MainIconMenuItemLayout.class);
    target.menuGuessView = Utils.findRequiredViewAsType(source, R.id.menu_guess, "field 'menuGuessView'", MainIconMenuItemLayout.class);
    target.menuCupView = Utils.findRequiredViewAsType(source, R.id.menu_cup, "field 'menuCupView'", MainIconMenuItemLayout.class);
    target.menuMineView = Utils.findRequiredViewAsType(source, R.id.menu_mine, "field 'menuMineView'", MainIconMenuItemLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainIconMenuLayout target = this.target;
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuHomeView = null;
    target.menuGuessView = null;
    target.menuCupView = null;
    target.menuMineView = null;
  }
}
