/*
 * Wraps the item_main_city layout, a RelativeLayout root holding one image view. inflate inflates
 * without attaching, adds the result to the parent when asked, and passes it to bind. bind looks
 * up sdv_item, returns a binding holding the root and that image, and throws with the id's
 * resource name if the image is absent.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class ItemMainCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView itemImage;

  private ItemMainCityBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached here, so it is what bind receives. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCityBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup exists, so reaching the throw always means sdv_item was not found.
    missingId: {
      id = R.id.sdv_item;
      SimpleDraweeView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails.
      return new ItemMainCityBinding((RelativeLayout) rootView, itemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
