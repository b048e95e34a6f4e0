/*
 * Binds the scan icon, code text and status button of a consumer-code row holder and clears them
 * on unbind; ButterKnife.bind in the holder's constructor finds this class by the holder's name.
 */
package com.pelviza.module.bargains.ui.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class OrderCodeHolderContainer$OrderCodeMainHolder_ViewBinding implements Unbinder {
  private OrderCodeHolderContainer.OrderCodeMainHolder target;

  @UiThread
  public OrderCodeHolderContainer$OrderCodeMainHolder_ViewBinding(
      final OrderCodeHolderContainer.OrderCodeMainHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, when the holder is created.
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btnStatus'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCodeHolderContainer.OrderCodeMainHolder target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivScan = null;
    target.tvCode = null;
    target.btnStatus = null;
  }
}
