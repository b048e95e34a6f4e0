/*
 * Binds the holder_bargains_detail_shop layout into four typed child views plus the root, which
 * doubles as containerItem. bind checks sdv_cover, tv_category, tv_info and tv_title in that
 * order. It stops at the first absent id and throws a NullPointerException with that id's resource
 * name. inflate with a parent uses the parent only for layout params, unless attachToParent asks
 * for addView after inflation.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class HolderBargainsDetailShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerItem;

  @NonNull
  public final TextView category;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  /**
   * Parameters arrive as cover, category, info, title, which differs from the field declaration
   * order. Each is assigned by name, so the order only has to match the call in bind.
   */
  private HolderBargainsDetailShopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerItem, @NonNull SimpleDraweeView cover,
      @NonNull TextView category, @NonNull TextView info, @NonNull TextView title) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.category = category;
    this.cover = cover;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBargainsDetailShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBargainsDetailShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_bargains_detail_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBargainsDetailShopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failure can name it.
    int id;
    missingId: {
      RelativeLayout containerItem = (RelativeLayout) rootView;

      id = R.id.sdv_cover;
      // cover is a Fresco SimpleDraweeView, so the generic findChildViewById result is cast to
      // that type. A view with this id of another class would fail with ClassCastException at this
      // assignment.
      SimpleDraweeView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HolderBargainsDetailShopBinding((RelativeLayout) rootView, containerItem, cover,
          category, info, title);
    }
    // Only the id from the failed lookup reaches here, since every success path returns inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
