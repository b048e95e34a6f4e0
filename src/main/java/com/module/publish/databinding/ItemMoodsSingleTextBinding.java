/*
 * Exposes the single TextView of the item_moods_single_text layout and creates the binding in one
 * of two ways: by inflating the layout or by binding a view that is already inflated. Both routes
 * go through ViewDataBinding with the default DataBindingComponent, which returns the subclass the
 * layout is mapped to; that subclass supplies singleText through the protected constructor.
 */
package com.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.publish.R;

/**
 * Data binding for R.layout.item_moods_single_text, written by hand: the build runs no binding compiler.
 * ItemMoodsSingleTextBindingImpl maps the views.
 */
public abstract class ItemMoodsSingleTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView singleText;

  protected ItemMoodsSingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView singleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once in the constructor and final, so the reference stays the same view for the life of
    // the binding.
    this.singleText = singleText;
  }

  @NonNull
  public static ItemMoodsSingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id and the default component go to inflateInternal; attachToRoot decides whether
    // the new root is added to root.
    return ViewDataBinding.<ItemMoodsSingleTextBinding>inflateInternal(inflater, R.layout.item_moods_single_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoodsSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so the returned root
    // is attached nowhere and gets no layout params from a parent.
    return ViewDataBinding.<ItemMoodsSingleTextBinding>inflateInternal(inflater, R.layout.item_moods_single_text, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMoodsSingleTextBinding bind(@NonNull View view) {
    // The layout id passed here selects the binding class, and the result is cast to this type, so
    // the view should be the root of item_moods_single_text.
    return (ItemMoodsSingleTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_moods_single_text);
  }
}
