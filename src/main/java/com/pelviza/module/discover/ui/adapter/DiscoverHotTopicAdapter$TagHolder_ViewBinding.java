/*
 * Looks up the four views of a hot-topic row by id, casts each one to its widget type and stores
 * it in the matching TagHolder field; unbind later clears those fields.
 */
package com.pelviza.module.discover.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class DiscoverHotTopicAdapter$TagHolder_ViewBinding implements Unbinder {
  private DiscoverHotTopicAdapter.TagHolder holder;

  @UiThread
  public DiscoverHotTopicAdapter$TagHolder_ViewBinding(DiscoverHotTopicAdapter.TagHolder holder,
      View view) {
    this.holder = holder;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent from
    // this view or the view has another type, so the row layout must contain all four ids.
    holder.tvHotTopicContent = Utils.findRequiredViewAsType(view,
        R.id.tv_content, "field 'tvHotTopicContent'", TextView.class);
    holder.sdvHotTopicCover = Utils.findRequiredViewAsType(view,
        R.id.sdv_cover, "field 'sdvHotTopicCover'", SimpleDraweeView.class);
    holder.rlHotTopic = Utils.findRequiredViewAsType(view,
        R.id.container_item, "field 'rlHotTopic'", RelativeLayout.class);
    holder.ivHotTopicNew = Utils.findRequiredViewAsType(view,
        R.id.iv_state, "field 'ivHotTopicNew'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverHotTopicAdapter.TagHolder target = this.holder;
    // Unbinding twice is an error: the first call nulls holder, so a second call lands here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    target.tvHotTopicContent = null;
    target.sdvHotTopicCover = null;
    target.rlHotTopic = null;
    target.ivHotTopicNew = null;
  }
}
