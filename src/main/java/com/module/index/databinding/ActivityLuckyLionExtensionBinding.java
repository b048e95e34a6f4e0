/*
 * Holds the extensionContentText, copyText, imageList, saveAllText and shareText views of
 * activity_lucky_lion_extension, and provides factories that return the binding. Calls without a
 * component use DataBindingUtil.getDefaultComponent and go through the deprecated overloads.
 * There, ViewDataBinding.inflateInternal inflates the layout and ViewDataBinding.bind wraps an
 * existing view. Either path ends with the subclass setting the fields through the protected
 * constructor.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.index.R;

/**
 * Abstract binding for activity_lucky_lion_extension; ActivityLuckyLionExtensionBindingImpl fills its views.
 */
public abstract class ActivityLuckyLionExtensionBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView extensionContentText;

  @NonNull
  public final android.widget.TextView copyText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imageList;

  @NonNull
  public final android.widget.TextView saveAllText;

  @NonNull
  public final android.widget.TextView shareText;

  /**
   * Four of the five views are TextView, so only the RecyclerView position is checked by type; the
   * subclass must pass the others in this order.
   */
  protected ActivityLuckyLionExtensionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView extensionContentText, android.widget.TextView copyText, androidx.recyclerview.widget.RecyclerView imageList, android.widget.TextView saveAllText, android.widget.TextView shareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extensionContentText = extensionContentText;
    this.copyText = copyText;
    this.imageList = imageList;
    this.saveAllText = saveAllText;
    this.shareText = shareText;
  }

  @NonNull
  public static ActivityLuckyLionExtensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; with attachToRoot true, the returned binding's
    // root is already a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLuckyLionExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLuckyLionExtensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLuckyLionExtensionBinding>inflateInternal(inflater, R.layout.activity_lucky_lion_extension, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLuckyLionExtensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses the same layout with a null parent and no attach, for roots that are added to a
    // hierarchy later.
    return ViewDataBinding.<ActivityLuckyLionExtensionBinding>inflateInternal(inflater, R.layout.activity_lucky_lion_extension, null, false, component);
  }

  public static ActivityLuckyLionExtensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLuckyLionExtensionBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library binds the view as this layout.
    return (ActivityLuckyLionExtensionBinding) bind(component, view, R.layout.activity_lucky_lion_extension);
  }
}
