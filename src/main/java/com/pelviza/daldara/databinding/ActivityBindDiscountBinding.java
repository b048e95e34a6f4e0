/*
 * Declares the data-binding base for the activity_bind_discount layout, with an included app bar
 * binding, a discount EditText and a verification TextView. The static factories only route
 * inflating or binding through ViewDataBinding and DataBindingUtil, using the default binding
 * component unless one is passed. Data binding creates the concrete subclass, which wires the
 * fields and tracks changes.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

public abstract class ActivityBindDiscountBinding extends ViewDataBinding {
  @NonNull
  public final LibraryIncludeAppbarBaseBinding appbarLayout;

  @NonNull
  public final EditText etDiscount;

  @NonNull
  public final TextView tvVerification;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it passes it straight
   * to ViewDataBinding.
   */
  protected ActivityBindDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount, LibraryIncludeAppbarBaseBinding appbarLayout, EditText etDiscount,
      TextView tvVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.etDiscount = etDiscount;
    this.tvVerification = tvVerification;
  }

  @NonNull
  public static ActivityBindDiscountBinding inflateView(@NonNull LayoutInflater inflater) {
    // This delegates with the default component and no parent, so the root is returned detached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindDiscountBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach flag are forwarded unchanged, and the default component is
    // added.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindDiscountBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_bind_discount through data binding, which returns
    // the generated binding for that layout instead of a bare view.
    return ViewDataBinding.<ActivityBindDiscountBinding>inflateInternal(inflater, R.layout.activity_bind_discount, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBindDiscountBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the root variant, but with no parent and no attach, so no layout params come
    // from a parent.
    return ViewDataBinding.<ActivityBindDiscountBinding>inflateInternal(inflater, R.layout.activity_bind_discount, null, false, component);
  }

  public static ActivityBindDiscountBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindDiscountBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding data binding builds for the view and layout id; the
    // cast narrows it to this type.
    return (ActivityBindDiscountBinding)bind(component, view, R.layout.activity_bind_discount);
  }
}
