/*
 * Fills the eight view fields of a recommended-article card from its root view and clears them on
 * unbind. The ids come from three resource classes. The like container, like button and like count
 * come from the video module, the card and cover from the shared UI module, and the description,
 * avatar and title from the app itself. unbind nulls the stored holder before clearing the fields,
 * so a second call throws IllegalStateException.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.video.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.like.LikeButton;

public class RecommendHolderContainer$RecommendMainHolder_ViewBinding implements Unbinder {
  private RecommendHolderContainer.RecommendMainHolder target;

  @UiThread
  public RecommendHolderContainer$RecommendMainHolder_ViewBinding(RecommendHolderContainer.RecommendMainHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if its id is missing or the view has another type, and the
    // field is named in the message.
    target.rlLikeCount = Utils.findRequiredViewAsType(source, R.id.container_like, "field 'rlLikeCount'", RelativeLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.cv_item, "field 'cardView'", CardView.class);
    target.coverImage = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.sdv_cover, "field 'coverImage'", SimpleDraweeView.class);
    target.simpleInfo = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_description, "field 'simpleInfo'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.sdv_avatar, "field 'userIcon'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_title, "field 'title'", TextView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'likeCount'", TextView.class);
    target.likeButton = Utils.findRequiredViewAsType(source, R.id.like_button, "field 'likeButton'", LikeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendHolderContainer.RecommendMainHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eight fields that the constructor set, so the holder keeps no references to its
    // views.
    target.rlLikeCount = null;
    target.cardView = null;
    target.coverImage = null;
    target.simpleInfo = null;
    target.userIcon = null;
    target.title = null;
    target.likeCount = null;
    target.likeButton = null;
  }
}
