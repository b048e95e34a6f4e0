/*
 * Declares the data-binding base for the welfare item layout: five public view fields filled by
 * the constructor, plus static factories that reach the layout through the data binding library.
 * Every inflate overload ends in inflateInternal with R.layout.item_discover_welfare, and both
 * bind overloads end in the library's bind with the same layout id, so the library chooses the
 * concrete subclass. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public abstract class ItemDiscoverWelfareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView joinText;

  @NonNull
  public final TextView subtitleText;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ItemDiscoverWelfareBindingImpl passes 0 here.
   */
  protected ItemDiscoverWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerItem, SimpleDraweeView sdvCover, TextView tvContent, TextView tvJoin,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerItem;
    this.coverImage = sdvCover;
    this.contentText = tvContent;
    this.joinText = tvJoin;
    this.subtitleText = tvSubtitle;
  }

  @NonNull
  public static ItemDiscoverWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, which uses a null parent and no attach, so
    // the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDiscoverWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when root is null and
    // attachToRoot is false, the view comes back detached.
    return ViewDataBinding.<ItemDiscoverWelfareBinding>inflateInternal(inflater, R.layout.item_discover_welfare, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscoverWelfareBinding>inflateInternal(inflater, R.layout.item_discover_welfare, null, false, component);
  }

  public static ItemDiscoverWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, hence the cast; the view must come
    // from this layout for the cast to hold.
    return (ItemDiscoverWelfareBinding)bind(component, view, R.layout.item_discover_welfare);
  }
}
