/*
 * Binds the chief marker image and the avatar of a group member row to the holder's fields, using
 * the row view as the root, and clears them on unbind. A missing id or a wrong view type makes
 * construction fail. A second unbind throws because the holder reference is dropped first.
 */
package com.pelviza.module.shop.product.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class GroupMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupMemberAdapter.ViewHolder target;

  @UiThread
  public GroupMemberAdapter$ViewHolder_ViewBinding(GroupMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIsChief = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivIsChief'", ImageView.class);
    target.ivAvatarGroupMember = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'ivAvatarGroupMember'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIsChief = null;
    target.ivAvatarGroupMember = null;
  }
}
