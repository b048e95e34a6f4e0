/*
 * Declares the typed handle for the activity_new_bind_phone layout. It holds five final view
 * fields, one of which is the binding of an included app-bar layout, and the protected constructor
 * sets each field once. The static factories either bind an existing view tree or inflate the
 * layout. Each short form adds DataBindingUtil.getDefaultComponent() and forwards to a
 * component-taking form, so every path ends in ViewDataBinding's bind or inflateInternal with the
 * same layout id.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

public abstract class ActivityNewBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LibraryIncludeAppbarBaseBinding appbarLayout;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnVerification;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPsd;

  /**
   * _localFieldCount tells the base class how many observable field slots to reserve; the subclass
   * passes 1, for the included app bar.
   */
  protected ActivityNewBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LibraryIncludeAppbarBaseBinding appbarLayout, Button btnBind, Button btnVerification,
      EditText etPhone, EditText etPsd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnBind = btnBind;
    this.btnVerification = btnVerification;
    this.etPhone = etPhone;
    this.etPsd = etPsd;
  }

  public static ActivityNewBindPhoneBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewBindPhoneBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind picks the binding class from the layout id, so this cast only holds when view was
    // inflated from activity_new_bind_phone.
    return (ActivityNewBindPhoneBinding)bind(component, view, R.layout.activity_new_bind_phone);
  }

  @NonNull
  public static ActivityNewBindPhoneBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewBindPhoneBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewBindPhoneBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityNewBindPhoneBinding)inflateInternal(inflater, R.layout.activity_new_bind_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewBindPhoneBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout root unattached, with no layout
    // params taken from a parent.
    return (ActivityNewBindPhoneBinding)inflateInternal(inflater, R.layout.activity_new_bind_phone, null, false, component);
  }
}
