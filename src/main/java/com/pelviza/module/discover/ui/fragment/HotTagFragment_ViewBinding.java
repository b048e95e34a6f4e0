/*
 * Fills the fragment's cover image and card fields from its inflated layout, then sets both back
 * to null on unbind. After unbinding, the fragment must not use those views.
 */
package com.pelviza.module.discover.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class HotTagFragment_ViewBinding implements Unbinder {
  private HotTagFragment target;

  @UiThread
  public HotTagFragment_ViewBinding(HotTagFragment target, View source) {
    this.target = target;

    target.sdvHotTag = Utils.findRequiredViewAsType(source, R.id.sdv_hot_tag, "field 'sdvHotTag'", SimpleDraweeView.class);
    target.containerHotTag = Utils.findRequiredViewAsType(source, R.id.container_hot_tag, "field 'containerHotTag'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotTagFragment target = this.target;
    // target is cleared on the first unbind, so a repeated call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvHotTag = null;
    target.containerHotTag = null;
  }
}
