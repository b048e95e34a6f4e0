/*
 * Wraps the item_splash_guide_end layout, a RelativeLayout root holding a Button and an image
 * view, in typed final fields. Inflation always ends in bind, which looks up btn_start and then
 * sdv_item and builds the object only if both are present. Otherwise it throws a
 * NullPointerException naming the first id it failed to find.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class ItemSplashGuideEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final SimpleDraweeView sdvItem;

  private ItemSplashGuideEndBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStart,
      @NonNull SimpleDraweeView sdvItem) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.sdvItem = sdvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplashGuideEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplashGuideEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only lends layout params; the explicit addView
    // attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_splash_guide_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplashGuideEndBinding bind(@NonNull View rootView) {
    int id;
    // If btn_start is missing, sdv_item is never looked up and the message names btn_start.
    missingId: {
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.sdv_item;
      SimpleDraweeView sdvItem = ViewBindings.findChildViewById(rootView, id);
      if (sdvItem == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException for any other root type.
      return new ItemSplashGuideEndBinding((RelativeLayout) rootView, btnStart, sdvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
