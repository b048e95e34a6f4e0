/*
 * Binds the item_shop_article_image layout, a FrameLayout root that holds one required cover
 * ImageView. The inflate overloads create the view and pass it to bind. bind checks for the cover
 * and fails with the missing view's resource name when it is absent.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.index.R;

public final class ItemShopArticleImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Same object as rootView: bind fills both from the one root view, so either reference can be
   * used.
   */
  @NonNull
  public final FrameLayout root;

  private ItemShopArticleImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopArticleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopArticleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_article_image, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and it needs a non-null parent, or
      // addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopArticleImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only iv_cover is searched for; the root itself needs no lookup because it is the view passed
    // in.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      FrameLayout root = (FrameLayout) rootView;

      // Both casts of rootView run only once the cover is found, so a root of the wrong type shows
      // up as a ClassCastException, not as a missing id.
      return new ItemShopArticleImageBinding((FrameLayout) rootView, ivCover, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
