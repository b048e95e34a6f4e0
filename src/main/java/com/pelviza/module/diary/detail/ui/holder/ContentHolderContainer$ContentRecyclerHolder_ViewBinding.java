/*
 * Fills the title, body and badge-image fields of a ContentRecyclerHolder from its item view, and
 * clears them again on unbind.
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

public class ContentHolderContainer$ContentRecyclerHolder_ViewBinding implements Unbinder {
  private ContentHolderContainer.ContentRecyclerHolder target;

  @UiThread
  public ContentHolderContainer$ContentRecyclerHolder_ViewBinding(
      ContentHolderContainer.ContentRecyclerHolder target, View source) {
    // A lookup throws an exception naming the field when an id is missing or the view has another
    // class, so the layout passed as source must contain all three views.
    this.target = target;

    target.titleDetail = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleDetail'", TextView.class);
    target.articleDetail = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_content, "field 'articleDetail'", TextView.class);
    target.sdvRecommend = Utils.findRequiredViewAsType(source, com.module.me.R.id.sdv_recommend, "field 'sdvRecommend'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentHolderContainer.ContentRecyclerHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target first means a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.titleDetail = null;
    target.articleDetail = null;
    target.sdvRecommend = null;
  }
}
