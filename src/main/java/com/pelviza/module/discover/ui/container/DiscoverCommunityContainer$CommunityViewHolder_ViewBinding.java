/*
 * Wires a CommunityViewHolder to the views inside one inflated community card, and later releases
 * them. The constructor finds each view by its resource id in the source view and stores it on the
 * holder's fields. unbind reverses this by clearing the same fields. The instance keeps the target
 * holder between these two calls, so unbind can succeed only once.
 */
package com.pelviza.module.discover.ui.container;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;
import com.like.LikeButton;

public class DiscoverCommunityContainer$CommunityViewHolder_ViewBinding implements Unbinder {
  private DiscoverCommunityContainer.CommunityViewHolder target;

  @UiThread
  public DiscoverCommunityContainer$CommunityViewHolder_ViewBinding(
      DiscoverCommunityContainer.CommunityViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source layout or the found view is not of
    // the given class. The quoted text names the field in that failure.
    target.rlLikeCount = Utils.findRequiredViewAsType(source, R.id.container_like, "field 'rlLikeCount'", RelativeLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cardView'", CardView.class);
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'coverImage'", SimpleDraweeView.class);
    target.simpleInfo = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'simpleInfo'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'userIcon'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'title'", TextView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'likeCount'", TextView.class);
    target.likeButton = Utils.findRequiredViewAsType(source, R.id.like_button, "field 'likeButton'", LikeButton.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverCommunityContainer.CommunityViewHolder target = this.target;
    // A second call finds target already null and throws, so unbind must run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to the card's views.
    target.rlLikeCount = null;
    target.cardView = null;
    target.coverImage = null;
    target.simpleInfo = null;
    target.userIcon = null;
    target.title = null;
    target.likeCount = null;
    target.likeButton = null;
    target.tvAddress = null;
  }
}
