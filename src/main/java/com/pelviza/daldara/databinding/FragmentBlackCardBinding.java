/*
 * Declares the typed view fields of the fragment_black_card layout and the static entry points
 * that build a binding for it. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those hand the
 * layout ID to ViewDataBinding, whose result is cast to this type. The class is abstract. Its
 * fields are filled only through the protected constructor, which the concrete subclass calls with
 * views it has already found. It holds no variables or observable state of its own.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelviza.daldara.R;

/**
 * A view data binding class for R.layout.fragment_black_card
 */
public abstract class FragmentBlackCardBinding extends ViewDataBinding {
  /**
   * The app bar and collapsing toolbar are found by ID. Like every field here, they are final and
   * set once in the constructor.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout toolbar;

  @NonNull
  public final androidx.cardview.widget.CardView blackCard;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView toIcon;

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

  /**
   * The date and shop lists are plain RecyclerView references; adapters and layout managers are
   * not set by this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dateList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView shopList;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView avatarImage;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView loadingImage;

  /**
   * In the concrete subclass this is the layout's root (bindings slot 0), not a child.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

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

  /**
   * dividerView and indicatorView are typed as plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final View indicatorView;

  /**
   * Arguments must come in exactly this order, which is not the order of the layout's binding
   * slots. _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentBlackCardBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout toolbar, @NonNull CardView blackCard,
      @NonNull ImageView closeIcon, @NonNull ImageView toIcon,
      @NonNull RelativeLayout bottomLayout, @NonNull RelativeLayout cardBottomLayout,
      @NonNull RelativeLayout cardTopLayout, @NonNull RelativeLayout indicatorLayout,
      @NonNull RelativeLayout noticeLayout, @NonNull RelativeLayout titleLayout,
      @NonNull RecyclerView dateList, @NonNull RecyclerView shopList,
      @NonNull SimpleDraweeView avatarImage, @NonNull SimpleDraweeView loadingImage,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView dateText,
      @NonNull TextView discountText, @NonNull TextView makeText, @NonNull TextView moneyText,
      @NonNull TextView noticeText, @NonNull TextView numberText, @NonNull TextView profitText,
      @NonNull TextView stateText, @NonNull TextView titleText, @NonNull TextView vipText,
      @NonNull View dividerView, @NonNull View indicatorView) {
    // The base class must receive the root and the field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.blackCard = blackCard;
    this.closeIcon = closeIcon;
    this.toIcon = toIcon;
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
    this.refreshLayout = refreshLayout;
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

  @NonNull
  public static FragmentBlackCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent; a null default is passed through as is.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be non-null so the inflated layout can be added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast succeeds only when the data binding mapper links R.layout.fragment_black_card to
    // this binding type.
    return (FragmentBlackCardBinding)ViewDataBinding.inflateInternal(
      inflater, R.layout.fragment_black_card, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentBlackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument overload, with no parent and no attach.
    return (FragmentBlackCardBinding)ViewDataBinding.inflateInternal(
      inflater, R.layout.fragment_black_card, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentBlackCardBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_black_card layout; binding any other view does
    // not yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlackCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Goes through ViewDataBinding.bind, which reuses the binding already attached to the view if
    // there is one.
    return (FragmentBlackCardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_black_card);
  }
}
