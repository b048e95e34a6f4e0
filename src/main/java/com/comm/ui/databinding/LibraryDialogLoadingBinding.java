/*
 * Declares typed view handles and the loadingText binding variable for the library_dialog_loading
 * layout, plus static factories that inflate or bind that layout. Each inflate variant without a
 * component forwards to its component-taking version with the default component, which passes the
 * layout id to inflateInternal and casts the result. bindView reaches bind the same way. Setting
 * loadingText goes through the abstract setter so the concrete subclass can mark it dirty and
 * schedule a rebind.
 */
package com.comm.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.ui.R;

public abstract class LibraryDialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView textView;

  /**
   * Read by the subclass when bindings execute; it is assigned through setLoadingText so the
   * change gets flagged.
   */
  @Bindable
  protected String loadingText;

  /**
   * Arguments arrive in the order the subclass takes views from its mapped array: the image first,
   * then the text view. The parameter names follow the view ids, while the fields use other names.
   */
  protected LibraryDialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sdvLoading, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingImage = sdvLoading;
    this.textView = tvText;
  }

  public abstract void setLoadingText(@Nullable String LoadingText);

  @Nullable
  public String getLoadingText() {
    return loadingText;
  }

  @NonNull
  public static LibraryDialogLoadingBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibraryDialogLoadingBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryDialogLoadingBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached for the caller to add.
    return (LibraryDialogLoadingBinding)inflateInternal(inflater, R.layout.library_dialog_loading, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LibraryDialogLoadingBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing a root lets the inflater supply layout params, and attachToRoot decides whether the
    // view is also added to that root.
    return (LibraryDialogLoadingBinding)inflateInternal(inflater, R.layout.library_dialog_loading, root, attachToRoot, component);
  }

  public static LibraryDialogLoadingBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibraryDialogLoadingBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, checking it against the library_dialog_loading layout id.
    return (LibraryDialogLoadingBinding)bind(component, view, R.layout.library_dialog_loading);
  }
}
