/*
 * Wraps item_search_tag, whose only view is a TextView root. inflate creates it unattached,
 * optionally adds it to the parent, and bind wraps it.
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
 * Binds item_search_tag.
 */
public final class ItemSearchTagBinding implements ViewBinding {
  @NonNull
  private final android.widget.TextView rootView;

  @NonNull
  public final android.widget.TextView chip;

  /**
   * chip and rootView receive the same TextView from bind.
   */
  private ItemSearchTagBinding(@NonNull android.widget.TextView rootView, @NonNull android.widget.TextView chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public android.widget.TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the TextView itself, not the parent.
    View root = inflater.inflate(R.layout.item_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never throws the missing-view error; a root that is not a TextView fails the cast instead.
   */
  @NonNull
  public static ItemSearchTagBinding bind(@NonNull View rootView) {
    // The root is the only view, so there is nothing to look up.
    return new ItemSearchTagBinding((android.widget.TextView) rootView, (android.widget.TextView) rootView);
  }
}
