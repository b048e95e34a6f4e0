/*
 * Wraps a layout whose root is a single TextView, giving typed access to it. The inflate overloads
 * create the view and pass it to bind, which wraps it without any child lookup, so keywordText and
 * getRoot() return the same object.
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

public final class ItemMainShopFindKeywordBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView keywordText;

  private ItemMainShopFindKeywordBinding(@NonNull TextView rootView, @NonNull TextView keywordText) {
    this.rootView = rootView;
    this.keywordText = keywordText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainShopFindKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainShopFindKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated view gets layout parameters from it; attaching
    // happens below so that root stays the inflated TextView and not the parent.
    View root = inflater.inflate(R.layout.item_main_shop_find_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainShopFindKeywordBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView keywordText = (TextView) rootView;

    return new ItemMainShopFindKeywordBinding((TextView) rootView, keywordText);
  }
}
