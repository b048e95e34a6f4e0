/*
 * Wires the seven views of a coupon row into a CouponAdapter.FindShopCouponHolder and clears them
 * again later. The constructor runs from ButterKnife.bind in the holder's constructor. It looks
 * each view up by id in the row view and stores it in the holder's matching field. unbind drops
 * those references and can run only once.
 */
package com.pelviza.module.diary.detail.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.video.R;

public class CouponAdapter$FindShopCouponHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which marks the bindings as cleared.
   */
  private CouponAdapter.FindShopCouponHolder target;

  @UiThread
  public CouponAdapter$FindShopCouponHolder_ViewBinding(
      CouponAdapter.FindShopCouponHolder target, View source) {
    this.target = target;

    // The ids come from several modules' R classes. findRequiredViewAsType fails with an error
    // naming the quoted field if the id is absent from source or the view is not of the given
    // class.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.item_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.item_name, "field 'tvName'", TextView.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.item_surplus, "field 'tvSurplus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.item_price, "field 'tvPrice'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, com.module.me.R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.ll_right, "field 'llRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAdapter.FindShopCouponHolder target = this.target;
    // A second unbind call lands here and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvSurplus = null;
    target.tvPrice = null;
    target.rlLeft = null;
    target.llRight = null;
  }
}
