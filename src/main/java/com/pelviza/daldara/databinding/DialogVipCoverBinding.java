/*
 * Exposes the VIP cover dialog layout's two ImageViews and one TextView as public final fields.
 * Its static factories either inflate that layout or wrap a view already inflated from it. Each
 * overload without a component argument inserts DataBindingUtil.getDefaultComponent() and forwards
 * to a deprecated one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id. DialogVipCoverBindingImpl passes in the mapped views.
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
 * Binding for dialog_vip_cover, written by hand: the fields hold its views with ids.
 */
public abstract class DialogVipCoverBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvSave;

  /**
   * Stores the views in parameter order. ivClose and ivCover share a type, so swapping them would
   * compile but mix up the fields. _localFieldCount goes to the base class unchanged.
   */
  protected DialogVipCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivCover,
      android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogVipCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root supplies only layout params; the caller attaches the
   * returned root itself.
   */
  @NonNull
  public static DialogVipCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipCoverBinding>inflateInternal(inflater, R.layout.dialog_vip_cover, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVipCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attaching, the same as the one-argument inflate.
    return ViewDataBinding.<DialogVipCoverBinding>inflateInternal(inflater, R.layout.dialog_vip_cover, null, false, component);
  }

  public static DialogVipCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the binding for this layout id is of this type; no new views are
   * inflated.
   */
  @Deprecated
  public static DialogVipCoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVipCoverBinding)bind(component, view, R.layout.dialog_vip_cover);
  }
}
