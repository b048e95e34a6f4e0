/*
 * Fills the eight view fields of a ReplyAdapter reply row from the inflated row view and clears
 * them again. The constructor runs from ButterKnife.bind inside CommentViewHolder's constructor.
 * That call comes before the movement method is set on bodyComments, so every field is already
 * assigned by then. unbind empties the holder and may run only once.
 */
package com.pelviza.module.diary.detail.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class ReplyAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  private ReplyAdapter.CommentViewHolder target;

  @UiThread
  public ReplyAdapter$CommentViewHolder_ViewBinding(
      ReplyAdapter.CommentViewHolder target, View source) {
    this.target = target;

    // Ids come from several modules' R classes. Each lookup fails, naming the quoted field, if the
    // view is absent or of another class.
    target.iconUserComments = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'iconUserComments'", SimpleDraweeView.class);
    target.usernameComments = Utils.findRequiredViewAsType(source, com.module.me.R.id.tv_username, "field 'usernameComments'", TextView.class);
    target.bodyComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'bodyComments'", TextView.class);
    target.timeComments = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.tv_time, "field 'timeComments'", TextView.class);
    target.countComments = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'countComments'", TextView.class);
    target.goodcountComments = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_like_count, "field 'goodcountComments'", TextView.class);
    target.containerItem = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.container_item, "field 'containerItem'", RelativeLayout.class);
    target.sdvLevel = Utils.findRequiredViewAsType(source, R.id.sdv_level, "field 'sdvLevel'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyAdapter.CommentViewHolder target = this.target;
    // Guards against clearing twice: the first call nulls target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconUserComments = null;
    target.usernameComments = null;
    target.bodyComments = null;
    target.timeComments = null;
    target.countComments = null;
    target.goodcountComments = null;
    target.containerItem = null;
    target.sdvLevel = null;
  }
}
