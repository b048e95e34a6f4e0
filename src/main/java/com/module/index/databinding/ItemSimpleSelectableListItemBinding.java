/*
 * Binds the item_simple_selectable_list_item layout, whose root view is the only view: an
 * AppCompatTextView. The inflate overloads create that view and pass it to bind, which casts it
 * and stores the same object as both the root and text.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.module.index.R;

public final class ItemSimpleSelectableListItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, so changing text changes the whole item's root.
   */
  @NonNull
  public final AppCompatTextView text;

  private ItemSimpleSelectableListItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleSelectableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleSelectableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given. A true attachToParent with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.item_simple_selectable_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleSelectableListItemBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, and (AppCompatTextView) null would not
    // fail, so null is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not an AppCompatTextView.
    AppCompatTextView text = (AppCompatTextView) rootView;

    return new ItemSimpleSelectableListItemBinding((AppCompatTextView) rootView, text);
  }
}
