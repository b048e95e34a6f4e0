/*
 * Holds typed references to nine views of the item_new_search_vague layout and offers static
 * factories that produce a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once in the protected
 * constructor, which a concrete subclass calls with the views it has located.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public abstract class ItemNewSearchVagueBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerItem;

  @NonNull
  public final RelativeLayout containerUnion;

  @NonNull
  public final RelativeLayout containerUser;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvUsername;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; a
   * subclass must pass the views in exactly this parameter order.
   */
  protected ItemNewSearchVagueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerItem, RelativeLayout containerUnion, RelativeLayout containerUser,
      ImageView ivFlag, SimpleDraweeView sdvAvatar, TextView tvContent, TextView tvDescription,
      TextView tvDistance, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerItem = containerItem;
    this.containerUnion = containerUnion;
    this.containerUser = containerUser;
    this.ivFlag = ivFlag;
    this.sdvAvatar = sdvAvatar;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.tvDistance = tvDistance;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ItemNewSearchVagueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewSearchVagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot pass unchanged to the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewSearchVagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the data binding library creates for it, typed
    // through the explicit type argument.
    return ViewDataBinding.<ItemNewSearchVagueBinding>inflateInternal(inflater, R.layout.item_new_search_vague, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNewSearchVagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with a null parent and no attaching.
    return ViewDataBinding.<ItemNewSearchVagueBinding>inflateInternal(inflater, R.layout.item_new_search_vague, null, false, component);
  }

  public static ItemNewSearchVagueBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewSearchVagueBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding for item_new_search_vague; the cast
    // assumes the view was inflated from that layout.
    return (ItemNewSearchVagueBinding)bind(component, view, R.layout.item_new_search_vague);
  }
}
