/*
 * Binds the head row of the group list onto a GroupInfoHeadRecyclerHolder: the more-groups text,
 * the divider and the head container. unbind clears them again and may run only once.
 */
package com.pelviza.module.shop.product.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class GroupInfoHolderContainer$GroupInfoHeadRecyclerHolder_ViewBinding implements Unbinder {
  private GroupInfoHolderContainer.GroupInfoHeadRecyclerHolder target;

  @UiThread
  public GroupInfoHolderContainer$GroupInfoHeadRecyclerHolder_ViewBinding(GroupInfoHolderContainer.GroupInfoHeadRecyclerHolder target, View source) {
    this.target = target;

    target.tvMoreGroups = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMoreGroups'", TextView.class);
    // The divider is looked up as a plain View with no type check. The other two views are cast to
    // their field types and the lookup throws if the type differs.
    target.ivDivider = Utils.findRequiredView(source, R.id.iv_divider, "field 'ivDivider'");
    target.container = Utils.findRequiredViewAsType(source, R.id.container_head, "field 'container'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GroupInfoHolderContainer.GroupInfoHeadRecyclerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoreGroups = null;
    target.ivDivider = null;
    target.container = null;
  }
}
