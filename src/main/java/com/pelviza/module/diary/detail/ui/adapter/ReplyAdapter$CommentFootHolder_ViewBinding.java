/*
 * Binds the container layout of a ReplyAdapter foot row. The constructor runs from
 * ButterKnife.bind in the holder and stores container_item from source, failing if it is missing
 * or not a RelativeLayout. unbind nulls the field and throws when called a second time.
 */
package com.pelviza.module.diary.detail.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.ui.R;

public class ReplyAdapter$CommentFootHolder_ViewBinding implements Unbinder {
  private ReplyAdapter.CommentFootHolder target;

  @UiThread
  public ReplyAdapter$CommentFootHolder_ViewBinding(
      ReplyAdapter.CommentFootHolder target, View source) {
    this.target = target;

    target.containerItem = Utils.findRequiredViewAsType(source, R.id.container_item, "field 'containerItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyAdapter.CommentFootHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerItem = null;
  }
}
