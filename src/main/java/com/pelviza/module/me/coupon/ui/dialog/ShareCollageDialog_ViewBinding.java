/*
 * Fills ShareCollageDialog's view fields from its inflated layout and clears them again. The
 * constructor looks up each id in the source view and casts it to the field's type, and unbind
 * nulls the same fields so the dialog no longer holds the views.
 */
package com.pelviza.module.me.coupon.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;
import com.pelviza.library.utils.time.CountdownView;

public class ShareCollageDialog_ViewBinding implements Unbinder {
  private ShareCollageDialog target;

  @UiThread
  public ShareCollageDialog_ViewBinding(ShareCollageDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is absent from the layout or the view has
    // another type, so every id here must exist in the layout the dialog inflates.
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", CountdownView.class);
    target.tvSurplusNum = Utils.findRequiredViewAsType(source, R.id.tv_surplus_num, "field 'tvSurplusNum'", TextView.class);
    target.ivWeixin = Utils.findRequiredViewAsType(source, com.module.me.R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    target.ivFriend = Utils.findRequiredViewAsType(source, R.id.iv_friend, "field 'ivFriend'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, com.module.me.R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareCollageDialog target = this.target;
    // A second unbind fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountDown = null;
    target.tvSurplusNum = null;
    target.ivWeixin = null;
    target.ivFriend = null;
    target.ivClose = null;
  }
}
