/*
 * Binds SplashGuideActivity's ViewPager field to the view with id vp_item and nulls it on unbind,
 * which may be called only once.
 */
package com.pelviza.module.splash.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class SplashGuideActivity_ViewBinding implements Unbinder {
  private SplashGuideActivity target;

  @UiThread
  public SplashGuideActivity_ViewBinding(SplashGuideActivity target) {
    // With no root given, the search starts at the activity window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashGuideActivity_ViewBinding(SplashGuideActivity target, View source) {
    this.target = target;

    target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_item, "field \'vpGuide\'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashGuideActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.vpGuide = null;
  }
}
