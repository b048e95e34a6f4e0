/*
 * Fills the four view fields of a CouponExpireDialog by id from a source view and clears them
 * again in unbind. Each lookup needs a view with that id and type, otherwise ButterKnife throws
 * and names the field.
 */
package com.pelviza.library.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class CouponExpireDialog_ViewBinding implements Unbinder {
  private CouponExpireDialog target;

  @UiThread
  public CouponExpireDialog_ViewBinding(CouponExpireDialog target) {
    // Without a source, the views are looked up in the dialog window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponExpireDialog_ViewBinding(CouponExpireDialog target, View source) {
    this.target = target;

    target.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'", SimpleDraweeView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageButton.class);
    target.btnCreate = Utils.findRequiredViewAsType(source, R.id.btn_create, "field 'btnCreate'", ImageButton.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponExpireDialog target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvCover = null;
    target.btnClose = null;
    target.btnCreate = null;
    target.rvMain = null;
  }
}
