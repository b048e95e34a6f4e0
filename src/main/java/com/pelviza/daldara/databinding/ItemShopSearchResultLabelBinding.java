/*
 * Binds the item_shop_search_result_label layout, whose root is a TextView that is also the only
 * bound view. inflate hands the root to bind, which does no id lookups. bind rejects a null
 * argument and casts the root, so root and text always refer to the same TextView.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelviza.daldara.R;

import java.util.Objects;

public final class ItemShopSearchResultLabelBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView text;

  private ItemShopSearchResultLabelBinding(@NonNull TextView root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemShopSearchResultLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSearchResultLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_search_result_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSearchResultLabelBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException whose message is rootView, before any cast is
    // attempted.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other class throws ClassCastException here; this binding has no missing-id
    // path at all.
    TextView text = (TextView) rootView;

    return new ItemShopSearchResultLabelBinding((TextView) rootView, text);
  }
}
