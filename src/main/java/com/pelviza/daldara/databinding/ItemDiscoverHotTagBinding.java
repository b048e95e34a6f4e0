/*
 * Binds the item_discover_hot_tag layout, a RelativeLayout root holding a CardView container and a
 * Fresco image. inflate makes the tree and hands it to bind. bind finds the card and then the
 * image, and returns a holder with both, or throws naming whichever one is missing first.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class ItemDiscoverHotTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * CardView found under container_hot_tag; it wraps the hot-tag image.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final SimpleDraweeView hotTag;

  private ItemDiscoverHotTagBinding(@NonNull RelativeLayout rlItem,
      @NonNull CardView containerHotTag, @NonNull SimpleDraweeView sdvHotTag) {
    this.root = rlItem;
    this.container = containerHotTag;
    this.hotTag = sdvHotTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDiscoverHotTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverHotTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent shapes the root's layout params; addView attaches only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_discover_hot_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ReplaceJavaStaticMethodWithKotlinAnalog")
  public static ItemDiscoverHotTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both views are missing, the message names container_hot_tag.
      CardView containerHotTag = (CardView) ViewBindings.findChildViewById(rootView, R.id.container_hot_tag);
      id = R.id.container_hot_tag;
      if (containerHotTag == null) {
        break missingId;
      }
      // sdv_hot_tag is searched from rootView, not from within the card, so it can sit anywhere
      // under the root.
      SimpleDraweeView sdvHotTag = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, R.id.sdv_hot_tag);
      id = R.id.sdv_hot_tag;
      if (sdvHotTag == null) {
        break missingId;
      }
      // The root must be a RelativeLayout, or the cast throws ClassCastException after both
      // lookups have succeeded.
      return new ItemDiscoverHotTagBinding((RelativeLayout) rootView, containerHotTag, sdvHotTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
