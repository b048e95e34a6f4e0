/*
 * Binds the item_discover_more_activity layout, whose ConstraintLayout root holds a cover image
 * and four text views for content, count, join and subtitle. inflate creates the views and calls
 * bind. bind casts the root, finds each required child in a fixed order, and builds the holder.
 * The container field and getRoot return the same root object, so callers can use either for
 * clicks or layout changes on the whole row.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class ItemDiscoverMoreActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Always the same object as root, because bind passes rootView2 for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView join;

  @NonNull
  public final TextView subtitle;

  private ItemDiscoverMoreActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerItem, @NonNull SimpleDraweeView sdvCover,
      @NonNull TextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvJoin,
      @NonNull TextView tvSubtitle) {
    this.root = rootView;
    this.container = containerItem;
    this.cover = sdvCover;
    this.content = tvContent;
    this.count = tvCount;
    this.join = tvJoin;
    this.subtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDiscoverMoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to build layout params; attaching happens through
    // addView below.
    View root = inflater.inflate(R.layout.item_discover_more_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ReplaceJavaStaticMethodWithKotlinAnalog")
  public static ItemDiscoverMoreActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is done before any lookup, so a root of another type throws ClassCastException
      // before children are searched.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      // Each lookup sets id before its null check, so a break leaves the first missing id.
      // Example: sdv_cover and tv_content are present but tv_count is not, so the message names
      // tv_count and tv_join is never searched.
      SimpleDraweeView sdvCover = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, R.id.sdv_cover);
      id = R.id.sdv_cover;
      if (sdvCover == null) {
        break missingId;
      }

      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
      id = R.id.tv_content;
      if (tvContent == null) {
        break missingId;
      }

      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_count);
      id = R.id.tv_count;
      if (tvCount == null) {
        break missingId;
      }

      TextView tvJoin = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_join);
      id = R.id.tv_join;
      if (tvJoin == null) {
        break missingId;
      }

      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
      id = R.id.tv_subtitle;
      if (tvSubtitle == null) {
        break missingId;
      }

      // rootView2 fills both the root and the container parameters; no separate lookup is made for
      // the container.
      return new ItemDiscoverMoreActivityBinding(rootView2, rootView2, sdvCover, tvContent, tvCount,
          tvJoin, tvSubtitle);
    }
    // getResourceName gives the readable package:id/entry form of the id recorded at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
