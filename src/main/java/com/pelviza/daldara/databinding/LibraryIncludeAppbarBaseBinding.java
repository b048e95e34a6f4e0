/*
 * Abstract binding for the included app bar. It exposes the toolbar and keeps the title variable
 * in a protected field that the subclass writes. Its static factories either inflate the layout or
 * bind an existing view through the default data-binding component.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

/**
 * Binding of library_include_appbar_base, the app bar that pages include: its toolbar and the
 * title variable shown on it.
 */
public abstract class LibraryIncludeAppbarBaseBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar tbItem;

  /**
   * Stays null until setTitle runs; the subclass writes it before it schedules a rebind.
   */
  @Nullable
  protected String mTitle;

  protected LibraryIncludeAppbarBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar tbItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbItem = tbItem;
  }

  /**
   * The implementation stores the value in mTitle, marks the title dirty and requests a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last value passed to setTitle, not text read back from the toolbar.
    return mTitle;
  }

  @NonNull
  public static LibraryIncludeAppbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.library_include_appbar_base through the default component and narrows the
    // result to this type.
    return (LibraryIncludeAppbarBaseBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.library_include_appbar_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LibraryIncludeAppbarBaseBinding bind(@NonNull View view) {
    return (LibraryIncludeAppbarBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.library_include_appbar_base);
  }
}
