/*
 * Fills sdvCover, btnClose and btnCreate of a CouponGetDialog by id from a source view and clears
 * them in unbind; a missing or mistyped view makes the lookup throw with the field named.
 */
package com.pelviza.library.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class CouponGetDialog_ViewBinding implements Unbinder {
  private CouponGetDialog target;

  @UiThread
  public CouponGetDialog_ViewBinding(CouponGetDialog target) {
    // Defaults the source to the window's decor view, which holds the content set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponGetDialog_ViewBinding(CouponGetDialog target, View source) {
    this.target = target;

    target.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'", SimpleDraweeView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageButton.class);
    target.btnCreate = Utils.findRequiredViewAsType(source, R.id.btn_create, "field 'btnCreate'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponGetDialog target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvCover = null;
    target.btnClose = null;
    target.btnCreate = null;
  }
}
