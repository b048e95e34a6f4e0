/*
 * ButterKnife binding for ShopVisitSuccessDialog: the constructor finds each bound view in the
 * inflated layout and fails with an exception naming the field if an id is absent or has another
 * type, and unbind nulls the fields once.
 */
package com.pelviza.library.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class ShopVisitSuccessDialog_ViewBinding implements Unbinder {
  private ShopVisitSuccessDialog target;

  @UiThread
  public ShopVisitSuccessDialog_ViewBinding(ShopVisitSuccessDialog target, View source) {
    this.target = target;

    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // sdv_head comes from another module's R, matching the id in the @BindView, so the layout must
    // contain that id.
    target.sdvHead = Utils.findRequiredViewAsType(source, com.module.me.R.id.sdv_head, "field 'sdvHead'", SimpleDraweeView.class);
    target.tvVisit = Utils.findRequiredViewAsType(source, R.id.tv_visit, "field 'tvVisit'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopVisitSuccessDialog target = this.target;
    // Unbinding twice throws, since target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.btnSubmit = null;
    target.sdvHead = null;
    target.tvVisit = null;
    target.tvPoints = null;
  }
}
