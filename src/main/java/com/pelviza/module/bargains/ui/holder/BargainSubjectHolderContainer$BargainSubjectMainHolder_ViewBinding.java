/*
 * Copies the subject row's views from an inflated item layout into the fields of a
 * BargainSubjectMainHolder, and clears them on unbind. The constructor looks up each of the seven
 * views by id and expected class. The ids come from three different R classes, so each must exist
 * in the layout inflated for this row. unbind nulls the same fields and may run only once: a
 * second call throws.
 */
package com.pelviza.module.bargains.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class BargainSubjectHolderContainer$BargainSubjectMainHolder_ViewBinding implements Unbinder {
  private BargainSubjectHolderContainer.BargainSubjectMainHolder holder;

  @UiThread
  public BargainSubjectHolderContainer$BargainSubjectMainHolder_ViewBinding(
      BargainSubjectHolderContainer.BargainSubjectMainHolder holder, View source) {
    this.holder = holder;

    // Each lookup fails if the id is missing from source or the view is not of the stated class.
    // The quoted field name is what that failure names.
    holder.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'", SimpleDraweeView.class);
    holder.tvLikeCount = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    holder.tvBloggerName = Utils.findRequiredViewAsType(source, R.id.tv_blogger_name, "field 'tvBloggerName'", TextView.class);
    holder.tvSubjectAll = Utils.findRequiredViewAsType(source, R.id.tv_subject_all, "field 'tvSubjectAll'", TextView.class);
    holder.tvSubjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_subject_title, "field 'tvSubjectTitle'", TextView.class);
    holder.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    // The container view is typed as RelativeLayout here, and the bind code casts its layout
    // params to margin params.
    holder.containerItem = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.container_item, "field 'containerItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainSubjectHolderContainer.BargainSubjectMainHolder holder = this.holder;
    // A null holder means the bindings were already cleared. Nulling the reference first makes a
    // second unbind stop here.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.sdvAvatar = null;
    holder.tvLikeCount = null;
    holder.tvBloggerName = null;
    holder.tvSubjectAll = null;
    holder.tvSubjectTitle = null;
    holder.rvImages = null;
    holder.containerItem = null;
  }
}
