/*
 * Binds CarrotMapActivity's flCarrotMap field to the FrameLayout with id container_main, and
 * clears it again in unbind. The lookup runs under a given view, or under the window's decor view
 * when none is passed.
 */
package com.pelviza.module.me.carrotmap.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class CarrotMapActivity_ViewBinding implements Unbinder {
  private CarrotMapActivity target;

  @UiThread
  public CarrotMapActivity_ViewBinding(CarrotMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarrotMapActivity_ViewBinding(CarrotMapActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if container_main is missing from the source tree or is
    // not a FrameLayout.
    target.flCarrotMap = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'flCarrotMap'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarrotMapActivity target = this.target;
    // Unbinding works once only: target is nulled before the field is cleared, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flCarrotMap = null;
  }
}
