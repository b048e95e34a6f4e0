/*
 * Declares the typed data-binding handle for the whisper animate switcher layout, exposing an
 * ImageView and an EmojiTextView. Each inflate and bind overload without a component argument
 * fetches DataBindingUtil.getDefaultComponent() and delegates to the matching overload that takes
 * one. Those pass R.layout.widget_whisper_animate_switcher to ViewDataBinding and cast the binding
 * it returns to this type.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.index.R;
import com.vanniktech.emoji.EmojiTextView;

public abstract class WidgetWhisperAnimateSwitcherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EmojiTextView mTextView;

  /**
   * Passes the binding component, root view and count of observed local fields up to
   * ViewDataBinding before storing the two child views.
   */
  protected WidgetWhisperAnimateSwitcherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, EmojiTextView mTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.mTextView = mTextView;
  }

  @NonNull
  public static WidgetWhisperAnimateSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static WidgetWhisperAnimateSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters and the caller attaches the view.
    return (WidgetWhisperAnimateSwitcherBinding)ViewDataBinding.<WidgetWhisperAnimateSwitcherBinding>inflateInternal(inflater, R.layout.widget_whisper_animate_switcher, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetWhisperAnimateSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static WidgetWhisperAnimateSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return (WidgetWhisperAnimateSwitcherBinding)ViewDataBinding.<WidgetWhisperAnimateSwitcherBinding>inflateInternal(inflater, R.layout.widget_whisper_animate_switcher, null, false, component);
  }

  public static WidgetWhisperAnimateSwitcherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static WidgetWhisperAnimateSwitcherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the layout id tells ViewDataBinding which layout the view
    // must come from.
    return (WidgetWhisperAnimateSwitcherBinding)bind(component, view, R.layout.widget_whisper_animate_switcher);
  }
}
