/*
 * Connects a collage holder's four fields to the views in its item layout and releases them again.
 * The constructor looks up each view by id under the item view and casts it to the field's type.
 * Unbind drops those references and can run only once per binding.
 */
package com.pelviza.module.me.coupon.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;
import com.pelviza.library.utils.time.CountdownView;

public class CouponDetailsCollageContainer$CouponDetailsCollageHolder_ViewBinding implements Unbinder {
  private CouponDetailsCollageContainer.CouponDetailsCollageHolder holder;

  @UiThread
  public CouponDetailsCollageContainer$CouponDetailsCollageHolder_ViewBinding(
      CouponDetailsCollageContainer.CouponDetailsCollageHolder target, View source) {
    this.holder = target;

    // Each lookup throws when the id is absent or the view has another type, and the quoted field
    // name goes into that error message.
    target.tvCollageNum = Utils.findRequiredViewAsType(source, R.id.tv_collage_num, "field 'tvCollageNum'", TextView.class);
    target.tvCollageTime = Utils.findRequiredViewAsType(source, R.id.tv_collage_time, "field 'tvCollageTime'", CountdownView.class);
    target.tvInvitation = Utils.findRequiredViewAsType(source, R.id.tv_invitation, "field 'tvInvitation'", TextView.class);
    target.rvItem = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.rv_item, "field 'rvItem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponDetailsCollageContainer.CouponDetailsCollageHolder target = this.holder;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.holder = null;
      target.tvCollageNum = null;
      target.tvCollageTime = null;
      target.tvInvitation = null;
      target.rvItem = null;
    }
  }
}
