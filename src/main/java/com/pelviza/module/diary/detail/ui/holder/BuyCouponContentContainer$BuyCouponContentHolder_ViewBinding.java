/*
 * View binding for the content holder. The constructor assigns the required tv_info TextView,
 * taken from the com.comm.video resource ids, to the holder. unbind clears that field and the
 * stored target, so a second call throws.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.video.R;

/**
 * @功能描述 商品内容holder view binding
 */
public class BuyCouponContentContainer$BuyCouponContentHolder_ViewBinding implements Unbinder {
  private BuyCouponContentContainer.BuyCouponContentHolder target;

  @UiThread
  public BuyCouponContentContainer$BuyCouponContentHolder_ViewBinding(BuyCouponContentContainer.BuyCouponContentHolder target, View source) {
    this.target = target;

    // Fails with an error naming tvInfo if the id is missing or the view is not a TextView.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCouponContentContainer.BuyCouponContentHolder target = this.target;
    // Rejects a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
  }
}
