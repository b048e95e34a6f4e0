/*
 * Gives typed access to the two rows of dialog_like_and_bookmark, each a LinearLayout with a
 * TextView label, and inflates or binds that layout by its id. The inflate overloads all end in
 * inflateInternal and the bind overloads in ViewDataBinding.bind, so callers get the subclass
 * registered for that layout, cast to this type.
 */
package com.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.me.R;

public abstract class DialogLikeAndBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bookmark;

  @NonNull
  public final TextView bookmarkText;

  @NonNull
  public final LinearLayout like;

  @NonNull
  public final TextView likeText;

  /**
   * Arguments are positional, in the order bookmark, bookmarkText, like, likeText, and the
   * subclass passes them in that order; since the two pairs share types, a swap would compile but
   * cross the fields.
   */
  protected DialogLikeAndBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bookmark, TextView bookmarkText, LinearLayout like, TextView likeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmark = bookmark;
    this.bookmarkText = bookmarkText;
    this.like = like;
    this.likeText = likeText;
  }

  /**
   * attachToRoot true adds the inflated view to root; false with a non-null root only borrows its
   * layout params.
   */
  @NonNull
  public static DialogLikeAndBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLikeAndBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLikeAndBookmarkBinding>inflateInternal(inflater, R.layout.dialog_like_and_bookmark, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view.
   */
  @NonNull
  public static DialogLikeAndBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLikeAndBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLikeAndBookmarkBinding>inflateInternal(inflater, R.layout.dialog_like_and_bookmark, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_like_and_bookmark and uses the default component.
   */
  public static DialogLikeAndBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLikeAndBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLikeAndBookmarkBinding)bind(component, view, R.layout.dialog_like_and_bookmark);
  }
}
