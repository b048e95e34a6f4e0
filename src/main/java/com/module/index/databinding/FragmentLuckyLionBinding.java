/*
 * Holds typed references to the 23 views of the fragment_lucky_lion layout, among them a banner,
 * two recycler lists, a collapsing header and a pull-to-refresh container, plus static factories
 * that inflate or bind that layout. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with R.layout.fragment_lucky_lion, and the bind overloads call ViewDataBinding.bind with the
 * same id, adding the default binding component when the caller gives none. The concrete subclass
 * maps the views and passes them to the protected constructor.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.comm.core.ui.widget.FocusTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.module.index.R;

public abstract class FragmentLuckyLionBinding extends ViewDataBinding {
  /**
   * BGABanner comes from the bgabanner library; the subclass fills it from slot 7.
   */
  @NonNull
  public final BGABanner banner;

  /**
   * App bar that hosts the collapsing toolbar held in containerToolbar.
   */
  @NonNull
  public final AppBarLayout containerHead;

  @NonNull
  public final CollapsingToolbarLayout containerToolbar;

  /**
   * A Fresco SimpleDraweeView, taken from slot 22.
   */
  @NonNull
  public final SimpleDraweeView ivTreasury;

  @NonNull
  public final FrameLayout llBanner;

  @NonNull
  public final LinearLayout llHotTitle;

  @NonNull
  public final LinearLayout llInvitation;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvHotGoods;

  @NonNull
  public final RecyclerView rvToday;

  /**
   * The root view of the layout; the subclass fills it from slot 0.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Typed as FocusTextView rather than TextView, so callers reach that widget's own API through
   * it.
   */
  @NonNull
  public final FocusTextView tvTalentHint;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * All 23 views are assigned in parameter order, which differs from the slot order used by the
   * subclass; each argument must therefore match its parameter's type, for example banner first
   * though it sits in slot 7.
   */
  protected FragmentLuckyLionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, AppBarLayout containerHead, CollapsingToolbarLayout containerToolbar,
      SimpleDraweeView ivTreasury, FrameLayout llBanner, LinearLayout llHotTitle,
      LinearLayout llInvitation, LinearLayout llLocation, LinearLayout llRoot,
      RecyclerView rvHotGoods, RecyclerView rvToday, SwipeRefreshLayout refreshLayout,
      TextView tvApply, TextView tvHotTitle, TextView tvIndex, TextView tvInvitation,
      TextView tvLocation, TextView tvNearby, TextView tvNew, TextView tvRecommend,
      FocusTextView tvTalentHint, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.containerHead = containerHead;
    this.containerToolbar = containerToolbar;
    this.ivTreasury = ivTreasury;
    this.llBanner = llBanner;
    this.llHotTitle = llHotTitle;
    this.llInvitation = llInvitation;
    this.llLocation = llLocation;
    this.llRoot = llRoot;
    this.rvHotGoods = rvHotGoods;
    this.rvToday = rvToday;
    this.refreshLayout = refreshLayout;
    this.tvApply = tvApply;
    this.tvHotTitle = tvHotTitle;
    this.tvIndex = tvIndex;
    this.tvInvitation = tvInvitation;
    this.tvLocation = tvLocation;
    this.tvNearby = tvNearby;
    this.tvNew = tvNew;
    this.tvRecommend = tvRecommend;
    this.tvTalentHint = tvTalentHint;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentLuckyLionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLuckyLionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, passing root and attachToRoot through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuckyLionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root inflates the layout without a parent.
    return ViewDataBinding.<FragmentLuckyLionBinding>inflateInternal(inflater, R.layout.fragment_lucky_lion, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLuckyLionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentLuckyLionBinding>inflateInternal(inflater, R.layout.fragment_lucky_lion, null, false, component);
  }

  public static FragmentLuckyLionBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLuckyLionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for fragment_lucky_lion to be this type.
    return (FragmentLuckyLionBinding)bind(component, view, R.layout.fragment_lucky_lion);
  }
}
