/*
 * Declares typed references to the eighteen id'd views of the fragment_bargain_list layout as
 * fields of a data binding: a BGABanner, an AppBarLayout, a SwipeRefreshLayout, two RecyclerViews,
 * a CardView and several image and text views and layouts. Each static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or the inherited bind, which return a concrete subclass
 * of this abstract type, and that subclass passes the looked-up views into the protected
 * constructor. The overloads without a component argument use DataBindingUtil's default component,
 * and those that take one are marked deprecated.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.module.index.R;

/**
 * Abstract, so callers get an instance only from inflate or bind and use the public view fields.
 */
public abstract class FragmentBargainListBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout topSection;

  /**
   * Held as a LinearLayout like topSection and bottomSection, so only LinearLayout methods are
   * available on it.
   */
  @NonNull
  public final LinearLayout rlEmpty;

  @NonNull
  public final LinearLayout bottomSection;

  /**
   * rvShop and rvTool are separate RecyclerViews, so each needs its own adapter and layout manager
   * set by the caller.
   */
  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final RecyclerView rvTool;

  /**
   * Only the reference is held; refresh listeners and the refreshing state are set on the widget
   * by the caller.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView sugarBox;

  @NonNull
  public final CardView toolbox;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tvNearby;

  /**
   * Parameter order must match what a subclass passes in; the views are assigned once and never
   * change afterwards, and _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected FragmentBargainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, ConstraintLayout contentLayout, AppBarLayout appBar, ImageView searchIcon,
      ImageView cartIcon, ImageView shareIcon, ImageView moreIcon, LinearLayout topSection,
      LinearLayout rlEmpty, LinearLayout bottomSection, RecyclerView rvShop,
      RecyclerView rvTool, SwipeRefreshLayout refreshLayout, ImageView sugarBox,
      CardView toolbox, TextView tvCategory, TextView subtitleText, TextView tvNearby) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.contentLayout = contentLayout;
    this.appBar = appBar;
    this.searchIcon = searchIcon;
    this.cartIcon = cartIcon;
    this.shareIcon = shareIcon;
    this.moreIcon = moreIcon;
    this.topSection = topSection;
    this.rlEmpty = rlEmpty;
    this.bottomSection = bottomSection;
    this.rvShop = rvShop;
    this.rvTool = rvTool;
    this.refreshLayout = refreshLayout;
    this.sugarBox = sugarBox;
    this.toolbox = toolbox;
    this.tvCategory = tvCategory;
    this.subtitleText = subtitleText;
    this.tvNearby = tvNearby;
  }

  @NonNull
  public static FragmentBargainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBargainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attachment to root is done inside inflateInternal rather than by calling addView here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBargainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated; the non-deprecated overloads reach it with the default component.
    return ViewDataBinding.<FragmentBargainListBinding>inflateInternal(inflater, R.layout.fragment_bargain_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBargainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no layout params are built from a container and the
    // result stays detached.
    return ViewDataBinding.<FragmentBargainListBinding>inflateInternal(inflater, R.layout.fragment_bargain_list, null, false, component);
  }

  public static FragmentBargainListBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, the return value is not annotated @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBargainListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_bargain_list, whose binding the
    // inherited bind returns.
    return (FragmentBargainListBinding)bind(component, view, R.layout.fragment_bargain_list);
  }
}
