/*
 * Wraps the item_main_city_main layout, a LinearLayout root holding one image view found by the id
 * sdv_item. inflate inflates without attaching, adds the result to the parent when requested, and
 * passes it to bind. bind returns a binding only if that image exists and otherwise throws with
 * its resource name.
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

public final class ItemMainCityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView itemImage;

  private ItemMainCityMainBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_main_city_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCityMainBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the throw below can only name sdv_item.
    missingId: {
      id = R.id.sdv_item;
      SimpleDraweeView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type fails here
      // with ClassCastException.
      return new ItemMainCityMainBinding((LinearLayout) rootView, itemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
