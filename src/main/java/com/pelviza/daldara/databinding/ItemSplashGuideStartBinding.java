/*
 * Wraps the item_splash_guide_start layout, a RelativeLayout root with one image view, so callers
 * get the view from a field instead of searching by id. Both inflate overloads pass the inflated
 * root to bind, which throws a NullPointerException naming sdv_item when that child is absent.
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

public final class ItemSplashGuideStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvItem;

  private ItemSplashGuideStartBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvItem) {
    this.rootView = rootView;
    this.sdvItem = sdvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplashGuideStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplashGuideStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the view is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_splash_guide_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplashGuideStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sdv_item;
      SimpleDraweeView sdvItem = ViewBindings.findChildViewById(rootView, id);
      if (sdvItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemSplashGuideStartBinding((RelativeLayout) rootView, sdvItem);
    }
    // This is the full resource name of id, which here can only be R.id.sdv_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
