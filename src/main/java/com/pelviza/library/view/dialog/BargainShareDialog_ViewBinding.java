/*
 * Connects BargainShareDialog's four view fields to the views of an inflated layout and clears
 * them again. The constructor looks up each id in source and fails if a view is missing or of
 * another type. unbind nulls the fields and the stored target.
 */
package com.pelviza.library.view.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class BargainShareDialog_ViewBinding implements Unbinder {
  private BargainShareDialog target;

  @UiThread
  public BargainShareDialog_ViewBinding(BargainShareDialog target, View source) {
    this.target = target;

    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.ivWecircle = Utils.findRequiredViewAsType(source, R.id.iv_wecircle, "field 'ivWecircle'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainShareDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWechat = null;
    target.ivWecircle = null;
    target.tvCancel = null;
    target.tvShare = null;
  }
}
