/*
 * Wires a TalkMainRecyclerHolder's six view fields to the views found by id under the given row
 * view, and clears them on unbind. Each lookup is required and typed, so a layout that lacks an id
 * or holds a different view class fails when the binding is built, instead of leaving a null
 * field.
 */
package com.pelviza.module.shop.product.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class TalkHolderContainer$TalkMainRecyclerHolder_ViewBinding implements Unbinder {
  private TalkHolderContainer.TalkMainRecyclerHolder target;

  @UiThread
  public TalkHolderContainer$TalkMainRecyclerHolder_ViewBinding(TalkHolderContainer.TalkMainRecyclerHolder target,
      View source) {
    this.target = target;

    // The description string passed with each lookup names the holder field, for use in the error
    // raised when the view cannot be found or cast.
    target.ivAvatarTalk = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'ivAvatarTalk'", SimpleDraweeView.class);
    target.tvLikecountTalk = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikecountTalk'", TextView.class);
    target.tvBodyTalk = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tvBodyTalk'", TextView.class);
    target.rvImagesTalk = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImagesTalk'", RecyclerView.class);
    target.tvNameTalk = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvNameTalk'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.container_item, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkHolderContainer.TalkMainRecyclerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw.
    this.target = null;

    target.ivAvatarTalk = null;
    target.tvLikecountTalk = null;
    target.tvBodyTalk = null;
    target.rvImagesTalk = null;
    target.tvNameTalk = null;
    target.llContainer = null;
  }
}
