/*
 * Holds five EmojiTextViews of the item_emoji_row layout in the fields emoji1 to emoji5, set once
 * by the protected constructor. An instance is created by inflating the layout, with or without a
 * parent, or by binding a view already inflated from it. Every path passes this layout id and the
 * default binding component to ViewDataBinding.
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
 * Data binding for R.layout.item_emoji_row, written by hand: the build runs no binding compiler.
 * ItemEmojiRowBindingImpl maps the views.
 */
public abstract class ItemEmojiRowBinding extends ViewDataBinding {
  @NonNull
  public final com.vanniktech.emoji.EmojiTextView emoji1;

  @NonNull
  public final com.vanniktech.emoji.EmojiTextView emoji2;

  @NonNull
  public final com.vanniktech.emoji.EmojiTextView emoji3;

  @NonNull
  public final com.vanniktech.emoji.EmojiTextView emoji4;

  @NonNull
  public final com.vanniktech.emoji.EmojiTextView emoji5;

  /**
   * All five parameters share one type, so their order alone maps each view to its field;
   * ItemEmojiRowBindingImpl passes the views from slots 1 to 5 in that order.
   */
  protected ItemEmojiRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.vanniktech.emoji.EmojiTextView emoji1,
      com.vanniktech.emoji.EmojiTextView emoji2,
      com.vanniktech.emoji.EmojiTextView emoji3,
      com.vanniktech.emoji.EmojiTextView emoji4,
      com.vanniktech.emoji.EmojiTextView emoji5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoji1 = emoji1;
    this.emoji2 = emoji2;
    this.emoji3 = emoji3;
    this.emoji4 = emoji4;
    this.emoji5 = emoji5;
  }

  @NonNull
  public static ItemEmojiRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot reach LayoutInflater unchanged through the data binding library.
    return ViewDataBinding.<ItemEmojiRowBinding>inflateInternal(inflater, R.layout.item_emoji_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmojiRowBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemEmojiRowBinding>inflateInternal(inflater, R.layout.item_emoji_row, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEmojiRowBinding bind(@NonNull View view) {
    // Expects a view inflated from item_emoji_row.
    return (ItemEmojiRowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_emoji_row);
  }
}
