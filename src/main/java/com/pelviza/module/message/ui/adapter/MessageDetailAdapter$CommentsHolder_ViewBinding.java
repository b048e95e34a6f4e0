/*
 * Fills the six view fields of a comments-row holder from its row view, and clears them again on
 * unbind. The constructor looks up each id under source, checks the view's type, and stores the
 * view on the holder. unbind drops the holder reference and then nulls every field, and it works
 * only once per binding.
 */
package com.pelviza.module.message.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class MessageDetailAdapter$CommentsHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. It becomes null after unbind, which is how a repeat call is
   * detected.
   */
  private MessageDetailAdapter.CommentsHolder target;

  @UiThread
  public MessageDetailAdapter$CommentsHolder_ViewBinding(MessageDetailAdapter.CommentsHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the id is missing under source or
    // the view has another type. So the comments layout must contain all six ids.
    target.svItemAlllikers = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'svItemAlllikers'", SimpleDraweeView.class);
    target.tvNameAlllikers = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvNameAlllikers'", TextView.class);
    // The date field in this holder comes from tv_description, not tv_time.
    target.tvTimeAlllikers = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvTimeAlllikers'", TextView.class);
    target.ivItemAlllikers = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'ivItemAlllikers'", SimpleDraweeView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_event, "field 'tvZan'", TextView.class);
    target.containerDetail = Utils.findRequiredViewAsType(source, R.id.container_detail, "field 'containerDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailAdapter.CommentsHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the holder with no references to the row's views.
    target.svItemAlllikers = null;
    target.tvNameAlllikers = null;
    target.tvTimeAlllikers = null;
    target.ivItemAlllikers = null;
    target.tvZan = null;
    target.containerDetail = null;
  }
}
