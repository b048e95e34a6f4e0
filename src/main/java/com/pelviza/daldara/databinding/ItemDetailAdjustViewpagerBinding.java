/*
 * Wraps the inflated item_detail_adjust_viewpager layout, whose FrameLayout root holds a
 * LandLayoutVideo and a SimpleDraweeView, and exposes those views as fields. Both inflate
 * overloads lead to bind, which looks up each child by id and either builds the binding or throws,
 * naming the first view it could not find.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.ui.view.video.LandLayoutVideo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class ItemDetailAdjustViewpagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerItem;

  @NonNull
  public final LandLayoutVideo llvItem;

  @NonNull
  public final SimpleDraweeView sdvItem;

  private ItemDetailAdjustViewpagerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerItem, @NonNull LandLayoutVideo llvItem,
      @NonNull SimpleDraweeView sdvItem) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.llvItem = llvItem;
    this.sdvItem = sdvItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailAdjustViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailAdjustViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the parent only supplies layout params during inflation and
    // the view is added by hand below; attachToParent set to true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_detail_adjust_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailAdjustViewpagerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    FrameLayout containerItem = (FrameLayout) rootView;

    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the id that failed; with
      // llv_item present and sdv_item absent, for example, the message names sdv_item.
      id = R.id.llv_item;
      LandLayoutVideo llvItem = ViewBindings.findChildViewById(rootView, id);
      if (llvItem == null) {
        break missingId;
      }

      id = R.id.sdv_item;
      SimpleDraweeView sdvItem = ViewBindings.findChildViewById(rootView, id);
      if (sdvItem == null) {
        break missingId;
      }

      return new ItemDetailAdjustViewpagerBinding((FrameLayout) rootView, containerItem, llvItem,
          sdvItem);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
