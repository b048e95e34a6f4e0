/*
 * Wraps item_search_history_or_hot, a LinearLayout root holding a title, a clear icon and a
 * RecyclerView list. inflate creates the tree unattached, optionally adds it to the parent, then
 * passes it to bind. bind looks up title, iv_clear and list in that order. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.index.R;

/**
 * Binds item_search_history_or_hot.
 */
public final class ItemSearchHistoryOrHotBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Private; only bind creates an instance, after all three lookups succeed.
   */
  private ItemSearchHistoryOrHotBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView title, @NonNull android.widget.ImageView ivClear, @NonNull androidx.recyclerview.widget.RecyclerView list) {
    this.rootView = rootView;
    this.title = title;
    this.ivClear = ivClear;
    this.list = list;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryOrHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryOrHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // needs.
    View root = inflater.inflate(R.layout.item_search_history_or_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryOrHotBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      android.widget.ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.list;
      androidx.recyclerview.widget.RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemSearchHistoryOrHotBinding((android.widget.LinearLayout) rootView, title, ivClear, list);
    }
    // If only list is missing, id is still R.id.list here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
