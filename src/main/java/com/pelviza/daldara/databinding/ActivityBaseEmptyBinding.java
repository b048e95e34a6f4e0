/*
 * Binds the activity_base_empty layout, whose root is a NestedScrollView holding an app bar head,
 * an empty-state container and an image. bind looks up three children in a fixed order and throws,
 * naming the first missing id. The scroll view field is taken from the root itself rather than
 * searched for. Inflation follows the same detach-then-optionally-add order as the other bindings.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelviza.daldara.R;

public final class ActivityBaseEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout containerEmptyItem;

  @NonNull
  public final AppBarLayout containerListHead;

  @NonNull
  public final SimpleDraweeView sdvItem;

  /**
   * This is the same object as rootView, since bind fills both fields from the root.
   */
  @NonNull
  public final NestedScrollView svItem;

  private ActivityBaseEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout containerEmptyItem, @NonNull AppBarLayout containerListHead,
      @NonNull SimpleDraweeView sdvItem, @NonNull NestedScrollView svItem) {
    this.rootView = rootView;
    this.containerEmptyItem = containerEmptyItem;
    this.containerListHead = containerListHead;
    this.sdvItem = sdvItem;
    this.svItem = svItem;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout root as the returned view; attaching is done below only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseEmptyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container_empty_item;
      // Each failed lookup breaks with id still set to that view's id, so the thrown message names
      // it.
      RelativeLayout containerEmptyItem = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyItem == null) {
        break missingId;
      }

      id = R.id.container_list_head;
      AppBarLayout containerListHead = ViewBindings.findChildViewById(rootView, id);
      if (containerListHead == null) {
        break missingId;
      }

      id = R.id.sdv_item;
      SimpleDraweeView sdvItem = ViewBindings.findChildViewById(rootView, id);
      if (sdvItem == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so the root's own id would never match;
      // svItem is therefore cast straight from rootView, and a root of another type throws
      // ClassCastException.
      NestedScrollView svItem = (NestedScrollView) rootView;

      return new ActivityBaseEmptyBinding((NestedScrollView) rootView, containerEmptyItem,
          containerListHead, sdvItem, svItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id is converted to a package:id/name string for the error message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
