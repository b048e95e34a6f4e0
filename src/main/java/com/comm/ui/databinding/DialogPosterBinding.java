/*
 * Holds the poster dialog's three views as final fields and provides static factories that inflate
 * or bind the dialog_poster layout through DataBindingUtil's default component. The fields are
 * filled once in the protected constructor from views the implementation resolves.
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
 * Data binding for R.layout.dialog_poster, written by hand: the build runs no binding compiler.
 * DialogPosterBindingImpl maps the views.
 */
public abstract class DialogPosterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final android.widget.TextView saveText;

  @NonNull
  public final android.widget.ImageView closeButton;

  /**
   * The two ImageView parameters differ only by position, so coverImage must come before
   * closeButton in any caller's argument list.
   */
  protected DialogPosterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView coverImage, android.widget.TextView saveText, android.widget.ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.saveText = saveText;
    this.closeButton = closeButton;
  }

  @NonNull
  public static DialogPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogPosterBinding>inflateInternal(inflater, R.layout.dialog_poster, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogPosterBinding>inflateInternal(inflater, R.layout.dialog_poster, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPosterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_poster, picking the binding class by that layout
    // id.
    return (DialogPosterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_poster);
  }
}
