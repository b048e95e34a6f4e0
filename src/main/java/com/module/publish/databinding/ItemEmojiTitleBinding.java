/*
 * Holds the single TextView of the item_emoji_title layout and creates bindings for that layout
 * through two inflate overloads and bind. All three pass its layout id and the default binding
 * component to ViewDataBinding.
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
 * Data binding for R.layout.item_emoji_title, written by hand: the build runs no binding compiler.
 * ItemEmojiTitleBindingImpl maps the views.
 */
public abstract class ItemEmojiTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView;

  /**
   * ItemEmojiTitleBindingImpl passes 0 for the local field count and the view from its slot 1 as
   * textView.
   */
  protected ItemEmojiTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemEmojiTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemEmojiTitleBinding>inflateInternal(inflater, R.layout.item_emoji_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmojiTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root view.
    return ViewDataBinding.<ItemEmojiTitleBinding>inflateInternal(inflater, R.layout.item_emoji_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEmojiTitleBinding bind(@NonNull View view) {
    return (ItemEmojiTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_emoji_title);
  }
}
