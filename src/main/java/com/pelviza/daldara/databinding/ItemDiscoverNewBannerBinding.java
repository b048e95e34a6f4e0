/*
 * Inflates or wraps the new-banner item layout and gives typed access to its LinearLayout root and
 * its single SimpleDraweeView. Both inflate overloads pass the new view to bind, which looks the
 * image view up by id and throws a NullPointerException naming that id when it is absent, so a
 * returned binding never holds a null view.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class ItemDiscoverNewBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvItem;

  private ItemDiscoverNewBannerBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdvItem) {
    this.rootView = rootView;
    this.sdvItem = sdvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverNewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverNewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the call returns the new layout's own root rather than the parent;
    // the parent only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_discover_new_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverNewBannerBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after the break the message names the view that was missing.
    missingId: {
      id = R.id.sdv_item;
      SimpleDraweeView sdvItem = ViewBindings.findChildViewById(rootView, id);
      if (sdvItem == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ItemDiscoverNewBannerBinding((LinearLayout) rootView, sdvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
