/*
 * ButterKnife binding that finds the loading image and caption in the given view, assigns them to
 * the fragment, and clears them on unbind.
 */
package com.pelviza.library.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.module.me.R;

public class LoadingDialog_ViewBinding implements Unbinder {
  private LoadingDialog target;

  @UiThread
  public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
    this.target = target;

    // Throws IllegalStateException when a view is missing or of another type.
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.sdv_loading, "field 'ivLoading'", SimpleDraweeView.class);
    target.tvCaption = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_caption, "field 'tvCaption'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingDialog target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoading = null;
    target.tvCaption = null;
  }
}
