/*
 * Binds PickCityActivity's city ListView and its letter index for ButterKnife, looking both up
 * under the given root view. unbind nulls both fields. No click listeners are attached here, and
 * calling unbind twice throws.
 */
package com.pelviza.module.me.homepage.ui.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;
import com.pelviza.library.view.QuickCharacterIndex;

public class PickCityActivity_ViewBinding implements Unbinder {
  private PickCityActivity target;

  @UiThread
  public PickCityActivity_ViewBinding(PickCityActivity target) {
    // When only the activity is given, its decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickCityActivity_ViewBinding(PickCityActivity target, View source) {
    this.target = target;

    // The two ids come from different R classes. Each lookup fails fast with the quoted field name
    // if the view is missing or has the wrong type.
    target.listViewPickcity = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'listViewPickcity'", ListView.class);
    target.qciPickcity = Utils.findRequiredViewAsType(source, com.module.me.R.id.quickCharacterIndex, "field 'qciPickcity'", QuickCharacterIndex.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickCityActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first turns a repeated unbind into an exception.
    this.target = null;

    target.listViewPickcity = null;
    target.qciPickcity = null;
  }
}
