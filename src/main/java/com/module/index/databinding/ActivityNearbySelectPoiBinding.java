/*
 * Holds the views of the activity_nearby_select_poi layout: a com.amap MapView, a keyword input, a
 * RecyclerView, an action button and two LinearLayout containers. Its factories inflate
 * R.layout.activity_nearby_select_poi or wrap an existing root. The variants with a default
 * component forward to the ones that take a component, which call ViewDataBinding.inflateInternal
 * or bind.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.module.index.R;

public abstract class ActivityNearbySelectPoiBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  /**
   * An AppCompatEditText rather than a plain EditText, so the AppCompat methods on that class are
   * available without a cast.
   */
  @NonNull
  public final AppCompatEditText keywordEdit;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llConfirm;

  /**
   * Holding this reference does not drive the map's lifecycle; the owner must forward calls such
   * as onCreate and onDestroy to the MapView, as that map library requires.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView poiRecyclerView;

  /**
   * llEdit and llConfirm share a type and sit next to each other, so their order must match the
   * subclass's casts; a swap would compile but exchange the two containers.
   */
  protected ActivityNearbySelectPoiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, AppCompatEditText keywordEdit, LinearLayout llEdit,
      LinearLayout llConfirm, MapView mapView, RecyclerView poiRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.keywordEdit = keywordEdit;
    this.llEdit = llEdit;
    this.llConfirm = llConfirm;
    this.mapView = mapView;
    this.poiRecyclerView = poiRecyclerView;
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ActivityNearbySelectPoiBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent decides whether the root is added to parent as well as returned in the binding.
   */
  @NonNull
  public static ActivityNearbySelectPoiBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithComponent(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNearbySelectPoiBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNearbySelectPoiBinding>inflateInternal(inflater, R.layout.activity_nearby_select_poi, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNearbySelectPoiBinding inflateViewWithComponentNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNearbySelectPoiBinding>inflateInternal(inflater, R.layout.activity_nearby_select_poi, null, false, component);
  }

  /**
   * Wraps a root already inflated from this layout instead of inflating a new one.
   */
  public static ActivityNearbySelectPoiBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearbySelectPoiBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding for this layout id.
    return (ActivityNearbySelectPoiBinding) bind(component, view, R.layout.activity_nearby_select_poi);
  }
}
