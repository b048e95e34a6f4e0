/*
 * Exposes the thirteen views of the set-up layout as public final fields: one image, two
 * LinearLayouts, eight text views and two plain views. Inflate and bind entry points go through
 * the data binding library. The concrete subclass maps the views and passes them in constructor
 * order, and the fields are not reassigned afterwards.
 */
package com.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.me.R;

/**
 * Data binding for R.layout.activity_set_up, written by hand: the build runs no binding compiler.
 * ActivitySetUpBindingImpl maps the views.
 */
public abstract class ActivitySetUpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivUpdateState;

  /**
   * Slot 2 in the subclass's id map; llClearCache comes from slot 3.
   */
  @NonNull
  public final android.widget.LinearLayout llCheckUpdate;

  @NonNull
  public final android.widget.LinearLayout llClearCache;

  @NonNull
  public final android.widget.TextView tvAccount;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvCacheSize;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvLogout;

  @NonNull
  public final android.widget.TextView tvPermission;

  @NonNull
  public final android.widget.TextView tvQualifications;

  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * Typed only as View, so callers get no widget-specific methods; it is cast from bindings[12],
   * and vRight from bindings[13].
   */
  @NonNull
  public final android.view.View vLeft;

  @NonNull
  public final android.view.View vRight;

  /**
   * Thirteen views follow the three base arguments. The compiler treats the eight TextView
   * parameters as interchangeable, so their order must match the subclass call exactly.
   */
  protected ActivitySetUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivUpdateState,
      android.widget.LinearLayout llCheckUpdate,
      android.widget.LinearLayout llClearCache,
      android.widget.TextView tvAccount,
      android.widget.TextView tvAgreement,
      android.widget.TextView tvCacheSize,
      android.widget.TextView tvInfo,
      android.widget.TextView tvLogout,
      android.widget.TextView tvPermission,
      android.widget.TextView tvQualifications,
      android.widget.TextView tvVersion,
      android.view.View vLeft,
      android.view.View vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUpdateState = ivUpdateState;
    this.llCheckUpdate = llCheckUpdate;
    this.llClearCache = llClearCache;
    this.tvAccount = tvAccount;
    this.tvAgreement = tvAgreement;
    this.tvCacheSize = tvCacheSize;
    this.tvInfo = tvInfo;
    this.tvLogout = tvLogout;
    this.tvPermission = tvPermission;
    this.tvQualifications = tvQualifications;
    this.tvVersion = tvVersion;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, the same one the other two factories use.
    return ViewDataBinding.<ActivitySetUpBinding>inflateInternal(inflater, R.layout.activity_set_up, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySetUpBinding>inflateInternal(inflater, R.layout.activity_set_up, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySetUpBinding bind(@NonNull View view) {
    // Works on a view already inflated from activity_set_up; the cast depends on the library
    // resolving that layout id to this type.
    return (ActivitySetUpBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_set_up);
  }
}
