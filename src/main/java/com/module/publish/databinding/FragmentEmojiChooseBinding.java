/*
 * Abstract data-binding type for the fragment_emoji_choose layout, exposing the emoji list, a
 * loading bar and the binding of an included error layout. Every static inflate and bind overload
 * ends in the library's inflateInternal or bind with this layout's ID, and the overloads without a
 * component argument supply DataBindingUtil's default component. FragmentEmojiChooseBindingImpl
 * fills these fields from its bindings array.
 */
package com.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.ui.databinding.BaseErrorBinding;
import com.module.publish.R;

public abstract class FragmentEmojiChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView emojiList;

  /**
   * A nested binding for an included layout rather than a plain view; the implementation registers
   * it so that its invalidation and pending state follow this binding.
   */
  @NonNull
  public final BaseErrorBinding errorBinding;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * _localFieldCount counts the observed fields; the implementation passes 1, for errorBinding.
   */
  protected FragmentEmojiChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView emojiList, BaseErrorBinding errorBinding, ProgressBar loadingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiList = emojiList;
    this.errorBinding = errorBinding;
    this.loadingBar = loadingBar;
  }

  @NonNull
  public static FragmentEmojiChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no root and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmojiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type must match what the library maps this layout ID to.
    return ViewDataBinding.<FragmentEmojiChooseBinding>inflateInternal(inflater, R.layout.fragment_emoji_choose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmojiChooseBinding>inflateInternal(inflater, R.layout.fragment_emoji_choose, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_emoji_choose, using the default component.
   */
  public static FragmentEmojiChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmojiChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps fragment_emoji_choose to this type.
    return (FragmentEmojiChooseBinding)bind(component, view, R.layout.fragment_emoji_choose);
  }
}
