/*
 * Abstract data-binding type for the activity_topic layout. It holds final references to eighteen
 * views from the header, app bar, tab and pager areas, plus two nested bindings for included
 * layouts. Each inflate overload ends in ViewDataBinding.inflateInternal with activity_topic and
 * either the given or the default binding component, and the bind overloads wrap an existing view
 * in the same way. Subclasses pass all twenty values to the protected constructor in one fixed
 * order, and the constructor copies them one to one into the fields.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.comm.ui.view.AvatarListLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.module.index.R;

public abstract class ActivityTopicBinding extends ViewDataBinding {

  @NonNull
  public final AvatarListLayout avatarList;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CardView publishButton;

  /**
   * 其他话题
   */
  @NonNull
  public final IncludeTopicOtherTopicBinding otherTopicBinding;

  /**
   * 福利
   */
  @NonNull
  public final IncludeTopicWelfareBinding welfareBinding;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivAvt;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView moreText;

  /**
   * The vDivider is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager contentPager;

  /**
   * The subclass must pass arguments in exactly this order. Several parameters share a type (two
   * ImageViews, two RelativeLayouts, six TextViews), so swapping two of them still compiles but
   * silently binds the wrong view.
   */
  protected ActivityTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarListLayout avatarList, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      CardView publishButton, IncludeTopicOtherTopicBinding otherTopicBinding,
      IncludeTopicWelfareBinding welfareBinding, ImageView ivCover, ImageView ivAvt,
      RelativeLayout headerLayout, RelativeLayout contentLayout, TabLayout tabLayout,
      Toolbar toolbar, TextView titleText, TextView subtitleText, TextView countText,
      TextView timeText, TextView hintText, TextView moreText, View vDivider, ViewPager contentPager) {
    // The local field count given here decides how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarList = avatarList;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.publishButton = publishButton;
    // The nested bindings are kept as objects, so the views inside the included layouts are
    // reached through them, not through fields of this class.
    this.otherTopicBinding = otherTopicBinding;
    this.welfareBinding = welfareBinding;
    this.ivCover = ivCover;
    this.ivAvt = ivAvt;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.timeText = timeText;
    this.hintText = hintText;
    this.moreText = moreText;
    // Stored as a plain View, whatever concrete type the layout uses.
    this.vDivider = vDivider;
    this.contentPager = contentPager;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. If attachToRoot is true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_topic, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the caller must
    // attach the root.
    return (ActivityTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_topic, null, false, bindingComponent);
  }
  public static ActivityTopicBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityTopicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts what the base class's bind returns for activity_topic. The view should come from that
    // layout for the cast to hold.
    return (ActivityTopicBinding)bind(bindingComponent, view, R.layout.activity_topic);
  }
}
