/*
 * Fills the five view fields of a follow-notification row holder from its row view, and nulls them
 * on unbind. Each id is looked up under source with a type check. unbind may run only once.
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

public class MessageDetailAdapter$FollowHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private MessageDetailAdapter.FollowHolder target;

  @UiThread
  public MessageDetailAdapter$FollowHolder_ViewBinding(MessageDetailAdapter.FollowHolder target,
      View source) {
    this.target = target;

    target.svFollownotification = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'svFollownotification'", SimpleDraweeView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The follow control is looked up as a Button, so any other widget type under btn_follow fails
    // here.
    target.followers = Utils.findRequiredViewAsType(source, R.id.btn_follow, "field 'followers'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailAdapter.FollowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call hits the exception above rather than
    // nulling twice.
    this.target = null;

    target.svFollownotification = null;
    target.tvContent = null;
    target.tvDescription = null;
    target.tvTime = null;
    target.followers = null;
  }
}
