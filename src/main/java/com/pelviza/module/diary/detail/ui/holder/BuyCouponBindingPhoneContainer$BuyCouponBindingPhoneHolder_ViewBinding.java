/*
 * View binding for the bind-phone holder. The constructor looks up four required views by id in
 * the source view and stores them into the holder's fields. unbind clears those fields and the
 * stored target, so calling it a second time throws.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

/**
 * @功能描述 绑定手机号holder view binding
 */
public class BuyCouponBindingPhoneContainer$BuyCouponBindingPhoneHolder_ViewBinding implements Unbinder {
  private BuyCouponBindingPhoneContainer.BuyCouponBindingPhoneHolder target;

  @UiThread
  public BuyCouponBindingPhoneContainer$BuyCouponBindingPhoneHolder_ViewBinding(BuyCouponBindingPhoneContainer.BuyCouponBindingPhoneHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is absent or
    // the view is not of the given class.
    target.tvTelsTitle = Utils.findRequiredViewAsType(source, R.id.tv_tels_title, "field 'tvTelsTitle'", TextView.class);
    target.tvTels = Utils.findRequiredViewAsType(source, R.id.tv_tels, "field 'tvTels'", TextView.class);
    target.ivBind = Utils.findRequiredViewAsType(source, R.id.iv_bind, "field 'ivBind'", ImageView.class);
    target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tvBind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCouponBindingPhoneContainer.BuyCouponBindingPhoneHolder target = this.target;
    // target becomes null after the first unbind, so this check rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTelsTitle = null;
    target.tvTels = null;
    target.ivBind = null;
    target.tvBind = null;
  }
}
