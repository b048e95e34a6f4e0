/*
 * Connects the avatar, three text views and follow button of a NotificationAdapter.MainHolder to
 * views under a source root, and releases them on unbind. The constructor stores the holder and
 * then resolves each field. unbind nulls its stored holder first, so it works once and throws on a
 * repeat call.
 */
package com.pelviza.module.message.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class NotificationAdapter$MainHolder_ViewBinding implements Unbinder {
  /**
   * The holder is cleared by unbind, and a null value means the fields were already released.
   */
  private NotificationAdapter.MainHolder target;

  @UiThread
  public NotificationAdapter$MainHolder_ViewBinding(NotificationAdapter.MainHolder target,
      View source) {
    this.target = target;

    // The avatar is resolved as a SimpleDraweeView; each lookup throws if the id is absent or the
    // view has another class.
    target.svFollownotification = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'svFollownotification'", SimpleDraweeView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.followers = Utils.findRequiredViewAsType(source, R.id.btn_follow, "field 'followers'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.MainHolder target = this.target;
    // A second unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svFollownotification = null;
    target.tvContent = null;
    target.tvDescription = null;
    target.tvTime = null;
    target.followers = null;
  }
}
