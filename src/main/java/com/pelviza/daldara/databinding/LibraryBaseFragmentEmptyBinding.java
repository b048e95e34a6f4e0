/*
 * Typed binding for the library_base_fragment_empty layout. It exposes a RelativeLayout root, a
 * SimpleDraweeView and a TextView, plus a bindable content string. The static factories reach this
 * class through ViewDataBinding.bind or inflateInternal with the layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. The content value is read
 * through getContent and written through the abstract setContent, which a concrete subclass
 * provides.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public abstract class LibraryBaseFragmentEmptyBinding extends ViewDataBinding {
  /**
   * Root of the layout, passed in through the rlEmpty constructor parameter.
   */
  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final SimpleDraweeView sdvItem;

  /**
   * Exposed as contentView, though it arrives through the constructor parameter tvContent.
   */
  @NonNull
  public final TextView contentView;

  /**
   * Bindable value behind getContent; only an implementation of setContent assigns it.
   */
  @Bindable
  protected String content;

  protected LibraryBaseFragmentEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlEmpty, SimpleDraweeView sdvItem, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = rlEmpty;
    this.sdvItem = sdvItem;
    this.contentView = tvContent;
  }

  public static LibraryBaseFragmentEmptyBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibraryBaseFragmentEmptyBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated library_base_fragment_empty layout.
    return (LibraryBaseFragmentEmptyBinding)ViewDataBinding.bind(component, view, R.layout.library_base_fragment_empty);
  }

  @NonNull
  public static LibraryBaseFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibraryBaseFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false the inflated view stays detached, and root only supplies layout
    // parameters.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibraryBaseFragmentEmptyBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LibraryBaseFragmentEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.library_base_fragment_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LibraryBaseFragmentEmptyBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view with no parent layout
    // parameters.
    return (LibraryBaseFragmentEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.library_base_fragment_empty, null, false, component);
  }

  @Nullable
  public String getContent() {
    // Returns null until a subclass has stored a value through setContent.
    return content;
  }

  /**
   * Abstract, so each concrete binding decides how the stored value reaches the view.
   */
  public abstract void setContent(@Nullable String content);
}
