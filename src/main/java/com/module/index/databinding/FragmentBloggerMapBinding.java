/*
 * Exposes the map screen of fragment_blogger_map: a TextureMapView from the AMap SDK, a header row
 * with blogger, bookmark, footprint and record controls, location and recommend buttons, a shop
 * RecyclerView and the binding of an included shop-detail layout. inflate builds the whole tree
 * from R.layout.fragment_blogger_map, while bind wraps a tree inflated elsewhere. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * deprecated overloads call ViewDataBinding's inflateInternal or bind with this layout id.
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
 * Abstract binding for fragment_blogger_map; FragmentBloggerMapBindingImpl fills its views.
 */
public abstract class FragmentBloggerMapBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.RelativeLayout srlMap;

  /**
   * The map view itself; whatever owns this binding decides how it is driven.
   */
  @NonNull
  public final com.amap.api.maps.TextureMapView map;

  @NonNull
  public final android.widget.RelativeLayout rlHead;

  @NonNull
  public final android.widget.TextView tvBlogger;

  @NonNull
  public final android.widget.ImageView ivBloggerArrow;

  @NonNull
  public final android.widget.TextView tvBookmark;

  @NonNull
  public final android.widget.TextView tvFootprint;

  @NonNull
  public final android.widget.TextView tvRecord;

  @NonNull
  public final android.widget.ImageView ivBookmark;

  @NonNull
  public final android.widget.ImageView ivLocation;

  /**
   * Declared as an ImageView despite its name, so button-specific calls are not available on it.
   */
  @NonNull
  public final android.widget.ImageView btnRecommend;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvShop;

  /**
   * A nested binding rather than a view. The views of the included layout are reached through this
   * object's own fields.
   */
  @NonNull
  public final IncludeBloggerMapShopBinding llShopDetail;

  /**
   * Receives twelve views plus the included binding from the implementation and stores each in its
   * final field.
   */
  protected FragmentBloggerMapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout srlMap, com.amap.api.maps.TextureMapView map, android.widget.RelativeLayout rlHead, android.widget.TextView tvBlogger, android.widget.ImageView ivBloggerArrow, android.widget.TextView tvBookmark, android.widget.TextView tvFootprint, android.widget.TextView tvRecord, android.widget.ImageView ivBookmark, android.widget.ImageView ivLocation, android.widget.ImageView btnRecommend, androidx.recyclerview.widget.RecyclerView rvShop, IncludeBloggerMapShopBinding llShopDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srlMap = srlMap;
    this.map = map;
    this.rlHead = rlHead;
    this.tvBlogger = tvBlogger;
    this.ivBloggerArrow = ivBloggerArrow;
    this.tvBookmark = tvBookmark;
    this.tvFootprint = tvFootprint;
    this.tvRecord = tvRecord;
    this.ivBookmark = ivBookmark;
    this.ivLocation = ivLocation;
    this.btnRecommend = btnRecommend;
    this.rvShop = rvShop;
    this.llShopDetail = llShopDetail;
  }

  @NonNull
  public static FragmentBloggerMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the fragment tree to root. A null root drops the root element's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBloggerMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBloggerMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for R.layout.fragment_blogger_map, cast to
    // this type.
    return ViewDataBinding.<FragmentBloggerMapBinding>inflateInternal(inflater, R.layout.fragment_blogger_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBloggerMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree with no parent.
    return ViewDataBinding.<FragmentBloggerMapBinding>inflateInternal(inflater, R.layout.fragment_blogger_map, null, false, component);
  }

  public static FragmentBloggerMapBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of a fragment_blogger_map tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloggerMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class DataBindingUtil builds, so a view of another
    // layout breaks this cast.
    return (FragmentBloggerMapBinding) bind(component, view, R.layout.fragment_blogger_map);
  }
}
