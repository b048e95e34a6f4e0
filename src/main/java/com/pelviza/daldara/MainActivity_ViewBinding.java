/*
 * Assigns MainActivity's three view fields by looking up their ids in a source view (the window's
 * decor view by default). The lookup fails with a message naming the field if a view is missing or
 * has the wrong type. unbind sets the fields to null.
 */
package com.pelviza.daldara;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.ui.view.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bnb = Utils.findRequiredViewAsType(source, R.id.bnv_tab, "field 'bnb'", BottomNavigationView.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", NoScrollViewPager.class);
    target.lavPublish = Utils.findRequiredViewAsType(source, R.id.lav_publish, "field 'lavPublish'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared on the first unbind, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bnb = null;
    target.vpMain = null;
    target.lavPublish = null;
  }
}
