/*
 * Binds and clears the single text view of ShopDetailsContainer.ShopDetailsHolder through
 * ButterKnife's Unbinder contract. Unbind throws if it is called a second time.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.video.R;

public class ShopDetailsContainer$ShopDetailsHolder_ViewBinding implements Unbinder {

  private ShopDetailsContainer.ShopDetailsHolder target;

  @UiThread
  public ShopDetailsContainer$ShopDetailsHolder_ViewBinding(ShopDetailsContainer.ShopDetailsHolder target, View source) {
    this.target = target;

    // Throws if tv_info is missing or is not a TextView, and the quoted name goes into that
    // message.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsContainer.ShopDetailsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
  }
}
