/*
 * Binds the introduction text view of the group tips row onto a GroupDetailTipsMainHolder, and
 * clears it again on unbind, which may run only once.
 */
package com.pelviza.module.shop.product.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class GroupDetailTipsHolderContainer$GroupDetailTipsMainHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind nulls it so that a repeated call is caught.
   */
  private GroupDetailTipsHolderContainer.GroupDetailTipsMainHolder target;

  @UiThread
  public GroupDetailTipsHolderContainer$GroupDetailTipsMainHolder_ViewBinding(GroupDetailTipsHolderContainer.GroupDetailTipsMainHolder target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing or the view is not a TextView.
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction_group_info, "field 'tvIntroduction'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GroupDetailTipsHolderContainer.GroupDetailTipsMainHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntroduction = null;
  }
}
