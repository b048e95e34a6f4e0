/*
 * Gives typed, non-null references to the views of fragment_index_article, plus the static ways to
 * inflate or bind that layout. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_index_article. The data-binding mapper then builds the concrete subclass for
 * that layout id. That subclass looks the views up and hands them to the protected constructor.
 * The overloads without a component argument pass DataBindingUtil's default component.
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
 * Abstract binding for fragment_index_article; FragmentIndexArticleBindingImpl fills its views.
 */
public abstract class FragmentIndexArticleBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.RelativeLayout rlHead;

  @NonNull
  public final android.widget.LinearLayout llCategory;

  @NonNull
  public final android.widget.TextView tvRegion;

  @NonNull
  public final android.widget.ImageView ivRegionArrow;

  @NonNull
  public final android.widget.TextView tvCuisine;

  @NonNull
  public final android.widget.ImageView baseImage;

  @NonNull
  public final com.module.index.ui.widget.WhisperAnimateSwitcher whisperSwitcher;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHead;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMain;

  @NonNull
  public final android.widget.RelativeLayout rlEmpty;

  @NonNull
  public final android.widget.ImageView ivEmpty;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * Only subclasses call this, with views already found in the inflated tree. _localFieldCount is
   * the number of observable fields the base class watches. Each view field is set once here and
   * never changes.
   */
  protected FragmentIndexArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlHead, android.widget.LinearLayout llCategory, android.widget.TextView tvRegion, android.widget.ImageView ivRegionArrow, android.widget.TextView tvCuisine, android.widget.ImageView baseImage, com.module.index.ui.widget.WhisperAnimateSwitcher whisperSwitcher, androidx.recyclerview.widget.RecyclerView rvHead, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, androidx.recyclerview.widget.RecyclerView rvMain, android.widget.RelativeLayout rlEmpty, android.widget.ImageView ivEmpty, android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlHead = rlHead;
    this.llCategory = llCategory;
    this.tvRegion = tvRegion;
    this.ivRegionArrow = ivRegionArrow;
    this.tvCuisine = tvCuisine;
    this.baseImage = baseImage;
    this.whisperSwitcher = whisperSwitcher;
    this.rvHead = rvHead;
    this.swipeRefresh = swipeRefresh;
    this.rvMain = rvMain;
    this.rlEmpty = rlEmpty;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentIndexArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the new layout is added to root;
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIndexArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexArticleBinding>inflateInternal(inflater, R.layout.fragment_index_article, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIndexArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<FragmentIndexArticleBinding>inflateInternal(inflater, R.layout.fragment_index_article, null, false, component);
  }

  public static FragmentIndexArticleBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_index_article. The mapper builds the binding
    // for that layout id, and the cast narrows it to this type.
    return (FragmentIndexArticleBinding) bind(component, view, R.layout.fragment_index_article);
  }
}
