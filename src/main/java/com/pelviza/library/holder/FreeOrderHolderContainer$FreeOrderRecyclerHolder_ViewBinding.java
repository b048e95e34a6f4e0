/*
 * Binds the two views of a FreeOrderRecyclerHolder by id from a source view into its sdvItem and
 * tvItem fields, and clears them again in unbind. Each lookup needs a view with that id and type,
 * otherwise ButterKnife throws and names the field in its message.
 */
package com.pelviza.library.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class FreeOrderHolderContainer$FreeOrderRecyclerHolder_ViewBinding implements Unbinder {
  private FreeOrderHolderContainer.FreeOrderRecyclerHolder target;

  @UiThread
  public FreeOrderHolderContainer$FreeOrderRecyclerHolder_ViewBinding(FreeOrderHolderContainer.FreeOrderRecyclerHolder target,
      View source) {
    this.target = target;

    target.sdvItem = Utils.findRequiredViewAsType(source, R.id.sdv_item, "field 'sdvItem'", SimpleDraweeView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeOrderHolderContainer.FreeOrderRecyclerHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvItem = null;
    target.tvItem = null;
  }
}
