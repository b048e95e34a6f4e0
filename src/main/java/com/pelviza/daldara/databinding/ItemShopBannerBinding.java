/*
 * Binds the item_shop_banner layout, whose root view is itself the single SimpleDraweeView, so
 * rootView and sdvItem refer to the same object. The inflate overloads end in bind, which does no
 * child lookup.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

import java.util.Objects;

public final class ItemShopBannerBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView sdvItem;

  private ItemShopBannerBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView sdvItem) {
    this.rootView = rootView;
    this.sdvItem = sdvItem;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBannerBinding bind(@NonNull View rootView) {
    // No id lookup runs here, so this explicit check is what rejects a null view.
    Objects.requireNonNull(rootView, "rootView");

    // The root is the image itself; a root of any other type makes this cast throw
    // ClassCastException.
    SimpleDraweeView sdvItem = (SimpleDraweeView) rootView;

    return new ItemShopBannerBinding((SimpleDraweeView) rootView, sdvItem);
  }
}
