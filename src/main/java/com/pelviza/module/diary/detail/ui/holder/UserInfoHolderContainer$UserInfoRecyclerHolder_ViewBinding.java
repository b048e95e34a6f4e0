/*
 * Looks up the five views of the author row (avatar, user name, signature, follow button and level
 * image) and stores them in the holder's fields. unbind sets all five back to null.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class UserInfoHolderContainer$UserInfoRecyclerHolder_ViewBinding implements Unbinder {
  private UserInfoHolderContainer.UserInfoRecyclerHolder target;

  @UiThread
  public UserInfoHolderContainer$UserInfoRecyclerHolder_ViewBinding(
      UserInfoHolderContainer.UserInfoRecyclerHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class stops binding
    // with an exception.
    target.iconUserDetail = Utils.findRequiredViewAsType(source, R.id.sdv_avatar_icon, "field 'iconUserDetail'", SimpleDraweeView.class);
    // tv_username is resolved from com.module.me.R, while the other ids come from
    // com.pelviza.daldara.R.
    target.usernameDetail = Utils.findRequiredViewAsType(source, com.module.me.R.id.tv_username, "field 'usernameDetail'", TextView.class);
    target.signDetail = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'signDetail'", TextView.class);
    target.followButton = Utils.findRequiredViewAsType(source, R.id.btn_concentrate, "field 'followButton'", TextView.class);
    target.feedLevel = Utils.findRequiredViewAsType(source, R.id.sdv_level, "field 'feedLevel'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoHolderContainer.UserInfoRecyclerHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of silently running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconUserDetail = null;
    target.usernameDetail = null;
    target.signDetail = null;
    target.followButton = null;
    target.feedLevel = null;
  }
}
