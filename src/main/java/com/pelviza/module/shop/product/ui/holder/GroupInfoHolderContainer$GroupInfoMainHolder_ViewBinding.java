/*
 * Binds the four views of a group member row (avatar, user name, sign text and join button) onto a
 * GroupInfoMainHolder. unbind clears them again and may run only once.
 */
package com.pelviza.module.shop.product.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class GroupInfoHolderContainer$GroupInfoMainHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind nulls it so that a repeated call is caught.
   */
  private GroupInfoHolderContainer.GroupInfoMainHolder target;

  @UiThread
  public GroupInfoHolderContainer$GroupInfoMainHolder_ViewBinding(GroupInfoHolderContainer.GroupInfoMainHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw an exception naming the field, so
    // the row layout needs all four ids.
    target.iconUserDetail = Utils.findRequiredViewAsType(source, R.id.sdv_avatar_icon, "field 'iconUserDetail'", SimpleDraweeView.class);
    target.usernameDetail = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'usernameDetail'", TextView.class);
    target.whereDetail = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'whereDetail'", TextView.class);
    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btn_concentrate, "field 'btnJoin'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GroupInfoHolderContainer.GroupInfoMainHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconUserDetail = null;
    target.usernameDetail = null;
    target.whereDetail = null;
    target.btnJoin = null;
  }
}
