/*
 * Binds PickCountryCodeActivity's sticky-header list and its letter index for ButterKnife under
 * the given root view. unbind clears both fields and throws if called a second time. No listeners
 * are attached here; the activity sets them itself.
 */
package com.pelviza.module.me.homepage.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;
import com.pelviza.library.view.QuickCharacterIndex;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class PickCountryCodeActivity_ViewBinding implements Unbinder {
  private PickCountryCodeActivity target;

  @UiThread
  public PickCountryCodeActivity_ViewBinding(PickCountryCodeActivity target) {
    // When only the activity is given, its decor view is used as the root searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickCountryCodeActivity_ViewBinding(PickCountryCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType checks both that the view exists and that it has the expected type,
    // failing with the quoted field name.
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'listView'", StickyListHeadersListView.class);
    target.index = Utils.findRequiredViewAsType(source, com.module.me.R.id.quickCharacterIndex, "field 'index'", QuickCharacterIndex.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickCountryCodeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.listView = null;
    target.index = null;
  }
}
