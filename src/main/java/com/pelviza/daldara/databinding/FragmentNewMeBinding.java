/*
 * Declares the binding type for the fragment_new_me layout, holding 24 of its views as public
 * final fields for callers to read and fill. A subclass supplies the views through the protected
 * constructor. The static inflate overloads inflate R.layout.fragment_new_me through the
 * data-binding library, and the bind overloads attach to an existing view. When no component is
 * given, each overload uses DataBindingUtil's default one and casts the result to this type.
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
 * Binding for fragment_new_me, written by hand: the fields hold its views with ids.
 */
public abstract class FragmentNewMeBinding extends ViewDataBinding {
  /**
   * The 24 view fields are declared in alphabetical order of their names, and the protected
   * constructor takes them in that same order.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout containerToolbar;

  @NonNull
  public final android.widget.ImageView ivSign;

  /**
   * sdvAvatar and sdvInvitation share the SimpleDraweeView type, so only their argument position
   * tells them apart.
   */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView sdvInvitation;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabSearch;

  @NonNull
  public final androidx.appcompat.widget.Toolbar tbItem;

  @NonNull
  public final android.widget.TextView tvBargainOrder;

  @NonNull
  public final android.widget.TextView tvBookmarked;

  @NonNull
  public final android.widget.TextView tvCooperation;

  @NonNull
  public final android.widget.TextView tvFans;

  @NonNull
  public final android.widget.TextView tvFeedbackReward;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvGrade;

  @NonNull
  public final android.widget.TextView tvInvitation;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvLiked;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPoint;

  @NonNull
  public final android.widget.TextView tvReservation;

  @NonNull
  public final android.widget.TextView tvSignCount;

  @NonNull
  public final android.widget.TextView tvSlogan;

  @NonNull
  public final android.widget.TextView tvVisitOrder;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpItem;

  /**
   * Arguments are matched by position only. Sixteen of them are TextView, so a call that swapped
   * two of them would compile and run while binding each field to the other's view.
   */
  protected FragmentNewMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      com.google.android.material.appbar.CollapsingToolbarLayout containerToolbar,
      android.widget.ImageView ivSign,
      com.facebook.drawee.view.SimpleDraweeView sdvAvatar,
      com.facebook.drawee.view.SimpleDraweeView sdvInvitation,
      com.google.android.material.tabs.TabLayout tabSearch,
      androidx.appcompat.widget.Toolbar tbItem,
      android.widget.TextView tvBargainOrder,
      android.widget.TextView tvBookmarked,
      android.widget.TextView tvCooperation,
      android.widget.TextView tvFans,
      android.widget.TextView tvFeedbackReward,
      android.widget.TextView tvFollow,
      android.widget.TextView tvGrade,
      android.widget.TextView tvInvitation,
      android.widget.TextView tvLevel,
      android.widget.TextView tvLiked,
      android.widget.TextView tvName,
      android.widget.TextView tvPoint,
      android.widget.TextView tvReservation,
      android.widget.TextView tvSignCount,
      android.widget.TextView tvSlogan,
      android.widget.TextView tvVisitOrder,
      androidx.viewpager.widget.ViewPager vpItem) {
    // _localFieldCount goes to ViewDataBinding; FragmentNewMeBindingImpl passes 0 because it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.containerToolbar = containerToolbar;
    this.ivSign = ivSign;
    this.sdvAvatar = sdvAvatar;
    this.sdvInvitation = sdvInvitation;
    this.tabSearch = tabSearch;
    this.tbItem = tbItem;
    this.tvBargainOrder = tvBargainOrder;
    this.tvBookmarked = tvBookmarked;
    this.tvCooperation = tvCooperation;
    this.tvFans = tvFans;
    this.tvFeedbackReward = tvFeedbackReward;
    this.tvFollow = tvFollow;
    this.tvGrade = tvGrade;
    this.tvInvitation = tvInvitation;
    this.tvLevel = tvLevel;
    this.tvLiked = tvLiked;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvReservation = tvReservation;
    this.tvSignCount = tvSignCount;
    this.tvSlogan = tvSlogan;
    this.tvVisitOrder = tvVisitOrder;
    this.vpItem = vpItem;
  }

  @NonNull
  public static FragmentNewMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_new_me, attaching to root only when attachToRoot
    // is true, and returns the binding the library creates for that layout.
    return ViewDataBinding.<FragmentNewMeBinding>inflateInternal(inflater, R.layout.fragment_new_me, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewMeBinding>inflateInternal(inflater, R.layout.fragment_new_me, null, false, component);
  }

  public static FragmentNewMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for the view is not a
    // FragmentNewMeBinding.
    return (FragmentNewMeBinding)bind(component, view, R.layout.fragment_new_me);
  }
}
