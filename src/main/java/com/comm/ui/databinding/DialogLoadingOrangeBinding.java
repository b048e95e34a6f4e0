/*
 * Holds the orange loading dialog's image and text views plus a nullable loadingText variable, and
 * offers static factories for the dialog_loading_orange layout. The subclass implements
 * setLoadingText to store the string and show it, and getLoadingText returns whatever was last
 * stored.
 */
package com.comm.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.comm.ui.R;

/**
 * Data binding for R.layout.dialog_loading_orange, written by hand: the build runs no binding compiler.
 * DialogLoadingOrangeBindingImpl maps the views.
 */
public abstract class DialogLoadingOrangeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView loadingImage;

  @NonNull
  public final android.widget.TextView loadingTextView;

  /**
   * Null until setLoadingText is first called; getLoadingText returns it unchanged.
   */
  @Nullable
  protected String mLoadingText;

  protected DialogLoadingOrangeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView loadingImage, android.widget.TextView loadingTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingImage = loadingImage;
    // This text view is the one the subclass writes the loading text into.
    this.loadingTextView = loadingTextView;
  }

  /**
   * Implementations must both store the value in mLoadingText and update loadingTextView, or the
   * getter and the screen disagree.
   */
  public abstract void setLoadingText(@Nullable String loadingText);

  @Nullable
  public String getLoadingText() {
    return mLoadingText;
  }

  @NonNull
  public static DialogLoadingOrangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogLoadingOrangeBinding>inflateInternal(inflater, R.layout.dialog_loading_orange, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoadingOrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogLoadingOrangeBinding>inflateInternal(inflater, R.layout.dialog_loading_orange, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoadingOrangeBinding bind(@NonNull View view) {
    return (DialogLoadingOrangeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_loading_orange);
  }
}
