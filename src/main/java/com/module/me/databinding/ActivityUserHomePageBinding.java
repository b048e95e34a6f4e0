/*
 * Holds typed references to the views of the activity_user_home_page layout and offers static
 * factories that inflate that layout or wrap a view already inflated from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload ends in
 * ViewDataBinding.bind, both with R.layout.activity_user_home_page, so what comes back is the
 * subclass the data binding library registered for that layout. The constructor only stores the
 * views it is handed, and the subclass finds them and passes them in a fixed order. The overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent.
 */
package com.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.module.me.R;

/**
 * Abstract so callers hold one type while the layout-specific subclass does the view lookup and
 * rebinding; all view fields are final and set once in the constructor, so a binding cannot later
 * be pointed at other views.
 */
public abstract class ActivityUserHomePageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bookmarkBox;

  @NonNull
  public final AppBarLayout containerAppbar;

  @NonNull
  public final CollapsingToolbarLayout containerToolbar;

  @NonNull
  public final LinearLayout countBox;

  /**
   * coverMask, statusPlaceholder and toolbarBg are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View coverMask;

  @NonNull
  public final LinearLayout fansBox;

  @NonNull
  public final FrameLayout flUserMsg;

  @NonNull
  public final Chip follow;

  @NonNull
  public final LinearLayout followBox;

  @NonNull
  public final Chip followSm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUserAvt;

  @NonNull
  public final ImageView ivUserAvtSm;

  @NonNull
  public final ImageView ivUserGender;

  @NonNull
  public final ConstraintLayout llCopy;

  @NonNull
  public final LinearLayout llUserMsg;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View statusPlaceholder;

  @NonNull
  public final TabLayout tabSubject;

  @NonNull
  public final MaterialToolbar tbItem;

  @NonNull
  public final View toolbarBg;

  @NonNull
  public final TextView tvCopyNumber;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvUserCity;

  @NonNull
  public final TextView tvUserGrade;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNumber;

  @NonNull
  public final SimpleDraweeView userCover;

  @NonNull
  public final ViewPager vpSubject;

  /**
   * Arguments after _localFieldCount must arrive in exactly this order, because the subclass
   * passes its casts by position; swapping two views of the same type, such as two TextViews,
   * would compile and quietly wire a field to the wrong view. _localFieldCount tells
   * ViewDataBinding how many observable fields this binding tracks.
   */
  protected ActivityUserHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bookmarkBox, AppBarLayout containerAppbar,
      CollapsingToolbarLayout containerToolbar, LinearLayout countBox, View coverMask,
      LinearLayout fansBox, FrameLayout flUserMsg, Chip follow, LinearLayout followBox,
      Chip followSm, ImageView ivBack, ImageView ivShare, ImageView ivUserAvt,
      ImageView ivUserAvtSm, ImageView ivUserGender, ConstraintLayout llCopy,
      LinearLayout llUserMsg, LinearLayout mainContainer, SwipeRefreshLayout swipeRefresh,
      View statusPlaceholder, TabLayout tabSubject, MaterialToolbar tbItem, View toolbarBg,
      TextView tvCopyNumber, TextView tvFans, TextView tvFollow, TextView tvLike, TextView tvSlogan,
      TextView tvUserCity, TextView tvUserGrade, TextView tvUserName, TextView tvUserNumber,
      SimpleDraweeView userCover, ViewPager vpSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkBox = bookmarkBox;
    this.containerAppbar = containerAppbar;
    this.containerToolbar = containerToolbar;
    this.countBox = countBox;
    this.coverMask = coverMask;
    this.fansBox = fansBox;
    this.flUserMsg = flUserMsg;
    this.follow = follow;
    this.followBox = followBox;
    this.followSm = followSm;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivUserAvt = ivUserAvt;
    this.ivUserAvtSm = ivUserAvtSm;
    this.ivUserGender = ivUserGender;
    this.llCopy = llCopy;
    this.llUserMsg = llUserMsg;
    this.mainContainer = mainContainer;
    this.swipeRefresh = swipeRefresh;
    this.statusPlaceholder = statusPlaceholder;
    this.tabSubject = tabSubject;
    this.tbItem = tbItem;
    this.toolbarBg = toolbarBg;
    this.tvCopyNumber = tvCopyNumber;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvSlogan = tvSlogan;
    this.tvUserCity = tvUserCity;
    this.tvUserGrade = tvUserGrade;
    this.tvUserName = tvUserName;
    this.tvUserNumber = tvUserNumber;
    this.userCover = userCover;
    this.vpSubject = vpSubject;
  }

  /**
   * Supplies the default component; with attachToRoot true the inflated layout is added to root,
   * while a non-null root with attachToRoot false only lends its layout params, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_user_home_page through ViewDataBinding.inflateInternal, which
   * returns the binding registered for that layout; component is passed through as given and may
   * be null.
   */
  @NonNull
  @Deprecated
  public static ActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserHomePageBinding>inflateInternal(inflater, R.layout.activity_user_home_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent-based layout params and is attached
   * nowhere; the caller has to add the returned root view itself.
   */
  @NonNull
  public static ActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserHomePageBinding>inflateInternal(inflater, R.layout.activity_user_home_page, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_user_home_page, using the default component; the
   * view must come from that layout, since the lookup is keyed by its layout id.
   */
  public static ActivityUserHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the binding found for R.layout.activity_user_home_page is of this type.
   */
  @Deprecated
  public static ActivityUserHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserHomePageBinding)bind(component, view, R.layout.activity_user_home_page);
  }
}
