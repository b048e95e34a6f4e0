/*
 * Exposes the views of the VIP screen layout as final public fields, grouped by widget type, and
 * offers static entry points that inflate that layout or bind to a view already inflated from it.
 * Every entry point resolves to ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_vip. That layout id selects the concrete subclass, which finds the views and
 * passes them to the protected constructor. The overloads without a component argument supply
 * DataBindingUtil's default component and call their deprecated counterparts.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.module.index.R;

public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CardView cardBlack;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView toImage;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout cardBottomLayout;

  @NonNull
  public final RelativeLayout cardTopLayout;

  @NonNull
  public final RelativeLayout indicatorLayout;

  @NonNull
  public final RelativeLayout noticeLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RecyclerView dateList;

  @NonNull
  public final RecyclerView shopList;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final SimpleDraweeView loadingImage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView makeText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView profitText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View indicatorView;

  /**
   * Parameters are ordered by widget type, not by position in the layout. Several share a type
   * (ten TextViews, six RelativeLayouts, two RecyclerViews, two SimpleDraweeViews), so passing two
   * of them in swapped order still compiles but points fields at the wrong views.
   */
  protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, CardView cardBlack,
      ImageView closeImage, ImageView toImage, RelativeLayout bottomLayout,
      RelativeLayout cardBottomLayout, RelativeLayout cardTopLayout,
      RelativeLayout indicatorLayout, RelativeLayout noticeLayout, RelativeLayout titleLayout,
      RecyclerView dateList, RecyclerView shopList, SimpleDraweeView avatarImage,
      SimpleDraweeView loadingImage, SwipeRefreshLayout swipeRefreshLayout, TextView dateText,
      TextView discountText, TextView makeText, TextView moneyText, TextView noticeText,
      TextView numberText, TextView profitText, TextView stateText, TextView titleText,
      TextView vipText, View dividerView, View indicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once, so a binding always refers to the view tree it was
    // built from.
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.cardBlack = cardBlack;
    this.closeImage = closeImage;
    this.toImage = toImage;
    this.bottomLayout = bottomLayout;
    this.cardBottomLayout = cardBottomLayout;
    this.cardTopLayout = cardTopLayout;
    this.indicatorLayout = indicatorLayout;
    this.noticeLayout = noticeLayout;
    this.titleLayout = titleLayout;
    this.dateList = dateList;
    this.shopList = shopList;
    this.avatarImage = avatarImage;
    this.loadingImage = loadingImage;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.dateText = dateText;
    this.discountText = discountText;
    this.makeText = makeText;
    this.moneyText = moneyText;
    this.noticeText = noticeText;
    this.numberText = numberText;
    this.profitText = profitText;
    this.stateText = stateText;
    this.titleText = titleText;
    this.vipText = vipText;
    this.dividerView = dividerView;
    this.indicatorView = indicatorView;
  }

  /**
   * Binds a view inflated elsewhere from this layout. The default component is whatever was set
   * through DataBindingUtil and may be null.
   */
  public static FragmentVipBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding class, which is why the result can be cast to this type. A
    // view from a different layout cannot produce a FragmentVipBinding here.
    return (FragmentVipBinding)bind(bindingComponent, view, R.layout.fragment_vip);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipBinding inflateToParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Hands the default component to the deprecated overload below, which does the inflation.
    return inflateToParentWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipBinding inflateToParentWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true, root must be non-null because the tree is added to it. With false,
    // root only provides layout parameters.
    return (FragmentVipBinding)inflateInternal(inflater, R.layout.fragment_vip, root, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentVipBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the overload above with a null parent and no attachment.
    return (FragmentVipBinding)inflateInternal(inflater, R.layout.fragment_vip, null, false, bindingComponent);
  }
}
