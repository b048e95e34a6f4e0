/*
 * Binds the avatar image and chief marker of a group member cell from its inflated view, and
 * clears them on unbind. Lookup is by id and throws when a view is missing or of the wrong type,
 * so the layout must contain both.
 */
package com.pelviza.module.shop.order.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class GroupInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupInfoAdapter.ViewHolder target;

  @UiThread
  public GroupInfoAdapter$ViewHolder_ViewBinding(GroupInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivAvatarGroupMember = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'ivAvatarGroupMember'", SimpleDraweeView.class);
    target.ivIsChief = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivIsChief'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupInfoAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatarGroupMember = null;
    target.ivIsChief = null;
  }
}
