/*
 * Abstract data binding type that gives typed access to thirteen views of
 * activity_business_cooperation: six text inputs, six text views and a commit button. Each is a
 * public final field set once in the constructor. Instances come from the static inflate and bind
 * helpers. These pass this layout id and the default component to the data binding library.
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
 * Data binding for R.layout.activity_business_cooperation, written by hand: the build runs no binding compiler.
 * ActivityBusinessCooperationBindingImpl maps the views.
 */
public abstract class ActivityBusinessCooperationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText cityInput;

  @NonNull
  public final android.widget.Button commitButton;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final android.widget.EditText nameInput;

  @NonNull
  public final android.widget.EditText phoneInput;

  @NonNull
  public final android.widget.EditText remarksInput;

  @NonNull
  public final android.widget.EditText restaurantInput;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvRestaurant;

  @NonNull
  public final android.widget.TextView tvWechat;

  @NonNull
  public final android.widget.EditText wechatInput;

  /**
   * Parameters follow alphabetical field order, and a subclass must pass the views in exactly this
   * order. Several views share a type, so a swap would still compile. For example, nameInput and
   * phoneInput are both EditText.
   */
  protected ActivityBusinessCooperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText cityInput,
      android.widget.Button commitButton,
      android.widget.TextView countText,
      android.widget.EditText nameInput,
      android.widget.EditText phoneInput,
      android.widget.EditText remarksInput,
      android.widget.EditText restaurantInput,
      android.widget.TextView tvCity,
      android.widget.TextView tvName,
      android.widget.TextView tvPhone,
      android.widget.TextView tvRestaurant,
      android.widget.TextView tvWechat,
      android.widget.EditText wechatInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityInput = cityInput;
    this.commitButton = commitButton;
    this.countText = countText;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.remarksInput = remarksInput;
    this.restaurantInput = restaurantInput;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRestaurant = tvRestaurant;
    this.tvWechat = tvWechat;
    this.wechatInput = wechatInput;
  }

  @NonNull
  public static ActivityBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the inflated view.
    return ViewDataBinding.<ActivityBusinessCooperationBinding>inflateInternal(inflater, R.layout.activity_business_cooperation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityBusinessCooperationBinding>inflateInternal(inflater, R.layout.activity_business_cooperation, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBusinessCooperationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout. The cast assumes the library returns a
    // binding for that layout id.
    return (ActivityBusinessCooperationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_business_cooperation);
  }
}
