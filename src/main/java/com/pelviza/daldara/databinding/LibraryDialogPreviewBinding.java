/*
 * Abstract binding for the preview dialog layout. It offers only static factories: one inflates
 * the layout through the default data-binding component, and one wraps a view already inflated
 * from it.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

/**
 * Binding of library_dialog_preview, the media preview dialog's layout; it binds no views.
 */
public abstract class LibraryDialogPreviewBinding extends ViewDataBinding {
  protected LibraryDialogPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The implementation passes 0 for the local field count, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LibraryDialogPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryDialogPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal returns the binding for R.layout.library_dialog_preview, which is narrowed
    // to this type.
    return (LibraryDialogPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.library_dialog_preview, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static LibraryDialogPreviewBinding bind(@NonNull View view) {
    return (LibraryDialogPreviewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.library_dialog_preview);
  }
}
