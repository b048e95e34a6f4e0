/*
 * Declares the fourteen id-bearing views of the activity_home_page layout as final fields,
 * together with the static factories that produce a binding for that layout. The inflate overloads
 * funnel into inflateInternal and the bind overloads into ViewDataBinding.bind, each keyed by
 * R.layout.activity_home_page, which resolves the layout id to a concrete binding. That subclass
 * fills these fields through the protected constructor.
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
 * Binding for activity_home_page, written by hand: the fields hold its views with ids.
 */
public abstract class ActivityHomePageBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.Button btnPersonal;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout containerToolbar;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;

  @NonNull
  public final android.widget.LinearLayout llBookmarked;

  @NonNull
  public final android.widget.LinearLayout llFans;

  @NonNull
  public final android.widget.LinearLayout llFollow;

  @NonNull
  public final android.widget.LinearLayout llLiked;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabSearch;

  @NonNull
  public final androidx.appcompat.widget.Toolbar tbItem;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSlogan;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpItem;

  /**
   * Takes the views in alphabetical field order, not layout order. Several parameters share a type
   * (four LinearLayouts, three TextViews), so a subclass that swaps two of them still compiles; it
   * must match each position by name.
   */
  protected ActivityHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      android.widget.Button btnPersonal,
      com.google.android.material.appbar.CollapsingToolbarLayout containerToolbar,
      com.facebook.drawee.view.SimpleDraweeView ivAvatar,
      android.widget.LinearLayout llBookmarked,
      android.widget.LinearLayout llFans,
      android.widget.LinearLayout llFollow,
      android.widget.LinearLayout llLiked,
      com.google.android.material.tabs.TabLayout tabSearch,
      androidx.appcompat.widget.Toolbar tbItem,
      android.widget.TextView tvLevel,
      android.widget.TextView tvName,
      android.widget.TextView tvSlogan,
      androidx.viewpager.widget.ViewPager vpItem) {
    // _localFieldCount is the number of observed local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnPersonal = btnPersonal;
    this.containerToolbar = containerToolbar;
    this.ivAvatar = ivAvatar;
    this.llBookmarked = llBookmarked;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llLiked = llLiked;
    this.tabSearch = tabSearch;
    this.tbItem = tbItem;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvSlogan = tvSlogan;
    this.vpItem = vpItem;
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as above, but with a parent that supplies layout params and, when attachToRoot is true,
    // receives the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds its root. The result is cast to this abstract
    // type, so callers never depend on the concrete class.
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, for example one passed to setContentView, instead
   * of inflating a new one.
   */
  public static ActivityHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for this view.
    return (ActivityHomePageBinding)bind(component, view, R.layout.activity_home_page);
  }
}
