/*
 * Binds the four views of one FollowAdapter row holder: the avatar, the name and description
 * texts, and the follow button. Each id is looked up in the row view and cast to its field type,
 * failing with the quoted field name if it is missing or mistyped. unbind nulls the same four
 * fields and throws if called twice.
 */
package com.pelviza.module.me.homepage.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class FollowAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private FollowAdapter.ViewHolder2 target;

  @UiThread
  public FollowAdapter$ViewHolder2_ViewBinding(FollowAdapter.ViewHolder2 target, View source) {
    this.target = target;

    target.svFollownotification = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'svFollownotification'", SimpleDraweeView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // The button at btn_follow goes into the holder field named followers, which FollowAdapter
    // uses as the follow button.
    target.followers = Utils.findRequiredViewAsType(source, R.id.btn_follow, "field 'followers'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowAdapter.ViewHolder2 target = this.target;
    // Once target is cleared, any further unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svFollownotification = null;
    target.tvContent = null;
    target.tvDescription = null;
    target.followers = null;
  }
}
