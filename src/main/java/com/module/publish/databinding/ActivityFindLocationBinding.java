/*
 * Abstract holder for the ten views of the activity_find_location layout, with static factories to
 * inflate or bind it. The views include a map view from the com.amap.api.maps library and a
 * RecyclerView. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_find_location, and every bind overload ends in ViewDataBinding.bind with the
 * same layout id. Overloads without a component argument supply DataBindingUtil's default
 * component. The fields are final and set once by the constructor, which only a subclass can call.
 */
package com.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.module.publish.R;

public abstract class ActivityFindLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button createButton;

  @NonNull
  public final RelativeLayout aroundContainer;

  @NonNull
  public final RelativeLayout createContainer;

  @NonNull
  public final RelativeLayout locationContainer;

  @NonNull
  public final ImageView aroundImage;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final TextView locationDescription;

  @NonNull
  public final TextView pointLocation;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * views arrive already looked up and cast by the subclass, in this parameter order.
   */
  protected ActivityFindLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createButton, RelativeLayout aroundContainer, RelativeLayout createContainer,
      RelativeLayout locationContainer, ImageView aroundImage, ImageView locationImage,
      MapView mapView, RecyclerView mainList, TextView locationDescription, TextView pointLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createButton = createButton;
    this.aroundContainer = aroundContainer;
    this.createContainer = createContainer;
    this.locationContainer = locationContainer;
    this.aroundImage = aroundImage;
    this.locationImage = locationImage;
    this.mapView = mapView;
    this.mainList = mainList;
    this.locationDescription = locationDescription;
    this.pointLocation = pointLocation;
  }

  @NonNull
  public static ActivityFindLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it also supplies the layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindLocationBinding>inflateInternal(inflater, R.layout.activity_find_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFindLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because null and false are passed, the returned binding's root is detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityFindLocationBinding>inflateInternal(inflater, R.layout.activity_find_location, null, false, component);
  }

  public static ActivityFindLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_find_location layout.
    return (ActivityFindLocationBinding)bind(component, view, R.layout.activity_find_location);
  }
}
