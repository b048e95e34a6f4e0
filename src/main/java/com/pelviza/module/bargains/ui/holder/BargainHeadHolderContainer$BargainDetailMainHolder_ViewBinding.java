/*
 * Binds the product header holder's name, buy button, count text and two price views by resource
 * id, and clears them on unbind. The ids come from several resource classes, and each must exist
 * in the inflated header layout.
 */
package com.pelviza.module.bargains.ui.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldara.carrot.R;

public class BargainHeadHolderContainer$BargainDetailMainHolder_ViewBinding implements Unbinder {
  private BargainHeadHolderContainer.BargainDetailMainHolder target;

  @UiThread
  public BargainHeadHolderContainer$BargainDetailMainHolder_ViewBinding(BargainHeadHolderContainer.BargainDetailMainHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Each lookup fails if its id is absent from the layout or names a view of another type.
    target.btnBuy = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.btn_buy, "field 'btnBuy'", Button.class);
    target.tvBargainCount = Utils.findRequiredViewAsType(source, com.module.me.R.id.tv_bargain_count, "field 'tvBargainCount'", TextView.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, com.module.me.R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainHeadHolderContainer.BargainDetailMainHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.btnBuy = null;
    target.tvBargainCount = null;
    target.tvNowPrice = null;
    target.tvOriginPrice = null;
  }
}
