/*
 * Declares the binding type for the activity_business_detail layout and holds seventeen final view
 * fields: an AppBarLayout, a CollapsingToolbarLayout and a Toolbar, a FrameLayout, a CardView,
 * ImageViews, TextViews, a LinearLayout, two RecyclerViews, a NestedScrollView and a
 * FloatingActionButton. The subclass sets these views once at construction and never reassigns
 * them. The static factories inflate or bind with R.layout.activity_business_detail through
 * ViewDataBinding, and they default the component to DataBindingUtil.getDefaultComponent() when
 * none is passed.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.index.R;

/**
 * Abstract binding for activity_business_detail; ActivityBusinessDetailBindingImpl fills its views.
 */
public abstract class ActivityBusinessDetailBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final android.widget.FrameLayout flImages;

  @NonNull
  public final androidx.cardview.widget.CardView cvItem;

  @NonNull
  public final android.widget.ImageView ivAvt;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.ImageView ivCall;

  @NonNull
  public final android.widget.LinearLayout activities;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvActivities;

  @NonNull
  public final androidx.appcompat.widget.Toolbar tbItem;

  /**
   * This is a second RecyclerView next to rvActivities, and each one needs its own adapter and
   * layout manager before it shows anything.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSubject;

  @NonNull
  public final androidx.core.widget.NestedScrollView layoutNotExplored;

  @NonNull
  public final android.widget.ImageView sugarBox;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView shopCarrotTutorial;

  /**
   * Typed as FloatingActionButton, so the matching view in the layout must be one or a subclass,
   * or the cast in the subclass fails.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton carrot;

  /**
   * Parameter order matches field order, and the subclass passes slots 1 through 17 in that same
   * order, so adding a view means changing this signature, the assignments and the subclass call
   * together.
   */
  protected ActivityBusinessDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar, android.widget.FrameLayout flImages, androidx.cardview.widget.CardView cvItem, android.widget.ImageView ivAvt, android.widget.TextView tvName, android.widget.TextView tvInfo, android.widget.TextView tvAddress, android.widget.ImageView ivCall, android.widget.LinearLayout activities, androidx.recyclerview.widget.RecyclerView rvActivities, androidx.appcompat.widget.Toolbar tbItem, androidx.recyclerview.widget.RecyclerView rvSubject, androidx.core.widget.NestedScrollView layoutNotExplored, android.widget.ImageView sugarBox, androidx.appcompat.widget.AppCompatImageView shopCarrotTutorial, com.google.android.material.floatingactionbutton.FloatingActionButton carrot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.flImages = flImages;
    this.cvItem = cvItem;
    this.ivAvt = ivAvt;
    this.tvName = tvName;
    this.tvInfo = tvInfo;
    this.tvAddress = tvAddress;
    this.ivCall = ivCall;
    this.activities = activities;
    this.rvActivities = rvActivities;
    this.tbItem = tbItem;
    this.rvSubject = rvSubject;
    this.layoutNotExplored = layoutNotExplored;
    this.sugarBox = sugarBox;
    this.shopCarrotTutorial = shopCarrotTutorial;
    this.carrot = carrot;
  }

  @NonNull
  public static ActivityBusinessDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBusinessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload and the two-argument one below reach inflateInternal; the others just add
    // the default component.
    return ViewDataBinding.<ActivityBusinessDetailBinding>inflateInternal(inflater, R.layout.activity_business_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached.
    return ViewDataBinding.<ActivityBusinessDetailBinding>inflateInternal(inflater, R.layout.activity_business_detail, null, false, component);
  }

  public static ActivityBusinessDetailBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from activity_business_detail for the cast
    // below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusinessDetailBinding) bind(component, view, R.layout.activity_business_detail);
  }
}
