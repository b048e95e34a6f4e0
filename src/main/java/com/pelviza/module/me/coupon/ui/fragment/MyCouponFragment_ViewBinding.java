/*
 * Fills the ten view fields of MyCouponFragment from its inflated layout and clears them again.
 * The constructor finds each id in the source view and casts it to the field's type. unbind nulls
 * the same fields and drops the reference to the fragment, and it may run only once.
 */
package com.pelviza.module.me.coupon.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.module.me.R;

public class MyCouponFragment_ViewBinding implements Unbinder {
  private MyCouponFragment target;

  @UiThread
  public MyCouponFragment_ViewBinding(MyCouponFragment target, View source) {
    this.target = target;

    // The ids come from several resource classes; each lookup throws IllegalStateException if its
    // id is missing from the layout or the view found has another type.
    target.srCoupon = Utils.findRequiredViewAsType(source, R.id.container_order, "field 'srCoupon'", SwipeRefreshLayout.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.rv_item, "field 'rvCoupon'", RecyclerView.class);
    // These share-layout views are required as well, so the fragment layout must contain them
    // whatever status the list shows.
    target.llShareLayout = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.ll_layout, "field 'llShareLayout'", LinearLayout.class);
    target.sdvShopCover = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.sdv_shop_cover, "field 'sdvShopCover'", SimpleDraweeView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvNeedPerson = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_need_person, "field 'tvNeedPerson'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.rvUser = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.rv_user, "field 'rvUser'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponFragment target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the layout's views.
    target.srCoupon = null;
    target.rvCoupon = null;
    target.llShareLayout = null;
    target.sdvShopCover = null;
    target.tvCouponName = null;
    target.tvCouponPrice = null;
    target.tvShopName = null;
    target.tvNeedPerson = null;
    target.tvEndTime = null;
    target.rvUser = null;
  }
}
