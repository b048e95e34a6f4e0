/*
 * Declares the typed view fields for the restaurant detail layout and the factory methods that
 * create an instance from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * activity_restaurant_detail, and bind casts the result of the library's bind for that same layout
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the views through the protected constructor, which passes the local field count to the
 * parent and stores each view in a final field.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelviza.daldara.R;

public abstract class ActivityRestaurantDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout imagesFrame;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TabLayout shopTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView earnRatioText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ViewPager shopPager;

  /**
   * Views arrive in the order of the parameters declared here, grouped by type. A subclass must
   * pass them in exactly this order, since same-typed views such as the four TextViews can be
   * swapped without a compile error.
   */
  protected ActivityRestaurantDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, FrameLayout imagesFrame,
      ImageView callIcon, ImageView navigationIcon, LinearLayout infoLayout, TabLayout shopTabs,
      Toolbar toolbar, TextView addressText, TextView earnRatioText, TextView infoText,
      TextView nameText, ViewPager shopPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.imagesFrame = imagesFrame;
    this.callIcon = callIcon;
    this.navigationIcon = navigationIcon;
    this.infoLayout = infoLayout;
    this.shopTabs = shopTabs;
    this.toolbar = toolbar;
    this.addressText = addressText;
    this.earnRatioText = earnRatioText;
    this.infoText = infoText;
    this.nameText = nameText;
    this.shopPager = shopPager;
  }

  @NonNull
  public static ActivityRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it in one call, honouring root and
    // attachToRoot.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_restaurant_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_restaurant_detail, null, false, component);
  }

  public static ActivityRestaurantDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestaurantDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_restaurant_detail, the layout id given
    // to the library call.
    return (ActivityRestaurantDetailBinding)bind(component, view, R.layout.activity_restaurant_detail);
  }
}
