/*
 * Looks up the explain holder's tvInfo view under the item view and casts it to TextView, then
 * releases that reference when unbind is called; the id comes from com.comm.video.R, matching the
 * holder's annotation.
 */
package com.pelviza.module.me.coupon.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.video.R;

public class CouponDetailsExplainContainer$CouponDetailsExplainHolder_ViewBinding implements Unbinder {
  private CouponDetailsExplainContainer.CouponDetailsExplainHolder holder;

  @UiThread
  public CouponDetailsExplainContainer$CouponDetailsExplainHolder_ViewBinding(
      CouponDetailsExplainContainer.CouponDetailsExplainHolder target, View source) {
    this.holder = target;

    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponDetailsExplainContainer.CouponDetailsExplainHolder target = this.holder;
    // A second unbind finds the holder already cleared and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.holder = null;
      target.tvInfo = null;
    }
  }
}
